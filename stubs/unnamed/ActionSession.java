// Stands in for the library's action session type (renamed internal).
package unnamed;

public class ActionSession {
}
