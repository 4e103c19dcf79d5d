// Stand-in for a Firebase Analytics (measurement) internal: the event bundle message (obfuscated name).
package com.google.android.gms.internal.measurement;

public class e0 extends o0 {
    public long uploadTimestamp;

    public Object h() {
        return new unnamed.BundleBuilder(this);
    }

    public void e0(long timestamp) {
        this.uploadTimestamp = timestamp;
    }
}
