// Stands in for Play services ads' device signals message (obfuscated name): keeps each value set.
package com.google.android.gms.internal.ads;

public class t {
    /**
     * Each setter records its value under its own method name, replacing any earlier value, rather
     * than setting a message field.
     */
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public void L(long value) { values.put("L", value); }
    public void f0(String value) { values.put("f0", value); }
    public void P0(long value) { values.put("P0", value); }
    public void D0(String value) { values.put("D0", value); }
    public void C(long value) { values.put("C", value); }
    public void k0(String value) { values.put("k0", value); }
    public void p0(int value) { values.put("p0", value); }
    public void G0(long value) { values.put("G0", value); }
    public void H0(long value) { values.put("H0", value); }
    public void X(int value) { values.put("X", value); }
    public void s0(int value) { values.put("s0", value); }
    public void J0(long value) { values.put("J0", value); }
    public void F0(long value) { values.put("F0", value); }
    public void Y(long value) { values.put("Y", value); }
    public void r0(int value) { values.put("r0", value); }
    public void P(long value) { values.put("P", value); }
    public void Q(long value) { values.put("Q", value); }
}
