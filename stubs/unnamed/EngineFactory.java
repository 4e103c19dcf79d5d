// Stand-in for the Tink EngineFactory.
package unnamed;

public class EngineFactory {
    public static final EngineFactory KEY_FACTORY = new EngineFactory();
    public final Policy policy = new Policy();

    public static class Policy {
        /**
         * Uses the default provider order; Tink on Android tries its preferred providers first.
         */
        public Object getInstance(String algorithm) throws java.security.GeneralSecurityException {
            return java.security.KeyFactory.getInstance(algorithm);
        }
    }
}
