/*
 * Lazily maps the elements of the sequence's base collection through its transformer, calling it
 * once for each next. The base iterator is taken at construction, so hasNext and next follow it,
 * and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final MappedSequence source;
    public final Iterator iterator;

    public TransformingIterator(MappedSequence sequence) {
        this.source = sequence;
        this.iterator = sequence.base.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Object value = this.iterator.next();
        return this.source.transformer.invoke(value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
