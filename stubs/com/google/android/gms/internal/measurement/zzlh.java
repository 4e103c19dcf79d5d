// Stands in for the measurement client's shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.measurement;

public abstract class zzlh {
    public abstract int zzc();

    public abstract byte zzb(int index);
}
