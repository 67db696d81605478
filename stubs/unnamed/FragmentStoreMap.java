// Stand-in for the fragment library's fragment store: active fragments by their who.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FragmentStoreMap {
    private final Map<String, HostedFragment> active = new HashMap<>();

    public void add(HostedFragment fragment) {
        active.put(fragment.who, fragment);
    }

    public HostedFragment findByWho(String who) {
        return active.get(who);
    }
}
