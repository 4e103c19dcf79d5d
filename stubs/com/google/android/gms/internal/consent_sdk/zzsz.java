// Stands in for the consent SDK's shaded protobuf field type enum (obfuscated name).
package com.google.android.gms.internal.consent_sdk;

public enum zzsz {
    STRING, INT64
}
