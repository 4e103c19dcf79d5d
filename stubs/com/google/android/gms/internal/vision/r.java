// Stands in for the vision client's shaded protobuf message base (obfuscated name).
package com.google.android.gms.internal.vision;

public class r {
}
