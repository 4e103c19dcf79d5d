// Stands in for the kotlin stdlib's Iterator.asSequence wrapper (renamed internal).
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements kotlin.sequences.Sequence {
    public final Iterator iterator;
    public final int kind;

    public IteratorWrapper(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
