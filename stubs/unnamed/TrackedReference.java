// Stand-in for a library internal: a phantom reference removed from its registry when enqueued.
package unnamed;

public class TrackedReference extends java.lang.ref.PhantomReference {
    public final java.util.Set registry;

    public TrackedReference(Object referent, java.lang.ref.ReferenceQueue queue, java.util.Set registry) {
        super(referent, queue);
        this.registry = registry;
    }
}
