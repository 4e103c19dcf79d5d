// Stands in for Google Mobile Ads' AdRequest.Builder (the code names its binary name).
package com.google.android.gms.ads;

public class AdRequest$Builder {
    public final int kind;

    /**
     * Takes an int the library's no-argument builder lacks, and only stores it.
     */
    public AdRequest$Builder(int kind) {
        this.kind = kind;
    }

    public android.os.Bundle extras;

    public AdRequest$Builder h(android.os.Bundle extras) {
        this.extras = extras;
        return this;
    }
}
