// Stands in for Play services ads' shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.ads;

public final class zzhvi {
    public final byte[] bytes;

    private zzhvi(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzhvi zzr(byte[] source, int offset, int length) {
        return new zzhvi(java.util.Arrays.copyOfRange(source, offset, offset + length));
    }

    public byte[] zzv() {
        return bytes.clone();
    }
}
