// Stands in for a kotlinx.coroutines completion callback (renamed internal).
package unnamed;

public interface Callback {
    void invoke(Throwable cause);
}
