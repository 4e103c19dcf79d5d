// Stands in for ML Kit's MLTaskExecutor (obfuscated name); tasks run at once on the caller's thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

public class a {
    private static final Executor WORKER = Runnable::run;

    public static Executor c() {
        return WORKER;
    }
}
