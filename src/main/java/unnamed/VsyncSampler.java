/*
 * Singleton that samples Choreographer frame times on its own HandlerThread. Message 1 gets the
 * Choreographer, message 2 adds an observer and message 3 removes one. While any observer remains,
 * doFrame stores each frame time in the volatile lastFrameTimeNs and re-arms itself 500 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class VsyncSampler implements Choreographer.FrameCallback, Handler.Callback {
    public static final VsyncSampler INSTANCE = new VsyncSampler();
    public final Handler handler;
    public volatile long lastFrameTimeNs = -9223372036854775807L;
    public int scheduledFrameCount;
    public Choreographer choreographer;

    public VsyncSampler() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler newHandler = new Handler(looper, this);
        this.handler = newHandler;
        // Choreographer.getInstance binds to the calling thread's looper, so it is fetched on the
        // handler thread through message 1.
        newHandler.sendEmptyMessage(1);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            try {
                this.choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
                // If this fails, choreographer stays null and messages 2 and 3 leave the count
                // unchanged.
                Logger.warn("Vsync sampling disabled due to platform error", e);
            }
            return true;
        }
        if (what == 2) {
            Choreographer choreographer = this.choreographer;
            if (choreographer != null && ++this.scheduledFrameCount == 1) {
                choreographer.postFrameCallback(this);
            }
            return true;
        }
        if (what != 3) {
            return false;
        }
        Choreographer choreographer2 = this.choreographer;
        if (choreographer2 != null && --this.scheduledFrameCount == 0) {
            choreographer2.removeFrameCallback(this);
            // Example: two message 2s then two message 3s move the count 1, 2, 1, 0; only the
            // first posts the callback, and only the last removes it and resets the time.
            this.lastFrameTimeNs = -9223372036854775807L;
        }
        return true;
    }

}
