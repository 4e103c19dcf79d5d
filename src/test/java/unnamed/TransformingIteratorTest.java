/*
 * Checks that TransformingIterator walks a MappedSequence, applying its function to each source
 * element in order. It should stop when the source ends and reject remove with
 * UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class TransformingIteratorTest {
    @Test
    public void mapsEachSourceElementInOrderAndIsReadOnly() {
        TransformingIterator it = new TransformingIterator(new MappedSequence(
                SequencesKt.sequenceOf(1, 2, 3), x -> "v" + x));
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        assertEquals(List.of("v1", "v2", "v3"), out);
        // hasNext is expected to keep returning false once the source is exhausted.
        assertFalse(it.hasNext());
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
