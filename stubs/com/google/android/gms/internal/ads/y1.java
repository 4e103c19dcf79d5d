// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class y1 {
    public final Object[] args;
    public y1(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
