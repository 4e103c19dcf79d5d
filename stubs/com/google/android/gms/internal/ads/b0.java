// Stands in for Play services ads' client-info signal message (obfuscated name); serializes its fields plainly.
package com.google.android.gms.internal.ads;

public class b0 {
    public zzhvi nonce;
    public long sdkVersion;
    public String model;
    public String packageName;
    public long versionCode;
    public String adUnitId;

    public static unnamed.MessageBuilder z() {
        return new unnamed.MessageBuilder(new b0());
    }

    public void A(zzhvi value) {
        nonce = value;
    }

    public void B(long value) {
        sdkVersion = value;
    }

    public void C(String value) {
        model = value;
    }

    public void D(String value) {
        packageName = value;
    }

    public void E(long value) {
        versionCode = value;
    }

    public void F(String value) {
        adUnitId = value;
    }

    /**
     * Unlike protobuf wire encoding, fields go out untagged in a fixed order, and a null string is
     * written as the text null.
     */
    public byte[] b() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.DataOutputStream out = new java.io.DataOutputStream(bytes)) {
            out.write(nonce == null ? new byte[0] : nonce.bytes);
            out.writeLong(sdkVersion);
            out.writeUTF(String.valueOf(model));
            out.writeUTF(String.valueOf(packageName));
            out.writeLong(versionCode);
            out.writeUTF(String.valueOf(adUnitId));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
