/*
 * Function object whose behaviour depends on type: type 0 reads a string field from a JSONObject,
 * and any other type logs an Exception and yields null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfwf;

import org.json.JSONObject;

/**
 * Type 0 reads the "nas" string from a JSONObject; other types log the given exception.
 */
public final class JsonStringExtractor implements zzfwf {

    /**
     * Shared instances for the two types, so callers need not construct new ones.
     */
    public static final JsonStringExtractor NAS_EXTRACTOR = new JsonStringExtractor(0);
    public static final JsonStringExtractor ERROR_LOGGER = new JsonStringExtractor(1);

    public final int type;

    public JsonStringExtractor(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object payload) {
        switch (type) {
            case 0:
                // org.json's optString returns an empty string when "nas" is absent.
                return ((JSONObject) payload).optString("nas");
            default:
                Exception errorObj = (Exception) payload;
                AdLogger.error("", errorObj);
                return null;
        }
    }
}
