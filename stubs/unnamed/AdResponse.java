// Stand-in for the ads SDK's response to a request: what was asked for.
package unnamed;

import android.os.Bundle;

public class AdResponse {
    public final String adUnitId;
    public final String format;
    public final Bundle extras;

    public AdResponse(String adUnitId, String format, Bundle extras) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.extras = extras;
    }
}
