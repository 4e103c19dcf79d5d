// Stand-in for a Google Mobile Ads internal: the future of the JavaScript engine.
package unnamed;

public class EngineFuture {
    public boolean rejected;
    public Throwable failure;

    public void fail(String tag, Throwable throwable) {
        this.failure = throwable;
        this.rejected = true;
    }

    public void reject() {
        this.rejected = true;
    }
}
