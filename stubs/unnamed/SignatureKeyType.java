// Stand-in for a Tink internal: a signature key type description.
package unnamed;

public class SignatureKeyType {
}
