// Stand-in for the ads SDK's request builder: holds a request's context, unit, format and extras, and builds its response.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class AdRequestBuilder {
    public final Context adContext;
    private String adUnitId;
    private String format;
    private Bundle extras;

    public AdRequestBuilder(Context adContext) {
        this.adContext = adContext;
    }

    public AdRequestBuilder newRequest(Context context, String adUnitId, String format, Object adSize, Object requestJson, Bundle extras) {
        AdRequestBuilder request = new AdRequestBuilder(context);
        request.adUnitId = adUnitId;
        request.format = format;
        request.extras = extras;
        return request;
    }

    public AdResponse zzb() {
        return new AdResponse(adUnitId, format, extras);
    }
}
