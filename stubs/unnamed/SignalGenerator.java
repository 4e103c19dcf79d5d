// Stand-in for a Google Mobile Ads internal: the query-signal generator (collects nothing).
package unnamed;

public class SignalGenerator {
    public final android.content.Context context;
    public final int mode;
    public final Object format;
    public final Object request;

    public SignalGenerator(android.content.Context context, int mode, Object format, Object request) {
        this.context = context;
        this.mode = mode;
        this.format = format;
        this.request = request;
    }

    /**
     * Neither onSignalsCollected nor onSignalsCollectionFailed is ever called here.
     */
    public void generate(SignalCallback callback) {
    }
}
