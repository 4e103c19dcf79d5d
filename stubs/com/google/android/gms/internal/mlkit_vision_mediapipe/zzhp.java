// Stands in for MediaPipe's graph input-stream sender (obfuscated name): keeps the packets it is given.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.HashMap;

public class zzhp {
    public final HashMap<String, zzhv> lastPackets = new HashMap<>();

    public void zzc(String stream, zzhv packet, long timestampMicros) throws zzhu {
        // Timestamp ignored; never throws, unlike MediaPipe.
        lastPackets.put(stream, packet);
    }
}
