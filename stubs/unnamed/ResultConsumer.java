// Stand-in for a library internal: receives a delivered result.
package unnamed;

public interface ResultConsumer {
    void accept(Object result);
}
