// Stands in for kotlinx.coroutines' internal system-property defaults (renamed internal).
package unnamed;

public final class CoroutineProperties {
    public static final int defaultValue = 0;
}
