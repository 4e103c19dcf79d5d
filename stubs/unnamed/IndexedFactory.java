// Stands in for the library's index-switched factory (renamed internal).
package unnamed;

public class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    public Object source;
    public IndexedFactory(Object source, int index) { this(index); this.source = source; }
}
