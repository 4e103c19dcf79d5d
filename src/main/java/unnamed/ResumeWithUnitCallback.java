/*
 * Function that ignores its argument, resumes the held continuation with Unit as its value and
 * returns Unit; each invoke resumes that same continuation again.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeWithUnitCallback implements Function1 {

    public final CancellableContinuation continuation;

    public ResumeWithUnitCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit value = Unit.INSTANCE;
        continuation.resumeWith(Unit.INSTANCE);
        return value;
    }
}
