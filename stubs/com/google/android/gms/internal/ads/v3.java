// Stands in for Play services ads' event logger (obfuscated name): keeps what was logged.
package com.google.android.gms.internal.ads;

public class v3 {
    public final java.util.List<Object[]> logged = new java.util.ArrayList<>();

    public void d(int code, Object future) {
        logged.add(new Object[]{code, future});
    }
}
