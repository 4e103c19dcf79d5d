// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SignalCollector {
    public final Object[] args;
    public SignalCollector(Object a0, Object a1, Object a2, Object a3, Object a4) { this.args = new Object[] {a0, a1, a2, a3, a4}; }
    public SignalSource signalSource;

    public interface SignalSource {
        java.util.Map collect();
    }

    public void appendSignals(java.util.HashMap signals) { }
}
