// Stand-in for a WorkManager internal: the job tracking one spec's constraints.
package unnamed;

public class ConstraintJob {
}
