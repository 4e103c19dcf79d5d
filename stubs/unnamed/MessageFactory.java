// Stands in for the shaded protobuf MessageInfoFactory interface (renamed internal).
package unnamed;

public interface MessageFactory {
    boolean supports(Class type);

    MessageInfo createMessage(Class type);
}
