// Stand-in for a library internal: a flag with its default value.
package unnamed;

public class FlagValue {
    public final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
