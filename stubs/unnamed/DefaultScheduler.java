// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class DefaultScheduler implements TaskScheduler {
    public static DefaultScheduler INSTANCE = new DefaultScheduler();
    public DefaultScheduler() { }
}
