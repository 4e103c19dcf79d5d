// Stands in for the shaded protobuf Internal.ProtobufList (renamed internal).
package unnamed;

public interface ProtoList extends java.util.List {
    java.util.List mutableCopyWithCapacity(int capacity);

    boolean isModifiable();

    void makeImmutable();
}
