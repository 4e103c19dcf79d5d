// Stand-in for the protobuf InvalidProtocolBufferException as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzhxd extends java.io.IOException {
    public zzhxd(String message) {
        super(message);
    }
}
