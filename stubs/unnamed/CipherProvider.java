// Stand-in for a Tink internal: the EngineFactory cipher policy.
package unnamed;

public interface CipherProvider {
    Object getCipherInstance(String algorithm, java.security.Provider provider) throws java.security.GeneralSecurityException;
}
