// Stands in for ML Kit's SelfieSegmenterOptions.Builder (the code wrote it as DialogBuilder(char,int)).
package unnamed;

import java.util.concurrent.Executor;

public class SegmenterOptionsBuilder {
    public final char flags;
    public final int kind;
    public int detectorMode;
    public Executor executor;

    public SegmenterOptionsBuilder(char flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
