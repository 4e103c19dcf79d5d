// Stand-in for the Tink OutputPrefixType proto enum as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public enum zzhlt {
    TINK, LEGACY, RAW, CRUNCHY
}
