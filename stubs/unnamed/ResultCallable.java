// Stand-in for a library internal: a callable whose result is delivered on a handler.
package unnamed;

public interface ResultCallable {
    Object call() throws Exception;
}
