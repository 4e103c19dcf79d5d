// Stand-in for the Tink KmsAeadKey proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class k6 {
    public l6 params;

    public static unnamed.ProtoBuilder C() {
        return new unnamed.ProtoBuilder(new k6());
    }

    public void E(l6 params) {
        this.params = params;
    }

    public zzhvi a() {
        return zzhvi.zzr(new byte[0], 0, 0);
    }
}
