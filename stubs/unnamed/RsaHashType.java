// Stand-in for the Tink RsaSsaPkcs1Parameters.HashType.
package unnamed;

public class RsaHashType {
}
