// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ContextLoader {
    public final Object[] args;
    public ContextLoader(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
    public final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
    public boolean submitted;

    public void putValue(String key, String value) { values.put(key, value); }

    public void submit() { submitted = true; }
}
