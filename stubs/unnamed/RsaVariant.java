// Stand-in for the Tink RsaSsaPkcs1Parameters.Variant.
package unnamed;

public class RsaVariant {
}
