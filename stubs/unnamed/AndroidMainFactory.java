// Stands in for kotlinx-coroutines-android's AndroidDispatcherFactory (renamed internal).
package unnamed;

public class AndroidMainFactory {
}
