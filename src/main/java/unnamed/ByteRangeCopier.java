/*
 * Contract for a call that takes an offset, a length and a byte array, and returns bytes.
 */
package unnamed;

public interface ByteRangeCopier {
    byte[] copyBytes(int offset, int length, byte[] bytes);
}
