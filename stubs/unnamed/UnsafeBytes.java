// Stands in for the shaded protobuf UnsafeUtil byte reads (renamed internal); positions are array indexes.
package unnamed;

public final class UnsafeBytes {
    public static byte getByte(long position, byte[] bytes) {
        return bytes[(int) position];
    }
}
