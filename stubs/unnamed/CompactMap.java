// Stands in for androidx.collection's SimpleArrayMap (renamed internal): insertion-ordered, index access.
package unnamed;

import java.util.ArrayList;

public class CompactMap {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    public int count;

    public CompactMap() {
    }

    public CompactMap(CompactMap other) {
        if (other != null) {
            keys.addAll(other.keys);
            values.addAll(other.values);
            count = other.count;
        }
    }

    public Object get(Object key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : values.get(i);
    }

    public Object put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        count++;
        return null;
    }

    public Object remove(Object key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : removeAt(i);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        count--;
        return values.remove(index);
    }

    /**
     * Index order here is insertion order, unlike androidx SimpleArrayMap, which keeps entries
     * sorted by key hash code.
     */
    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }
}
