// Stands in for Play services ads' shaded protobuf field type enum (obfuscated name).
package com.google.android.gms.internal.ads;

public enum zzhzp {
    STRING, MESSAGE
}
