// Stand-in for a Google Mobile Ads internal: a settable future.
package unnamed;

public class ResultFuture {
    public Object value;
    public Throwable exception;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
