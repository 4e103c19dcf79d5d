/*
 * Static UTF-8 helpers that check two-, three- and four-byte sequences and write the resulting
 * UTF-16 chars into cArr at index i, throwing invalidUtf8 on malformed input.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public abstract class Utf8Decoding {

    public static void decodeFourByte(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidProtocolBufferException {
        // The shifted sum rejects overlong forms after lead F0 and code points above U+10FFFF
        // after lead F4.
        if (isNotTrailingByte(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Example: F0 9F 98 80 gives 0x1F600; 0x1F600 >>> 10 is 125, and adding 55232 gives high
        // surrogate 0xD83D, while the low 10 bits, 512, plus 0xDC00 give 0xDE00.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + Character.MIN_LOW_SURROGATE);
    }

    public static void decodeThreeByte(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidProtocolBufferException {
        // Rejects overlong E0 forms and ED forms that would encode surrogates.
        if (isNotTrailingByte(b2) || (b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotTrailingByte(b3))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decodeTwoByte(byte b, byte b2, char[] cArr, int i) throws InvalidProtocolBufferException {
        if (b < -62 || isNotTrailingByte(b2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
