// Stand-in for the Tink HashType proto enum as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzhsi {
}
