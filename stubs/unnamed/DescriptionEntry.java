// Stand-in for the Guava ToStringHelper value holder.
package unnamed;

public class DescriptionEntry {
    public final int kind;
    public DescriptionEntry next;
    public Object value;

    public DescriptionEntry(int kind, boolean unused) {
        this.kind = kind;
    }
}
