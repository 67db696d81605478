// Stand-in for Play services' FIDO client (obfuscated name kept): hands out its bound service.
package com.google.android.gms.internal.fido;

public class zzp {
    private final zzs service;

    public zzp(zzs service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
