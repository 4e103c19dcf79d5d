// Stands in for the vision client's session base (keeps its container).
package unnamed;

public class BaseSession {
    public final Object container;

    public BaseSession(Object container) {
        this.container = container;
    }
}
