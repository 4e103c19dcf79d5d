// Stand-in for the Tink EcdsaPublicKey.
package unnamed;

/**
 * Mutable, unchecked fields; Tink builds this key immutably through a validating builder.
 */
public class EcdsaPublicKeyData extends CryptoKey {
    public Parameters parameters;
    public Bytes outputPrefix;

    public static class Parameters {
        public Object hashType;
        public Object signatureEncoding;
        public Object curveType;
    }

    public static class Bytes {
        public byte[] data = new byte[0];

        public byte[] toByteArray() {
            return data.clone();
        }
    }
}
