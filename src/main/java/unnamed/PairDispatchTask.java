/*
 * Carries one media load event to a listener and delivers it when run. The pair holds the integer
 * index first and the period key second. run unpacks the pair and forwards both values, along with
 * the stored load info, media data and request code, to the listener of the host's owner.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask
implements Runnable {
    public final EventForwarder host;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaLoadInfo mediaLoadData;
    public final int requestCode;

    public PairDispatchTask(EventForwarder host, Pair pair, LoadInfo loadInfo, MediaLoadInfo mediaLoadData, int requestCode) {
        this.host = host;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Pair pair = this.pair;
        // Unboxing throws NullPointerException if the pair's first element is null, and a value of
        // another type fails the cast.
        int index = (Integer)pair.first;
        MediaPeriodKey periodKey = (MediaPeriodKey)pair.second;
        MediaEventListener eventListener = (MediaEventListener)this.host.owner.eventListener;
        eventListener.dispatchEvent(index, periodKey, this.loadInfo, this.mediaLoadData, this.requestCode);
    }
}
