// Stands in for the vision client's shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.vision;

public abstract class zzht {
    public abstract int zza();

    public abstract byte zzb(int index);
}
