// Stands in for the kotlin stdlib's ConstrainedOnceSequence (renamed internal).
package unnamed;

import java.util.Iterator;

public final class OnceSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;

    public OnceSequence(kotlin.sequences.Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
