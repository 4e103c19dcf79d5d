// Stand-in for a library internal: delivers a result to its consumer.
package unnamed;

public class ResultDelivery implements Runnable {
    public final int kind;
    public final ResultConsumer consumer;
    public final Object result;

    public ResultDelivery(int kind, ResultConsumer consumer, Object result) {
        this.kind = kind;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
