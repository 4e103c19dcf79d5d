/*
 * Message class whose dynamicMethod answers numbered framework requests. After one is subtracted,
 * 0 returns the byte 1, 2 returns message info built around the default instance, 3 returns a new
 * instance, 4 returns a builder and 5 returns the shared default. Index 1 or any other value
 * throws a NullPointerException. The static block registers the default instance when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase {
    private int mode_;
    private int offset_;
    private int limit_;
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VariantHandler.VERIFIER, "", ValueVerifier.INSTANCE});
        }
        if (index == 3) {
            return new ProtoMessage2();
        }
        if (index == 4) {
            return new ProtoMessage2Builder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        ProtoMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
