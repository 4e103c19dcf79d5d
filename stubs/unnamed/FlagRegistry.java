// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FlagRegistry {
    public static FlagRegistry INSTANCE = new FlagRegistry();
    public final java.util.Map values = new java.util.HashMap();
    public FlagRegistry() { }
    public static FlagRegistry instance = INSTANCE;
    public final Store store = new Store();
    public final Store reader = store;

    public static class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static class Store {
        public final java.util.Map<Object, Object> overrides = new java.util.HashMap<>();

        public Object read(Object key) {
            if (overrides.containsKey(key)) {
                return overrides.get(key);
            }
            return key instanceof Key ? ((Key) key).defaultValue : null;
        }
    }
}
