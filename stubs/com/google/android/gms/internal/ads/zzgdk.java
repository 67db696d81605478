// Stand-in for the ads SDK's callable step (obfuscated name kept): produces a value.
package com.google.android.gms.internal.ads;

public interface zzgdk {
    Object zza() throws Exception;
}
