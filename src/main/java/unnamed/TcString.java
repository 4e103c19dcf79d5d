package unnamed;

import com.iabtcf.decoder.TCString;
import com.iabtcf.utils.IntIterable;

/**
 * A consent string decoded by iabtcf-decoder's TCString, with the getters initAds reads.
 */
public abstract class TcString {
    public final TCString decoded;

    protected TcString(TCString decoded) {
        this.decoded = decoded;
    }

    public IntIterable getPurposesConsent() {
        return decoded.getPurposesConsent();
    }

    @Override
    public int hashCode() {
        return decoded.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TcString && decoded.equals(((TcString) other).decoded);
    }
}
