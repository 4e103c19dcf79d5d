// Stands in for ML Kit's MediaPipe graph config (context, input/output streams, graph options).
package unnamed;

public class SegmenterConfig {
    public final Object context;
    public final Object inputStreams;
    public final Object outputStreams;
    public final java.util.Map graphOptions;

    public SegmenterConfig(Object context, Object inputStreams, Object outputStreams, java.util.Map graphOptions) {
        this.context = context;
        this.inputStreams = inputStreams;
        this.outputStreams = outputStreams;
        this.graphOptions = graphOptions;
    }
}
