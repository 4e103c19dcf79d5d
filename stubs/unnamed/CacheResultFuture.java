// Stand-in for a Google Mobile Ads internal: the future of a cache lookup.
package unnamed;

public class CacheResultFuture {
    public Object value;
    public Throwable exception;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
