// Stand-in for the Tink KeyTemplate proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class e6 {
    public String typeUrl = "";
    public zzhvi value = zzhvi.zzr(new byte[0], 0, 0);
    public Object outputPrefixType;

    public String z() {
        return typeUrl;
    }

    public zzhvi A() {
        return value;
    }

    public Object B() {
        return outputPrefixType;
    }
}
