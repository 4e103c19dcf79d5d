// Stands in for ML Kit's trace section (begin/enter/close), which records nothing.
package unnamed;

public class TraceScope implements AutoCloseable {
    public final String name;

    private TraceScope(String name) {
        this.name = name;
    }

    public static TraceScope begin(String name) {
        return new TraceScope(name);
    }

    public void enter() {
    }

    @Override
    public void close() {
    }
}
