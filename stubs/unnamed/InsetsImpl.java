// Stand-in for the androidx WindowInsetsCompat implementation.
package unnamed;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
