// Stand-in for a library internal: a one-shot signal.
package unnamed;

public interface LatchSignal {
    void signal();
}
