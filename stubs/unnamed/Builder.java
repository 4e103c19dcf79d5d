// Stands in for a shaded protobuf-lite message builder (renamed internal).
package unnamed;

public class Builder implements SourceProvider {
    public final Object defaultInstance;

    public Builder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public Object[] args;
    public Builder(Object a0, Object a1) { this((Object) null); this.args = new Object[] {a0, a1}; }
    public Builder(Object a0, Object a1, Object a2, Object a3) { this((Object) null); this.args = new Object[] {a0, a1, a2, a3}; }
}
