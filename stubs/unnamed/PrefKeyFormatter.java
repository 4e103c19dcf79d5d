// Stands in for the shaded library's outlined string-concat helpers (renamed internal).
package unnamed;

public final class PrefKeyFormatter {
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    // ML Kit encoders: firebase-encoders FieldDescriptor.builder(..).withProperty(tag).build(),
    // as an annotation map {annotation type: tag} wrapped in a descriptor.
    public static java.util.HashMap annotate(Class type, Object tag) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, tag);
        return map;
    }

    public static java.util.HashMap annotated(Class type, Object tag) {
        return annotate(type, tag);
    }

    public static java.util.HashMap builder(Class type, Object tag) {
        return annotate(type, tag);
    }

    public static java.util.HashMap withProperty(Class type, Object tag) {
        return annotate(type, tag);
    }

    public static java.util.HashMap withSegmentationTag(Class type, Object tag) {
        return annotate(type, tag);
    }

    public static java.util.HashMap withCommonTag(Class type, Object tag) {
        return annotate(type, tag);
    }

    public static FieldDescriptor register(java.util.Map properties) {
        return new FieldDescriptor(null, ErrorUtil.immutable(properties));
    }

    public static FieldDescriptor build(java.util.Map properties) {
        return register(properties);
    }

    public static FieldDescriptor buildDescriptor(java.util.Map properties) {
        return register(properties);
    }
}
