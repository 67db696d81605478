// Stand-in for the Ads SDK's error reporter: keeps each reported throwable with where it came from and logs it.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdErrorReporter {
    public final List<Throwable> errors = new ArrayList<>();
    public final List<String> places = new ArrayList<>();

    public synchronized void report(Throwable error, String place) {
        errors.add(error);
        places.add(place);
        Log.w("Ads", "Reported from " + place, error);
    }
}
