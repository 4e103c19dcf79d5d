// Stands in for ML Kit segmentation's aggregated-log key (options, error, first call).
package unnamed;

public class StatusPacket {
    public final Object record;

    public StatusPacket(Object record) {
        this.record = record;
    }
}
