// Stand-in for the Tink EcdsaSignatureEncoding proto enum as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzhrs {
}
