// Stands in for Play services ads' endpoint settings message (obfuscated name).
package com.google.android.gms.internal.ads;

public class d3 {
    public String url;

    public String B() {
        return url;
    }
}
