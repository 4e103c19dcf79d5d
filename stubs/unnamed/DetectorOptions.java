// Stands in for a shaded protobuf-lite message type (renamed internal).
package unnamed;

public class DetectorOptions {
    // TFLite Interpreter.Options: kind and thread count.
    public final int kind;
    public int threadCount;

    public DetectorOptions(int kind) {
        this.kind = kind;
    }
}
