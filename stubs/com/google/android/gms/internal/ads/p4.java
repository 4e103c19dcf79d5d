// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class p4 {
    public Object f(Object a0) { return null; }
    public Object g(Object a0) { return null; }
    public zzgpo h() { return null; }
}
