// Stands in for androidx.collection's LongSparseArray (renamed internal).
package unnamed;

public class LongKeyArray extends android.util.LongSparseArray {
}
