// Stands in for firebase-encoders' FieldDescriptor builder helpers (annotation maps).
package unnamed;

import java.util.HashMap;

public final class AnnotationMaps {
    public static HashMap entry(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static FieldDescriptor build(HashMap properties) {
        return new FieldDescriptor(null, properties);
    }
}
