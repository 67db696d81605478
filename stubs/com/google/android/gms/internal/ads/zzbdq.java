// Stand-in for the ads SDK's flag: a name and a default value.
package com.google.android.gms.internal.ads;

public class zzbdq {
    public final String name;
    public final Object defaultValue;

    public zzbdq(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
