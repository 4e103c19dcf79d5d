// Stands in for a consent SDK protobuf message (obfuscated name).
package com.google.android.gms.internal.consent_sdk;

public class zzrk {
    public static final zzrk DEFAULT_INSTANCE = new zzrk();

    public static zzrk zza() {
        return DEFAULT_INSTANCE;
    }
}
