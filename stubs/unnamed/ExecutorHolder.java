// Stands in for the Play services TaskExecutors (the direct executor).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor direct = Runnable::run;
}
