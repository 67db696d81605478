// Stand-in for androidx's ContextCompat: the no-backup files directory.
package unnamed;

import android.content.Context;

import java.io.File;

public final class ContextHelper {
    private ContextHelper() {}

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
