// Stand-in for a protobuf-lite internal (ads-shaded): a message info factory.
package unnamed;

public interface MessageInfoSource extends LiteInfoFactory {
    boolean isPrimitiveSupported(Class clazz);

    RawMessageInfo rejectPrimitive(Class clazz);
}
