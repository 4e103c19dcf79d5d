// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdExecutors {
    public static Object BACKGROUND;
    public static java.util.concurrent.Executor background = Runnable::run;
}
