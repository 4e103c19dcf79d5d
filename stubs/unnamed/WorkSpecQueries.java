// Stands in for WorkManager's WorkSpecDao implementation (renamed internal).
package unnamed;

public class WorkSpecQueries {
    public Object database;
}
