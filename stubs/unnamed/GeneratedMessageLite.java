// Stands in for a shaded protobuf-lite GeneratedMessageLite (renamed internal).
package unnamed;

public abstract class GeneratedMessageLite {
    public static final java.util.Map<Class, Object> defaultInstances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, Object instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method);
}
