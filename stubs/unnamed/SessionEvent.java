// Stands in for the library's session event type (renamed internal).
package unnamed;

public class SessionEvent {
}
