// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class t4 {
    public void f() {
    }

    public String g() {
        return null;
    }
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return null; }
}
