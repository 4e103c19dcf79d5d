/*
 * Tests Utf8Validator and Utf8Decoding against UTF-8 well-formedness: no overlong forms, no UTF-16
 * surrogates, nothing above U+10FFFF, and no truncated sequences or stray continuation bytes. Each
 * validity case runs in validator modes 0 and 1, and again in mode 1 behind 16 ASCII bytes.
 * partialState is expected to give -1 for a malformed tail and a value other than 0 or -1 for a
 * valid but unfinished one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Utf8RulesTest {
    private static byte[] b(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            out[i] = (byte) v[i];
        }
        return out;
    }

    private static void assertBoth(boolean expected, byte[] bytes) {
        assertEquals(expected, new Utf8Validator(0).isWellFormed(0, bytes.length, bytes));
        assertEquals(expected, new Utf8Validator(1).isWellFormed(0, bytes.length, bytes));
        // 16 ASCII bytes in front take the unsafe scanner through its ASCII pre-scan.
        byte[] padded = new byte[bytes.length + 16];
        java.util.Arrays.fill(padded, (byte) 'a');
        System.arraycopy(bytes, 0, padded, 16, bytes.length);
        assertEquals(expected, new Utf8Validator(1).isWellFormed(0, padded.length, padded));
    }

    @Test
    public void validatorAcceptsWellFormedSequencesInBothModes() {
        assertBoth(true, "plain ascii".getBytes(StandardCharsets.UTF_8));
        assertBoth(true, "é€😀 end".getBytes(StandardCharsets.UTF_8));
        assertBoth(true, b(0xF4, 0x8F, 0xBF, 0xBF)); // U+10FFFF
    }

    @Test
    public void validatorRejectsOverlongSurrogateTooLargeTruncatedAndStrayBytes() {
        // In order: an overlong NUL, an overlong three-byte form, a surrogate, an overlong
        // four-byte form, a value above U+10FFFF, two truncated sequences, a lone continuation
        // byte, and C3 followed by ASCII.
        assertBoth(false, b(0xC0, 0x80));
        assertBoth(false, b(0xE0, 0x80, 0x80));
        assertBoth(false, b(0xED, 0xA0, 0x80));
        assertBoth(false, b(0xF0, 0x8F, 0xBF, 0xBF));
        assertBoth(false, b(0xF4, 0x90, 0x80, 0x80));
        assertBoth(false, b(0xE2, 0x82));
        assertBoth(false, b(0xF0, 0x9F, 0x98));
        assertBoth(false, b(0x80));
        assertBoth(false, b(0xC3, 0x41));
    }

    @Test
    public void validatorChecksOnlyTheGivenRangeAndRejectsBadBoundsInUnsafeMode() {
        byte[] euro = b(0xE2, 0x82, 0xAC, 'a');
        // The arguments are start and end indices. 0 to 3 covers the whole euro sign, starting at
        // 1 begins on a continuation byte, and ending at 2 cuts the sequence short.
        assertTrue(new Utf8Validator(0).isWellFormed(0, 3, euro));
        assertFalse(new Utf8Validator(0).isWellFormed(1, 4, euro));
        assertFalse(new Utf8Validator(1).isWellFormed(0, 2, euro));
        try {
            // End 5 runs past the 4-byte array. Mode 1 is expected to throw
            // ArrayIndexOutOfBoundsException rather than return false.
            new Utf8Validator(1).isWellFormed(0, 5, euro);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void partialStatePacksIncompleteTailsAndFlagsInvalidOnes() {
        assertEquals(-30, Utf8Validator.partialState(0, new byte[0], (byte) 0xE2, 0));
        assertEquals(-1, Utf8Validator.partialState(0, new byte[0], (byte) 0xF5, 0));
        // E2 followed by 82 still lacks one byte, so the tail is incomplete but not invalid.
        int state = Utf8Validator.partialState(0, b(0x82), (byte) 0xE2, 1);
        assertNotEquals(0, state);
        assertNotEquals(-1, state);
        // 0x41 cannot follow E2, and 0x41 after F0 9F is not a continuation byte, so both tails
        // are invalid.
        assertEquals(-1, Utf8Validator.partialState(0, b(0x41), (byte) 0xE2, 1));
        assertEquals(-1, Utf8Validator.partialState(0, b(0x9F, 0x41), (byte) 0xF0, 2));
    }

    @Test
    public void decodingBuildsCharsFromTwoThreeAndFourByteSequences() throws Exception {
        char[] out = new char[2];
        Utf8Decoding.decodeTwoByte((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('é', out[0]);
        Utf8Decoding.decodeThreeByte((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 1);
        assertEquals('€', out[1]);
        Utf8Decoding.decodeFourByte((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertEquals("😀", new String(out));
        // True outside the 10xxxxxx continuation range: 0x41 is ASCII, while 0xBF is a
        // continuation byte.
        assertTrue(Utf8Decoding.isNotTrailingByte((byte) 0x41));
        assertFalse(Utf8Decoding.isNotTrailingByte((byte) 0xBF));
    }

    @Test
    public void decodingRejectsMalformedSequences() {
        // C1 81 is an overlong two-byte form and E0 9F a too-small three-byte form. The rest
        // repeat the surrogate, range and bad-continuation cases across the three lengths.
        byte[][] bad = {b(0xC1, 0x81), b(0xC3, 0x41), b(0xE0, 0x9F, 0x80), b(0xED, 0xA0, 0x80), b(0xE2, 0x82, 0x41),
                b(0xF0, 0x8F, 0x80, 0x80), b(0xF4, 0x90, 0x80, 0x80), b(0xF0, 0x9F, 0x98, 0x41)};
        for (byte[] s : bad) {
            char[] out = new char[2];
            try {
                if (s.length == 2) {
                    Utf8Decoding.decodeTwoByte(s[0], s[1], out, 0);
                } else if (s.length == 3) {
                    Utf8Decoding.decodeThreeByte(s[0], s[1], s[2], out, 0);
                } else {
                    Utf8Decoding.decodeFourByte(s[0], s[1], s[2], s[3], out, 0);
                }
                fail(java.util.Arrays.toString(s));
            } catch (InvalidProtocolBufferException expected) {
            }
        }
    }
}
