// Stands in for a Play services ads event target (renamed internal).
package unnamed;

public class EventTarget {
}
