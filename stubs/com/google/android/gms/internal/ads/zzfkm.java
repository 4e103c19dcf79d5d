// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class zzfkm {
    public static zzfkm RENDERER = new zzfkm();
    public static zzfkm SIGNALS = new zzfkm();
    public zzfkm() { }
}
