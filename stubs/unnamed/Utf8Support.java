// Stands in for the shaded protobuf Utf8 helpers (renamed internal).
package unnamed;

public final class Utf8Support {
    public static int partialState(int index, int limit, byte[] bytes) {
        return Utf8Validator.partialState(index, bytes, bytes[index - 1], limit - index);
    }
}
