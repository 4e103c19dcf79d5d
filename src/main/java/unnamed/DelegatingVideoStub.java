/*
 * Exposes a video controller binder that forwards lifecycle callback get and set to an optional
 * delegate under a lock, and reads duration and current time from an optional VideoPlayback. Every
 * other control method, including play, pause, mute, stop and the state and ratio queries, throws
 * RemoteException without touching either field. Both fields may be null; the callback methods
 * then do nothing or return null, and the time reads return 0.0f.
 */
package unnamed;

import android.os.RemoteException;

public final class DelegatingVideoStub extends VideoControllerBinder {
    /**
     * Serializes setLifecycleCallbacks and getLifecycleCallbacks against each other; the playback
     * reads do not take it.
     */
    public final Object lock = new Object();
    public final VideoControllerApi delegate;
    public final VideoPlayback videoController;

    public DelegatingVideoStub(VideoControllerApi delegate, VideoPlayback videoController) {
        super();
        this.delegate = delegate;
        this.videoController = videoController;
    }

    @Override
    public final void setLifecycleCallbacks(PlaybackCallbacks callbacks) {
        // With a null delegate the callbacks are dropped silently.
        synchronized (lock) {
            VideoControllerApi target = delegate;
            if (target != null) {
                target.setLifecycleCallbacks(callbacks);
            }
        }
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() {
        // Returns 0.0f when no playback object was given.
        VideoPlayback playback = videoController;
        if (playback != null) {
            return playback.getDuration();
        }
        return 0.0f;
    }

    @Override
    public final float getCurrentTime() {
        VideoPlayback playback = videoController;
        if (playback != null) {
            return playback.getCurrentTime();
        }
        return 0.0f;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void mute(boolean z) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final PlaybackCallbacks getLifecycleCallbacks() {
        synchronized (lock) {
            VideoControllerApi target = delegate;
            // No delegate means no callbacks, so callers get null rather than an exception.
            if (target == null) {
                return null;
            }
            return target.getLifecycleCallbacks();
        }
    }
}
