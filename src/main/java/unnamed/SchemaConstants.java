/*
 * Holds one shared map entry schema with STRING keys and INT64 values.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzsz;

public abstract class SchemaConstants {
    public static final MapEntryTypes stringInt64Schema = new MapEntryTypes(zzsz.STRING, zzsz.INT64);
}
