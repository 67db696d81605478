// Stand-in for Play services' FIDO service interface (obfuscated names kept): takes a request and answers the callback.
package com.google.android.gms.internal.fido;

import unnamed.AuthRequestParams;
import unnamed.TaskResultCallback;

public interface zzs {
    void zzc(TaskResultCallback callback, AuthRequestParams params);
}
