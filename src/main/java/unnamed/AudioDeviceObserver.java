/*
 * Listens for content changes and, on each one, recomputes audio capabilities from the tracker's
 * current context, audio attributes and routed device, then hands the result back to that same
 * tracker. The resolver and URI are kept as fields alongside the tracker.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;

public final class AudioDeviceObserver extends ContentObserver {

    public final AudioCapabilitiesTracker tracker;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public AudioDeviceObserver(AudioCapabilitiesTracker tracker, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.tracker = tracker;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    // Recomputes the audio capabilities whenever the observed setting changes.
    @Override
    public final void onChange(boolean selfChange) {
        // The tracker's fields are read when each notification arrives, so the result reflects the
        // state at that moment. The callback runs on the handler given to the constructor.
        tracker.onCapabilitiesChanged(AudioCapabilities.compute((Context)tracker.context, (AudioAttributesInfo)tracker.audioAttributes, (AudioDeviceInfo)tracker.routedDevice));
    }
}
