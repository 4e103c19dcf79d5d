// Stand-in for the Tink LegacyKmsAeadKey.
package unnamed;

public class KmsAeadKey extends CryptoKey {
    public Parameters parameters;
    public Integer idRequirement;

    public static class Parameters {
        public String keyUri;
        public OutputVariant variant;
    }
}
