// Stands in for Play services ads' shaded Tink KeyMaterialType enum (obfuscated name).
package com.google.android.gms.internal.ads;

public enum zzhkw {
    SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
