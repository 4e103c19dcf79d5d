// Stand-in for the Tink RsaSsaPkcs1Parameters.Builder.
package unnamed;

public class RsaParametersBuilder {
    public RsaHashType hashType;
    public java.math.BigInteger publicExponent;
    public int modulusSize;
    public RsaVariant variant;

    public void setModulusSize(int modulusSize) {
        this.modulusSize = modulusSize;
    }

    /**
     * Ignores the fields and never throws; Tink's build throws GeneralSecurityException on missing
     * or invalid settings.
     */
    public KeyParameters build() {
        return new KeyParameters();
    }
}
