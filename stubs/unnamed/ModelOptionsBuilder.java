// Stands in for a shaded protobuf-lite message builder (renamed internal).
package unnamed;

public class ModelOptionsBuilder {
    public final Object defaultInstance;

    public ModelOptionsBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
