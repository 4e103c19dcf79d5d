// Stand-in for the Play services advertising-id client (the service is not there).
package unnamed;

public final class AdIdClient {
    public static Object fetchInfo(android.content.Context context) throws java.io.IOException, com.google.android.gms.common.GooglePlayServicesNotAvailableException, com.google.android.gms.common.GooglePlayServicesRepairableException {
        throw new com.google.android.gms.common.GooglePlayServicesNotAvailableException(1);
    }
}
