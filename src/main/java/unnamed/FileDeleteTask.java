/*
 * Logs the file name to the report, then deletes that file from the context's private files
 * directory.
 */
package unnamed;

import android.content.Context;

/**
 * Deletes a removed photo's file from the app's files directory.
 */
public final class FileDeleteTask implements Runnable {
    public final Context context;
    public final String fileName;

    public FileDeleteTask(final Context context, final String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        LayoutUtil.appendReport("deleteFile " + this.fileName + "\n");
        // The boolean from deleteFile is ignored, so a file that is already gone causes no error.
        this.context.deleteFile(this.fileName);
    }
}
