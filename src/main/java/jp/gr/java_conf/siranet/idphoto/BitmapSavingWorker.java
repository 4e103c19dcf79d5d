/*
 * Background worker whose doWork reports success at once, without reading its input or doing any
 * work.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;


public class BitmapSavingWorker extends Worker {

    public BitmapSavingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public final Result doWork() {
        return Result.success();
    }
}
