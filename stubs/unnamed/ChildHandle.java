// Stands in for a kotlinx.coroutines job type (renamed internal).
package unnamed;

public interface ChildHandle {
}
