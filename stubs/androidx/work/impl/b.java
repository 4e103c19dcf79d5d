// Stands in for WorkManager's WorkManagerImpl under its shipped obfuscated name (AAR-only, not served).
package androidx.work.impl;

public class b {
    public android.content.Context a;
    public Object b;
    public WorkDatabase c;
    public java.util.List e;
}
