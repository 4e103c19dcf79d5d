// Stand-in for the Play services availability check (reports the service missing).
package unnamed;

public class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    public int check(android.content.Context context, int minVersion) {
        // Always 1; both arguments are ignored.
        return 1;
    }
}
