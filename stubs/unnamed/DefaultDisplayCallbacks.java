// Stand-in for in-app messaging's display callbacks: records each dismissal it is told of.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DefaultDisplayCallbacks implements DisplayCallbacks {
    public final List<DismissType> dismissals = new ArrayList<>();

    public void messageDismissed(DismissType type) {
        dismissals.add(type);
    }
}
