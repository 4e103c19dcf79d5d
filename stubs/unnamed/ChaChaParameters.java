// Stand-in for the Tink ChaCha20Poly1305Parameters.
package unnamed;

public class ChaChaParameters extends KeyParameters {
    public final Object variant;

    public ChaChaParameters(Object variant) {
        this.variant = variant;
    }
}
