// Stands in for the clearcut client's shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.clearcut;

public abstract class zzbb {
    public abstract int size();

    public abstract byte zzj(int index);
}
