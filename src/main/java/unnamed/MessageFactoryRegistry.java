package unnamed;

/**
 * A registry of message factories.
 * The first factory in the list that supports a message type will be used to create the message.
 */
public final class MessageFactoryRegistry implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public final boolean supports(Class type) {
        // factories must be assigned before use; an empty array supports nothing.
        for (MessageFactory factory : factories) {
            if (factory.supports(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo createMessage(Class type) {
        // Order matters: the first factory that supports the type creates the message, even if
        // later ones also do.
        for (MessageFactory factory : factories) {
            if (factory.supports(type)) {
                return factory.createMessage(type);
            }
        }
        ThrowUtil.fail("No factory is available for message type: " + type.getName());
        return null;
    }
}
