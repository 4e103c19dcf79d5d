// Stands in for Play services ads' signal settings message (obfuscated name).
package com.google.android.gms.internal.ads;

public class c3 {
    public String adUnitId;
    public d3 endpoint;

    public String D() {
        return adUnitId;
    }

    public d3 J() {
        return endpoint;
    }
}
