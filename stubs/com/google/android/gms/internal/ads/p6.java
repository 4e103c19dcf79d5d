// Stand-in for the Tink RsaSsaPkcs1KeyFormat proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class p6 {
    public int modulusSize;
    public zzhvi publicExponent = zzhvi.zzr(new byte[0], 0, 0);
    public Params params = new Params();

    public static class Params {
        public Object hashType;

        public Object z() {
            return hashType;
        }
    }

    public static p6 C(zzhvi value, Object extensions) throws zzhxd {
        return new p6();
    }

    public Params z() {
        return params;
    }

    public zzhvi B() {
        return publicExponent;
    }

    public int A() {
        return modulusSize;
    }
}
