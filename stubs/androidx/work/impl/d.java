// Stand-in for a WorkManager internal: a running worker wrapper (obfuscated name).
package androidx.work.impl;

public class d {
    public unnamed.WorkSpecRecord a_3;
}
