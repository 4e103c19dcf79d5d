// Stand-in for a Google Mobile Ads internal: the error for a full queue (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzaso extends RuntimeException {
}
