// Stands in for a shaded protobuf-lite message builder (renamed internal).
package unnamed;

public class ProtoMessage2Builder {
    public final Object defaultInstance;

    public ProtoMessage2Builder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
