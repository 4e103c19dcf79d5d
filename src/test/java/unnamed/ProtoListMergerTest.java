/*
 * Tests ProtoListMerger, which reaches a message's List field through an Unsafe field offset.
 * Merging should adopt the source list when the target is empty and append in place when the
 * target can grow. Otherwise it installs a grown copy and leaves the original untouched. Making a
 * list immutable should wrap a plain list, freeze a ProtoList in place, and replace a
 * LazyValueArrayList with an UnmodifiableLazyList.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ProtoListMergerTest {
    public static final class Message extends com.google.android.gms.internal.vision.r {
        public List items;
    }

    /**
     * ArrayList test double for a ProtoList whose modifiable flag the merger can read and clear.
     * Its mutable copy is always modifiable and ignores the requested capacity.
     */
    static final class FreezableList extends ArrayList implements ProtoList, NonBoxingCollection {
        boolean modifiable;

        FreezableList(boolean modifiable, Object... values) {
            super(Arrays.asList(values));
            this.modifiable = modifiable;
        }

        @Override
        public List mutableCopyWithCapacity(int capacity) {
            return new FreezableList(true, toArray());
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }
    }

    /**
     * Offset of the public items field, computed once and passed to the merger so it reads and
     * writes Message.items directly.
     */
    private static final long OFFSET = offset();

    private static long offset() {
        try {
            return UnsafeAccess.memory.unsafe.objectFieldOffset(Message.class.getField("items"));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Places target and source in two fresh messages and returns the target message. Its items
     * field then holds whichever list the merger left there.
     */
    private static Message merge(List target, List source) {
        Message to = new Message();
        to.items = target;
        Message from = new Message();
        from.items = source;
        new ProtoListMerger().mergeListsAt(to, from, OFFSET);
        return to;
    }

    @Test
    public void mergeIntoEmptyTargetAdoptsTheSourceListItself() {
        List source = new ArrayList(List.of("a", "b"));
        assertSame(source, merge(new ArrayList(), source).items);
    }

    @Test
    public void mergeAppendsInPlaceOrCopiesListsThatCannotGrow() {
        List target = new ArrayList(List.of("x"));
        assertSame(target, merge(target, List.of("a")).items);
        assertEquals(List.of("x", "a"), target);

        // Collections.unmodifiableList throws on add, so the merged list has to be a copy, and the
        // original keeps its single element.
        List unmodifiable = Collections.unmodifiableList(new ArrayList(List.of("x")));
        List merged = merge(unmodifiable, List.of("a", "b")).items;
        assertNotSame(unmodifiable, merged);
        assertEquals(List.of("x", "a", "b"), merged);
        assertEquals(1, unmodifiable.size());

        // A ProtoList reporting isModifiable false is expected to stay as it was and be replaced
        // by a copy. The open one below is grown in place instead.
        FreezableList frozen = new FreezableList(false, "x");
        List copied = merge(frozen, List.of("a")).items;
        assertNotSame(frozen, copied);
        assertEquals(List.of("x", "a"), copied);
        assertEquals(List.of("x"), frozen);

        FreezableList open = new FreezableList(true, "x");
        assertSame(open, merge(open, List.of("a")).items);
        assertEquals(List.of("x", "a"), open);
    }

    @Test
    public void makeImmutableWrapsPlainListsAndFreezesProtoListsInPlace() {
        Message m = new Message();
        m.items = new ArrayList(List.of("x"));
        new ProtoListMerger().makeImmutableListAt(OFFSET, m);
        try {
            m.items.add("y");
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        FreezableList list = new FreezableList(true, "x");
        m.items = list;
        new ProtoListMerger().makeImmutableListAt(OFFSET, m);
        assertSame(list, m.items);
        assertFalse(list.isModifiable());

        LazyValueArrayList lazy = new LazyValueArrayList(1);
        lazy.add("x");
        m.items = lazy;
        new ProtoListMerger().makeImmutableListAt(OFFSET, m);
        assertTrue(m.items instanceof UnmodifiableLazyList);
    }
}
