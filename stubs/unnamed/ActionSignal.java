// Stands in for the library's action signal type (renamed internal).
package unnamed;

public class ActionSignal {
}
