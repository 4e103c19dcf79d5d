// Stands in for androidx.arch.core SafeIterableMap.Entry (core-common AAR part): one key/value link.
package unnamed;

public final class ObserverEntry {
    public final Object key;
    public final Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
