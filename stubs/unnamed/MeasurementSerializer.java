// Stand-in for a Firebase Analytics (measurement) internal: the proto helper.
package unnamed;

public class MeasurementSerializer {
    public static Object mergeFrom(Object builder, byte[] bytes) throws com.google.android.gms.internal.measurement.zzmr {
        return builder;
    }

    public String describe(com.google.android.gms.internal.measurement.d0 batch) {
        return String.valueOf(batch);
    }

    public com.google.android.gms.internal.measurement.o0 toProto(EventRecord record) {
        return new com.google.android.gms.internal.measurement.o0();
    }
}
