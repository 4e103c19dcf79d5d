package unnamed;

import android.util.Pair;

public final class PairDispatchTask
implements Runnable {
    public final EventForwarder host;
    public final Pair pair;
    public final LoadInfo listener;
    public final MediaLoadInfo context;
    public final int requestCode;

    public PairDispatchTask(EventForwarder host, Pair pair, LoadInfo listener, MediaLoadInfo context, int requestCode) {
        this.host = host;
        this.pair = pair;
        this.listener = listener;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Pair pair = this.pair;
        int index = (Integer)pair.first;
        MediaPeriodKey periodKey = (MediaPeriodKey)pair.second;
        MediaEventListener eventListener = (MediaEventListener)this.host.owner.eventListener;
        MediaLoadInfo context = this.context;
        int requestCode = this.requestCode;
        LoadInfo listener = this.listener;
        eventListener.dispatchEvent(index, periodKey, listener, context, requestCode);
    }
}
