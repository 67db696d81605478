// Stand-in for the fragment library's fragment: receives activity results, kept here in order.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HostedFragment {
    public final String who;
    public final List<List<Object>> results = new ArrayList<>();

    public HostedFragment(String who) {
        this.who = who;
    }

    public void deliverResult(int requestCode, int resultCode, Intent data) {
        results.add(Arrays.asList(requestCode, resultCode, data));
    }
}
