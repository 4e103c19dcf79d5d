// Stand-in for a protobuf-lite internal (ads-shaded): a schema factory.
package unnamed;

public interface SchemaSource {
    boolean isKeyClassSupported(Class clazz);

    Schema rejectPrimitiveSet(Class clazz);
}
