package unnamed;

import com.iabtcf.utils.IntIterable;

/**
 * The purposes a consent string grants, as iabtcf-decoder reads them.
 */
public final class PurposeBits {
    public final IntIterable purposes;

    public PurposeBits(IntIterable purposes) {
        this.purposes = purposes;
    }

    public boolean contains(int purpose) {
        return purposes.contains(purpose);
    }

    @Override
    public String toString() {
        return purposes.toString();
    }
}
