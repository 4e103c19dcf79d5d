// Stand-in for a WorkManager internal: the work generational id.
package unnamed;

public final class WorkIds {
    /**
     * Returns only the id, without a generation.
     */
    public static Object idOf(WorkSpecRecord spec) {
        return spec.id;
    }
}
