// Stand-in for the ads SDK's error reporter: keeps each error with where it came from and logs it.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdsErrorReporter {
    public final List<String> reports = new ArrayList<>();

    public void zzw(Throwable t, String where) {
        reports.add(where + ": " + t);
        Log.e("Ads", where, t);
    }
}
