// Stand-in for a Tink internal: builds a primitive from a key.
package unnamed;

public interface PrimitiveConstructor {
    Object createEcdsaPrivateKey(CryptoKey key) throws java.security.GeneralSecurityException;
}
