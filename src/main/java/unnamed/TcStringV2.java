package unnamed;

import com.iabtcf.decoder.DecoderOption;
import com.iabtcf.decoder.TCString;

/**
 * A TCF v2 consent string, decoded lazily by iabtcf-decoder from its core and further segments.
 */
public final class TcStringV2 extends TcString {
    public TcStringV2(TcStringBitReader core, TcStringBitReader[] segments) {
        super(TCString.decode(join(core, segments), DecoderOption.LAZY));
    }

    private static String join(TcStringBitReader core, TcStringBitReader[] segments) {
        StringBuilder s = new StringBuilder(core.encoded());
        for (TcStringBitReader segment : segments) {
            s.append('.').append(segment.encoded());
        }
        return s.toString();
    }
}
