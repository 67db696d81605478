// Stand-in for the ads SDK's flag list: web view retry for signal collection and its limit.
package com.google.android.gms.internal.ads;

public final class zzbdz {
    private zzbdz() {}

    public static final zzbdq zzjC = new zzbdq("gads:signals:webview_retry:enabled", Boolean.TRUE);
    public static final zzbdq zzjD = new zzbdq("gads:signals:webview_retry:max_attempts", 3);
}
