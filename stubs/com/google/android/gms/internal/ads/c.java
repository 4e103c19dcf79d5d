// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class c {
    public static unnamed.ChainedFuture I(Object source, Object callback, java.util.concurrent.Executor executor) {
        return new unnamed.ChainedFuture(source, callback, executor);
    }
    public static Object L(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }
    public static t4 H(Object a0, Object a1, Object a2) { return null; }
}
