/*
 * Decides whether a byte range is well-formed UTF-8. isWellFormed walks the array either by index
 * or through UnsafeBytes.getByte, depending on mode, and both paths apply the same lead and
 * continuation rules for two-, three- and four-byte characters. When the UnsafeBytes path finds a
 * character cut off at limit, partialState packs the bytes seen into a nonzero int. isWellFormed
 * returns true only when its state ends at 0.
 */
package unnamed;

public final class Utf8Validator {
    public static final ProcessorHolder PROCESSOR_HOLDER = new ProcessorHolder(0);
    // 0 scans the array by index; any other value reads the bytes through UnsafeBytes
    public final int mode;

    public Utf8Validator(int mode) {
        this.mode = mode;
    }

    /**
     * Packs a character truncated at the end of the range. remaining is how many bytes follow the
     * lead, 0, 1 or 2, read from offset onward. A lead above -12 (0xF4) or a following byte above
     * -65 (0xBF) gives -1. Otherwise the lead sits in the low byte, with later bytes XORed in 8
     * and 16 bits higher. Example: lead -30 (0xE2) then -126 (0x82) with remaining 1 gives -126 <<
     * 8 ^ -30 = 32226 (0x7DE2), which is nonzero because the low byte stays 0xE2.
     */
    public static int partialState(long offset, byte[] bytes, int leadByte, int remaining) {
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = UnsafeBytes.getByte(offset, bytes);
                    byte third = UnsafeBytes.getByte(offset + 1L, bytes);
                    if (leadByte <= -12 && second <= -65 && third <= -65) {
                        return third << 16 ^ (second << 8 ^ leadByte);
                    }
                    return -1;
                }
                // isWellFormed only calls here after finding too few bytes for a three- or
                // four-byte character, so only remaining values 0, 1 and 2 arise from it.
                Failures.unreachable();
                return 0;
            }
            byte second = UnsafeBytes.getByte(offset, bytes);
            if (leadByte <= -12 && second <= -65) {
                return second << 8 ^ leadByte;
            }
            return -1;
        }
        // With just the lead byte left, 0xF5 and above can never start a valid character.
        if (leadByte > -12) {
            return -1;
        }
        return leadByte;
    }

    /**
     * Checks bytes from index up to, but not including, limit. Leaving the scan block falls
     * through to state = 0 and returns true. Leaving the result block skips that assignment, so
     * the answer is true only if state was already set to 0, and it starts at -1.
     */
    public boolean isWellFormed(int index, int limit, byte[] bytes) {
        int mode = this.mode;
        int state = -1;
        result: {
            scan: switch (mode) {
                case 0:
                    // Skips the leading ASCII run; if the whole range is ASCII, the switch is left
                    // and the result is true.
                    for (; index < limit && bytes[index] >= 0; index++) {}
                    if (index >= limit) {
                        break;
                    }
                    while (index < limit) {
                        int next = index + 1;
                        byte lead = bytes[index];
                        if (lead < 0) {
                            if (lead >= -32) {
                                if (lead < -16) {
                                    // next < limit - 1 ensures both bytes after the lead lie
                                    // before limit. Otherwise the character is cut off and the
                                    // partial-state path below decides.
                                    if (next < limit - 1) {
                                        int thirdIndex = index + 2;
                                        byte second = bytes[next];
                                        // The second byte must be a continuation byte (at most
                                        // 0xBF). After 0xE0 it must be at least 0xA0 to reject
                                        // overlong forms, and after 0xED it must be below 0xA0 to
                                        // reject surrogate code points.
                                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                            index += 3;
                                            if (bytes[thirdIndex] <= -65) {
                                                continue;
                                            }
                                        }
                                        break result;
                                    }
                                } else if (next < limit - 2) {
                                    int thirdIndex = index + 2;
                                    int second = bytes[next];
                                    if (second <= -65) {
                                        second += 112;
                                        // Adding 112 maps 0x90 to 0, and the lead's low nibble is
                                        // shifted to the top bits. The sum shifted right by 30 is
                                        // 0 only for leads 0xF0 to 0xF4 with an allowed second
                                        // byte. For 0xF0, second byte 0x8F gives -1 and fails. For
                                        // 0xF4, second byte 0x90 gives 0x40000000, which shifts to
                                        // 1 and fails. 0xF5 and above also fail.
                                        if (second + (lead << 28) >> 30 == 0) {
                                            int fourthIndex = index + 3;
                                            if (bytes[thirdIndex] <= -65) {
                                                index += 4;
                                                if (bytes[fourthIndex] <= -65) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    break result;
                                }
                                state = Utf8Support.partialState(next, limit, bytes);
                                break result;
                            }
                            // A lead below 0xE0 with nothing after it sets state to the lead
                            // itself, which is nonzero. Example: {0x41, 0xC3} with index 0 and
                            // limit 2: 0x41 is skipped, lead is -61 and next is 2, so the result
                            // is false.
                            if (next >= limit) {
                                state = lead;
                                break result;
                            }
                            // -62 is 0xC2. Anything lower is a stray continuation byte or an
                            // overlong C0/C1 lead.
                            if (lead < -62) {
                                break result;
                            }
                            index += 2;
                            if (bytes[next] > -65) {
                                break result;
                            }
                        } else {
                            index = next;
                        }
                    }
                    break;
                default:
                    // The OR of three ints is negative exactly when one of them is, so this one
                    // test checks index >= 0, limit >= 0 and limit <= bytes.length.
                    if ((index | limit | bytes.length - limit) >= 0) {
                        long offset = index;
                        int length = (int) (limit - offset);
                        int asciiCount;
                        // The separate ASCII count runs only for ranges of 16 bytes or more.
                        // Shorter ranges start at 0, and the inner loop below skips their ASCII
                        // bytes instead.
                        if (length >= 16) {
                            asciiCount = 0;
                            long position = offset;
                            while (true) {
                                if (asciiCount >= length) {
                                    asciiCount = length;
                                    break;
                                }
                                long nextPosition = position + 1L;
                                if (UnsafeBytes.getByte(position, bytes) < 0) {
                                    break;
                                }
                                asciiCount++;
                                position = nextPosition;
                            }
                        } else {
                            asciiCount = 0;
                        }
                        int remaining = length - asciiCount;
                        long position = offset + asciiCount;
                        byte lead;
                        int left;
                        while (true) {
                            lead = 0;
                            // A negative lead is consumed without decrementing remaining, so left
                            // below counts only the bytes after it.
                            while (remaining > 0) {
                                long nextPosition = position + 1L;
                                lead = UnsafeBytes.getByte(position, bytes);
                                if (lead < 0) {
                                    position = nextPosition;
                                    break;
                                }
                                remaining--;
                                position = nextPosition;
                            }
                            // Reaching the end with no pending lead means every character was
                            // complete.
                            if (remaining == 0) {
                                break scan;
                            }
                            left = remaining - 1;
                            if (lead < -32) {
                                if (left == 0) {
                                    state = lead;
                                    break result;
                                }
                                remaining -= 2;
                                if (lead >= -62) {
                                    long nextPosition = position + 1L;
                                    if (UnsafeBytes.getByte(position, bytes) <= -65) {
                                        position = nextPosition;
                                        continue;
                                    }
                                }
                                break result;
                            }
                            if (lead < -16) {
                                if (left >= 2) {
                                    remaining -= 3;
                                    long nextPosition = position + 1L;
                                    byte second = UnsafeBytes.getByte(position, bytes);
                                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                        position += 2L;
                                        if (UnsafeBytes.getByte(nextPosition, bytes) <= -65) {
                                            continue;
                                        }
                                    }
                                    break result;
                                }
                            } else if (left >= 3) {
                                remaining -= 4;
                                long nextPosition = position + 1L;
                                int second = UnsafeBytes.getByte(position, bytes);
                                if (second <= -65) {
                                    second += 112;
                                    if (second + (lead << 28) >> 30 == 0) {
                                        long thirdPosition = position + 2L;
                                        if (UnsafeBytes.getByte(nextPosition, bytes) <= -65) {
                                            position += 3L;
                                            if (UnsafeBytes.getByte(thirdPosition, bytes) <= -65) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                break result;
                            }
                            // Reached when a three- or four-byte lead has too few bytes left. left
                            // is then 0, 1 or 2, and partialState packs what remains.
                            break;
                        }
                        state = partialState(position, bytes, lead, left);
                        break result;
                    }
                    Failures.outOfBounds("Array length=%d, index=%d, limit=%d", new Object[]{bytes.length, index, limit});
                    break;
            }
            state = 0;
        }
        return state == 0;
    }
}
