// Stand-in for a Google Mobile Ads internal: a future that can report its failure (obfuscated name).
package com.google.android.gms.internal.ads;

public interface u4 {
    Throwable c();
}
