// Stand-in for the Tink AesEaxKeyFormat proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class l5 {
    public int keySize;
    public Params params = new Params();

    public static class Params {
        public int ivSize;

        public int z() {
            return ivSize;
        }
    }

    public static l5 B(zzhvi value, Object extensions) throws zzhxd {
        return new l5();
    }

    public int A() {
        return keySize;
    }

    public Params z() {
        return params;
    }
}
