// Stand-in for the Tink EllipticCurveType proto enum as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzhrr {
}
