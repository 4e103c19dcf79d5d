/*
 * Checks the one-shot completion of SettableListenableFuture. The first of setResult, setException
 * or cancel decides the outcome, and later calls lose, returning false where they return a value.
 * Listeners run once at completion, or straight away when added after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SettableListenableFutureTest {
    @Test
    public void firstValueWinsAndListenersRunOnCompletion() throws Exception {
        SettableListenableFuture f = new SettableListenableFuture();
        AtomicInteger runs = new AtomicInteger();
        // Runnable::run as the executor makes listeners run on the calling thread, so the counter
        // can be checked right after each step.
        f.addListener(runs::incrementAndGet, Runnable::run);
        assertFalse(f.isDone());
        assertEquals(0, runs.get());

        assertTrue(f.setResult("a"));
        assertTrue(f.isDone());
        assertFalse(f.isCancelled());
        assertEquals(1, runs.get());
        assertFalse(f.setResult("b"));
        // A late exception and a late cancel are expected to leave the stored result untouched.
        f.setException(new RuntimeException());
        assertFalse(f.cancel(true));
        assertEquals("a", f.get());
        f.addListener(runs::incrementAndGet, Runnable::run);
        assertEquals(2, runs.get());
    }

    @Test
    public void exceptionAndCancellationAreTerminalStates() throws Exception {
        SettableListenableFuture failed = new SettableListenableFuture();
        Throwable cause = new IllegalArgumentException();
        failed.setException(cause);
        assertTrue(failed.isDone());
        assertFalse(failed.isCancelled());
        assertFalse(failed.setResult("late"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }

        SettableListenableFuture cancelled = new SettableListenableFuture();
        assertTrue(cancelled.cancel(false));
        assertTrue(cancelled.isDone());
        assertTrue(cancelled.isCancelled());
        assertFalse(cancelled.setResult("late"));
        try {
            cancelled.get();
            fail();
        } catch (CancellationException expected) {
        }
    }
}
