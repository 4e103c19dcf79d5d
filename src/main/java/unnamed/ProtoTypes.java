/*
 * Builds, once at class load, the type description of a map field: string keys, message values,
 * and the value returned by z2.Q() as the default value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhzp;

public abstract class ProtoTypes {
    public static final MapEntryTypes fieldTypes;

    static {
        zzhzp keyType = zzhzp.STRING;
        zzhzp valueType = zzhzp.MESSAGE;
        com.google.android.gms.internal.ads.z2 defaultValue = com.google.android.gms.internal.ads.z2.Q();
        fieldTypes = new MapEntryTypes(keyType, valueType, defaultValue);
    }
}
