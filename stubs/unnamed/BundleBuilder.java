// Stand-in for a Firebase Analytics (measurement) internal: the event bundle message builder.
package unnamed;

public class BundleBuilder extends ProtoBuilder {
    public BundleBuilder(Object instance) {
        super(instance);
    }
}
