// Stand-in for a library internal: a one-argument callback.
package unnamed;

public interface ValueConsumer {
    void cleanup(Object value);
}
