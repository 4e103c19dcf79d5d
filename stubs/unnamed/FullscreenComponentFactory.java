// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FullscreenComponentFactory {
    public AppComponent appComponent;
    public FullscreenComponentFactory factory;
    public Provider3 metadataEmitterProvider;
}
