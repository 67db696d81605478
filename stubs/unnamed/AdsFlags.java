// Stand-in for the ads SDK's flag values: a set value for a flag, else its default.
package unnamed;

import com.google.android.gms.internal.ads.zzbdq;

import java.util.HashMap;
import java.util.Map;

public class AdsFlags {
    public final Map<zzbdq, Object> values = new HashMap<>();

    public Object zza(zzbdq flag) {
        return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
    }
}
