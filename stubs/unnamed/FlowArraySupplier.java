// Stands in for the array factory lambda of kotlinx.coroutines' combine (renamed internal).
package unnamed;

public final class FlowArraySupplier implements kotlin.jvm.functions.Function0 {
    public final Object[] flows;
    public final int kind;

    public FlowArraySupplier(Object[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Object[flows.length];
    }
}
