// Stand-in for a Firebase Analytics (measurement) internal: the batch message builder.
package unnamed;

public class BatchBuilder extends ProtoBuilder {
    public BatchBuilder(Object instance) {
        super(instance);
    }
}
