// Stands in for firebase-encoders' ValueEncoder (shaded in ML Kit).
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
