// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ComponentModule implements InstanceProvider {
    public BackgroundExecutor provideExecutor() { return null; }
    public EventTracker provideTracker() { return null; }
}
