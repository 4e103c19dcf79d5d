// Stand-in for a Firebase Analytics (measurement) internal: the service binder.
package unnamed;

public class MeasurementBinder {
    public com.google.android.gms.measurement.internal.d manager;
}
