// Stands in for firebase-encoders' ObjectEncoder (shaded in ML Kit).
package unnamed;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
