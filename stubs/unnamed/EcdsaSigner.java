// Stand-in for the Tink EcdsaSignJce.
package unnamed;

public class EcdsaSigner {
}
