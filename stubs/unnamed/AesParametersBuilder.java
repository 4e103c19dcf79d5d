// Stand-in for the Tink AesGcmSivParameters.Builder.
package unnamed;

public class AesParametersBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public AesVariant variant;

    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * Ignores the sizes set and never throws, unlike Tink, which rejects an unset or invalid key
     * size.
     */
    public Object build() {
        return new KeyParameters();
    }
}
