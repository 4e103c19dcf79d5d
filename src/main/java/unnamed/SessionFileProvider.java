package unnamed;

import android.content.Context;

import java.io.File;

public final class SessionFileProvider implements VoidAction {
    public final int kind;
    public final Context context;

    public SessionFileProvider(Context context, int i) {
        this.kind = i;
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
