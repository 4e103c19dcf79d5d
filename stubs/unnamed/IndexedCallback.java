// Stands in for Play services ads' indexed callback group (renamed internal).
package unnamed;

public class IndexedCallback {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
