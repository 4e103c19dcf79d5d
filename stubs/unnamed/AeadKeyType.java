// Stand-in for a Tink internal: a key type description.
package unnamed;

public class AeadKeyType {
}
