// Stands in for androidx.transition's TransitionValuesMaps (renamed internal).
package unnamed;

public class TransitionValuesMaps {
    public Object viewValues = new CompactArrayMap();
    public Object idViews = new android.util.SparseArray();
    public Object itemIdViews = new LongKeyArray();
    public Object nameViews = new CompactArrayMap();
}
