// Stands in for an obfuscated WorkManager flow collector (AAR-only, not served); hands each value on.
package androidx.work.impl.workers;

public final class a implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector downstream;

    public a(kotlinx.coroutines.flow.FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
