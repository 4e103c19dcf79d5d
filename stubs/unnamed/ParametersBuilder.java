// Stand-in for the Tink AesEaxParameters.Builder.
package unnamed;

public class ParametersBuilder {
    public final int kind;
    public int keySize;
    public int ivSize;
    public int tagSize;
    public Object variant;

    public ParametersBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    public void setDefaultTagSize() {
        this.tagSize = 16;
    }

    public KeyParameters build() {
        // Drops the sizes set above, while Tink's build keeps them and checks them.
        return new KeyParameters();
    }
}
