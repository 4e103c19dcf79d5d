package unnamed;

import kotlin.Result;

public final class ResumeWithUnitCallback implements Function1 {

    public final CancellableContinuation continuation;

    public ResumeWithUnitCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit value = Unit.INSTANCE;
        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        return value;
    }
}
