// Stands in for a Play services ads request/response message (obfuscated name).
package com.google.android.gms.internal.ads;

public class o7 {
}
