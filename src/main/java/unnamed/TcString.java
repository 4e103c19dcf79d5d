package unnamed;

import com.iabtcf.decoder.TCString;

import java.time.Instant;

/**
 * A consent string decoded by iabtcf-decoder's TCString, with the getters initAds reads.
 */
public abstract class TcString {
    public final TCString decoded;

    protected TcString(TCString decoded) {
        this.decoded = decoded;
    }

    public int getVersion() {
        return decoded.getVersion();
    }

    // Reads the core header's creation time.
    public Instant readHeader() {
        return decoded.getCreated();
    }

    public PurposeBits getPurposesConsent() {
        return new PurposeBits(decoded.getPurposesConsent());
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
