// Stands in for a shaded protobuf-lite message builder (renamed internal).
package unnamed;

public class MessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    /**
     * Does nothing in this stub, while a protobuf-lite builder copies its instance before changes
     * so the shared default instance is never altered.
     */
    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
