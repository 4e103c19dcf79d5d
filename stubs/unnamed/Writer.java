// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface Writer {
    default void write(Object obj) { }

    // ML Kit encoders: firebase-encoders ObjectEncoderContext.add; nothing is encoded here.
    default void add(FieldDescriptor descriptor, Object value) throws java.io.IOException { }
}
