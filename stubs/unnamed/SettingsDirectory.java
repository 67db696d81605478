// Stand-in for crash reporting's file store: the directory settings are kept in.
package unnamed;

import java.io.File;

public class SettingsDirectory {
    public final File dir;

    public SettingsDirectory(File dir) {
        this.dir = dir;
    }
}
