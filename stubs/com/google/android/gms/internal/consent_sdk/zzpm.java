// Stands in for the consent SDK's shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.consent_sdk;

public abstract class zzpm {
    public abstract int zzd();

    public abstract byte zzb(int index);
}
