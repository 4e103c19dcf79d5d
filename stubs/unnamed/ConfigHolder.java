// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Set;

public class ConfigHolder {
    public Object clientState;
    public Object config;
    public EventMonitor eventMonitor;
    public Object flags;
    public Object listeners;
    public Object options;
    public final Object[] args;
    public ConfigHolder(Object a0, Object a1, Object a2, Object a3) { this.args = new Object[] {a0, a1, a2, a3}; }
    public Set collect(Object a0) { return null; }
}
