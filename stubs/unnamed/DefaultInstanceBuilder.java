// Stands in for a shaded protobuf-lite message builder (renamed internal).
package unnamed;

public class DefaultInstanceBuilder {
    public final Object defaultInstance;

    public DefaultInstanceBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
