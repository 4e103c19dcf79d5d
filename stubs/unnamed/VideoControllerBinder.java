// Stands in for Play services ads' IVideoController stub (renamed internal).
package unnamed;

import android.os.RemoteException;

public abstract class VideoControllerBinder {
    public abstract void setLifecycleCallbacks(PlaybackCallbacks callbacks) throws RemoteException;

    public abstract void play() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract int getPlaybackState() throws RemoteException;

    public abstract float getAspectRatio() throws RemoteException;

    public abstract boolean isCustomControlsEnabled() throws RemoteException;

    public abstract void mute(boolean muted) throws RemoteException;

    public abstract void stop() throws RemoteException;

    public abstract boolean isClickToExpandEnabled() throws RemoteException;

    public abstract PlaybackCallbacks getLifecycleCallbacks() throws RemoteException;
}
