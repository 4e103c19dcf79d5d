// Stand-in for a Tink internal: reports a parse error.
package unnamed;

public final class ParseErrors {
    public static void report(String message) {
    }
}
