// Stands in for WorkManager's WorkDatabase, members under their shipped obfuscated names (AAR-only, not served).
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract void b();

    public abstract unnamed.WorkSpecQueries w();

    public abstract void p();

    public abstract void m();
}
