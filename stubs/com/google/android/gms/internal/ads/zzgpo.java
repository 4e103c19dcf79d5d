// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class zzgpo {
    public static p4 zzs(Object a0) { return null; }
}
