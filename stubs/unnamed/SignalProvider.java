// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SignalProvider {
    public static SignalProvider INSTANCE = new SignalProvider();
    public final Object[] args;
    public SignalProvider() { this.args = new Object[] {}; }
    public SignalProvider(Object a0) { this.args = new Object[] {a0}; }
}
