// Stands in for a Play services ads device item (obfuscated name).
package com.google.android.gms.internal.ads;

public class b1 {
}
