// Stand-in for the Tink KmsAeadKeyFormat proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class l6 {
    public String keyUri;

    public static unnamed.ProtoBuilder B() {
        return new unnamed.ProtoBuilder(new l6());
    }

    public void D(String keyUri) {
        this.keyUri = keyUri;
    }
}
