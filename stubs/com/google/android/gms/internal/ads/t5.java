// Stand-in for the Tink EcdsaKeyFormat proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class t5 {
    public Params params = new Params();

    public static class Params {
        public Object curve;
        public Object encoding;
        public Object hashType;

        public Object z() {
            return curve;
        }

        public Object E() {
            return encoding;
        }

        public Object D() {
            return hashType;
        }
    }

    public static t5 A(zzhvi value, Object extensions) throws zzhxd {
        return new t5();
    }

    public Params z() {
        return params;
    }
}
