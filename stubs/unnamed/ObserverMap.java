// Stands in for androidx.arch.core SafeIterableMap (core-common AAR part): a linked list of observer entries.
package unnamed;

import java.util.ArrayList;

public final class ObserverMap {
    public ObserverEntry start;
    public ObserverEntry end;
    public int size;

    public ObserverEntry get(Object key) {
        for (ObserverEntry e = start; e != null; e = e.next) {
            // Keys match by identity here, while SafeIterableMap.get matches them with equals.
            if (e.key == key) {
                return e;
            }
        }
        return null;
    }

    public ObserverEntry remove(Object key) {
        ObserverEntry e = get(key);
        if (e == null) {
            return null;
        }
        size--;
        if (e.previous != null) {
            e.previous.next = e.next;
        } else {
            start = e.next;
        }
        if (e.next != null) {
            e.next.previous = e.previous;
        } else {
            end = e.previous;
        }
        e.next = null;
        e.previous = null;
        // Returns the entry, while SafeIterableMap.remove returns its value.
        return e;
    }

    public ArrayList<ObserverEntry> entries() {
        ArrayList<ObserverEntry> list = new ArrayList<>();
        for (ObserverEntry e = start; e != null; e = e.next) {
            list.add(e);
        }
        return list;
    }
}
