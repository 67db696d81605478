// Stand-in for the fragment library's fragment manager: results awaited in launch order, and its
// fragment store.
package unnamed;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<PendingResult> pendingResults = new ArrayDeque<>();
    public final FragmentStoreMap store = new FragmentStoreMap();
}
