// Stand-in for the Ads SDK's function interface: maps an input to a result.
package com.google.android.gms.internal.ads;

public interface zzfwf {
    Object apply(Object input);
}
