// Stand-in for an obfuscated Play services ads internal: only the members its callers use.
package com.google.android.gms.internal.ads;

public class t1 {
    public static unnamed.TaskRunner a;
    public static unnamed.TaskRunner b;
    public static java.util.concurrent.Executor f = Runnable::run;
    public static unnamed.TaskRunner g;
}
