// Stands in for the shaded protobuf Utf8 processor holder (renamed internal).
package unnamed;

public class ProcessorHolder {
    public final int kind;

    public ProcessorHolder(int kind) {
        this.kind = kind;
    }
}
