// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class zzekz extends RuntimeException {
    public final int code;
    public zzekz(int code, String message) { super(message); this.code = code; }
}
