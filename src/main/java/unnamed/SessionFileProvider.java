/*
 * Function0 that returns a DataStore file under firebaseSessions for the given context: kind 0
 * picks the session configs file, and any other kind, negative ones included, picks the session
 * data file. Each file is passed through FileChecks.ensureFile before being returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SessionFileProvider implements Function0 {
    public final int kind;
    public final Context context;

    public SessionFileProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                File dataStoreFile = FileUtils.getDataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.ensureFile(dataStoreFile);
                return dataStoreFile;
            default:
                File dataStoreFile2 = FileUtils.getDataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                FileChecks.ensureFile(dataStoreFile2);
                return dataStoreFile2;
        }
    }
}
