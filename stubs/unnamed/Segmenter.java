// Stands in for ML Kit's MediaPipe graph wrapper (also built as a plain record of three values).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class Segmenter {
    public final Object config;
    public final int kind;
    public Object closed = new AtomicBoolean(false);
    public Object status;
    public Object runner;

    public Segmenter(SegmenterConfig config) {
        this.config = config;
        this.kind = 0;
    }

    public Segmenter(int kind, boolean unused) {
        this.config = null;
        this.kind = kind;
    }

    public synchronized void start() {
        if (runner == null) {
            runner = new GraphRunner((SegmenterConfig) config);
        }
    }
}
