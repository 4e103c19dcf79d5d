// Stands in for firebase-encoders' encoder interface as the shaded ML Kit copies name it (encode, convert or reject).
package unnamed;

import java.io.IOException;

public interface Converter {
    default void encode(Object value, Object context) throws IOException {
    }

    default void convert(Object value, Object context) {
    }

    default void reject(Object value, Object context) {
    }
}
