package unnamed;

import java.util.function.IntPredicate;

/**
 * True for each purpose the consent string grants.
 */
public final class ContainsPredicate implements IntPredicate {
    public final PurposeBits purposes;

    public ContainsPredicate(PurposeBits purposes) {
        this.purposes = purposes;
    }

    @Override
    public boolean test(int purpose) {
        return purposes.contains(purpose);
    }
}
