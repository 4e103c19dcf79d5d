// Stands in for Unity Ads' MetaData: keeps the values set and committed.
package com.unity3d.ads.metadata;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class MetaData {
    public final Context context;
    public final Map<String, Object> values = new HashMap<>();
    public boolean committed;

    public MetaData(Context context) {
        this.context = context;
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        committed = true;
    }
}
