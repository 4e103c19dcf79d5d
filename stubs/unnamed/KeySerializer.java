// Stand-in for a Tink internal: a key serializer.
package unnamed;

public interface KeySerializer {
    ProtoKeySerialization serializeKey(CryptoKey key) throws java.security.GeneralSecurityException;
}
