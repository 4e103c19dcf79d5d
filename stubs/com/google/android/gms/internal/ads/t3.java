// Stand-in for a Google Mobile Ads internal: a model loader (obfuscated name).
package com.google.android.gms.internal.ads;

public class t3 {
    public Acceptor a;
    public final java.util.concurrent.atomic.AtomicReference<String> g = new java.util.concurrent.atomic.AtomicReference<>();

    public interface Acceptor {
        boolean a(unnamed.ModelSpec spec);
    }
}
