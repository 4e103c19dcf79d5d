package unnamed;

import com.iabtcf.utils.BitReader;

/**
 * One decoded segment of an IAB TCF consent string, read with iabtcf-decoder's BitReader. It keeps its
 * bytes so the segments can be handed to the decoder as a whole string.
 */
public class TcStringBitReader extends BitReader {
    public final byte[] bytes;

    public TcStringBitReader(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    public String encoded() {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
