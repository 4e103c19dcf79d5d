// Stand-in for the Firebase Analytics (measurement) dynamite service.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public unnamed.MeasurementHost a;
}
