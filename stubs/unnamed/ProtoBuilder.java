// Stand-in for a protobuf-lite builder as the shaded libraries call it (copyOnWrite, instance, build).
package unnamed;

public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder() {
    }

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    /**
     * Unlike protobuf-lite, no copy is made.
     */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
