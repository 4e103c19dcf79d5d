// Stand-in for the Tink EcdsaParameters.CurveType.
package unnamed;

public class CurveType {
    public static final CurveType DEFAULT = new CurveType();
}
