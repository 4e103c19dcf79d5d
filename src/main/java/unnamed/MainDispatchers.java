/*
 * Creates the main-thread dispatcher once, when the class initializes. get turns a fixed
 * one-element list of AndroidMainFactory into a sequence, takes its first element and drains the
 * rest. It then wraps a handler on the main looper in a LooperDispatcher with false. If no factory
 * is present or no main looper exists, it calls Failures.fail and throws
 * KotlinNothingValueException.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.KotlinNothingValueException;

public abstract class MainDispatchers {
    public final static LooperDispatcher mainDispatcher = get();

    private static LooperDispatcher get() {
        final Iterator factories;
        try {
            factories = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
        } catch (final Throwable t) {
            // Any failure while building the factory list is rethrown as a
            // ServiceConfigurationError with the same message and cause.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }

        AndroidMainFactory main;
        final Iterator iterator = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(factories)).iterator();

        main = iterator.hasNext() ? (AndroidMainFactory) iterator.next() : null;

        // Only the first factory is used; any others are read and ignored.
        if (iterator.hasNext()) {
            do {
                iterator.next();
            } while (iterator.hasNext());
        }

        LooperDispatcher mainDispatcher;
        if (main != null) {
            // Without a main looper no dispatcher can be built, so class initialization fails.
            final Looper mainLooper = Looper.getMainLooper();

            if (mainLooper != null) {
                mainDispatcher = new LooperDispatcher(
                        HandlerFactory.create(mainLooper),
                        false
                );
            } else {
                Failures.fail("The main looper is not available");
                throw new KotlinNothingValueException();
            }
        } else {
            Failures.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw new KotlinNothingValueException();
        }

        return mainDispatcher;
    }
}
