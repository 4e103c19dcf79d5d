// Stand-in for the Tink Parameters base.
package unnamed;

public class KeyParameters {
}
