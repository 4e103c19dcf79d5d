// Stands in for the shaded protobuf RawMessageInfo (renamed internal).
package unnamed;

public class MessageInfoFactory {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfoFactory(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
