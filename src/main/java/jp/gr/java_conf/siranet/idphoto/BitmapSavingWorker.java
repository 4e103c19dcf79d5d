package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.WorkResult;
import unnamed.WorkSuccess;

public class BitmapSavingWorker extends Worker {

    public BitmapSavingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Always returns a success result and does nothing else.
     */
    @Override
    public final WorkResult doWork() {
        return new WorkSuccess();
    }
}
