// Stand-in for a WorkManager internal: the empty constraints.
package unnamed;

public final class ConstraintSet {
    public static final Object EMPTY = new Object();
}
