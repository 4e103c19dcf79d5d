/*
 * Message type whose dispatch method returns its schema, new instances, builders or its single
 * default instance, which is registered when the class loads.
 */
package unnamed;

public final class DetectorOptionsMessage extends ProtoMessageBase {
    private static final DetectorOptionsMessage DEFAULT_INSTANCE = new DetectorOptionsMessage();
    private int flags;
    private Size size;
    private DetectorSettings settings;

    @Override
    public final Object dynamicMethod(int method) {
        // Callers pass codes starting at 1, and subtracting one maps them onto cases 0 to 5. Code
        // 2, like any unknown code, reaches throw null, which throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                });
            case 3:
                return new DetectorOptionsMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoMessageBase.registerDefaultInstance(DetectorOptionsMessage.class, DEFAULT_INSTANCE);
    }
}
