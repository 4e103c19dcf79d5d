// Stands in for the trace listener the library's timer reports to (renamed internal).
package unnamed;

public interface TraceListener {
    void onTraceFinished(int depth, long duration, Throwable error, Object extra);
}
