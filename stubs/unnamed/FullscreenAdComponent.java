// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FullscreenAdComponent {
    public Provider3 appEventEmitterProvider;
    public Provider3 clickEmitterProvider;
    public Provider3 clickThroughEmitterProvider;
    public Provider3 closeEmitterProvider;
    public Provider3 impressionEmitterProvider;
    public Provider3 listenerRegistryProvider;
    public Provider3 loadEmitterProvider;
    public Provider3 openEmitterProvider;
    public Provider3 rewardEmitterProvider;
    public Provider3 videoEmitterProvider;
    public final Object[] args;
    public FullscreenAdComponent(Object a0, Object a1, Object a2, Object a3) { this.args = new Object[] {a0, a1, a2, a3}; }
    public Object ad() { return null; }
}
