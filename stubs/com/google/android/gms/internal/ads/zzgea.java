// Stand-in for the ads SDK's future callback: zza on failure, zzb on success.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable t);

    void zzb(Object result);
}
