// Stands in for kotlinx.coroutines' internal JobSupport (renamed internal).
package unnamed;

public class BaseJob {
}
