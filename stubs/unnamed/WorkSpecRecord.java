// Stand-in for a WorkManager internal: a work spec.
package unnamed;

public class WorkSpecRecord {
    public String id;
    public Object constraints;
}
