// Stand-in for the Tink EcdsaPrivateKey.
package unnamed;

public class EcdsaPrivateKeyData extends CryptoKey {
    public EcdsaPublicKeyData publicKey;
    public SecretValue privateValue;

    public static class SecretValue {
        public Object value;
    }
}
