package unnamed;

import com.iabtcf.decoder.TCString;

/**
 * A TCF v1 consent string, decoded by iabtcf-decoder from its core segment.
 */
public final class TcStringV1 extends TcString {
    public TcStringV1(TcStringBitReader core) {
        super(TCString.decode(core.encoded()));
    }
}
