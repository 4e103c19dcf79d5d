// Stand-in for the Tink EcdsaParameters.Builder.
package unnamed;

public class EcdsaParametersBuilder {
    public Object curveType;
    public Object signatureEncoding;
    public Object hashType;
    public Object variant;

    public KeyParameters build() {
        // Unvalidated here; Tink's build() throws on unset fields.
        return new KeyParameters();
    }
}
