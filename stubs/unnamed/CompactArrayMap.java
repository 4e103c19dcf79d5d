// Stands in for androidx.collection's ArrayMap (renamed internal).
package unnamed;

public class CompactArrayMap extends CompactMap {
    public CompactArrayMap() {
    }

    public CompactArrayMap(CompactArrayMap other) {
        super(other);
    }
}
