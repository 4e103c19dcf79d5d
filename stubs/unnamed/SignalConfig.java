// Stands in for Play services ads' signal configuration (renamed internal).
package unnamed;

public class SignalConfig {
}
