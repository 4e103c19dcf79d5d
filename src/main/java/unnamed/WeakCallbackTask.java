/*
 * Holding the target weakly lets it be collected while the task waits to run. A collected target
 * makes run do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

// Runnable that holds its target weakly and, when run, publishes an event chosen by mode.
public final class WeakCallbackTask implements Runnable {
    public final WeakReference ref;
    public final int mode;

    public WeakCallbackTask(CallbackTarget target, int mode) {
        this.mode = mode;
        // Both branches build the same reference, so mode only changes which event run publishes.
        switch (mode) {
            case 1: this.ref = new WeakReference(target); break;
            default: this.ref = new WeakReference(target); break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseEventPublisher publisher = (CallbackTarget) this.ref.get();
                if (publisher != null) publisher.publish(PublishEvents.PRIMARY);
                break;
            }
            // Every mode other than 0 lands here.
            default: {
            BaseEventPublisher publisher = (CallbackTarget) this.ref.get();
            if (publisher != null) publisher.publish(DecorViewWrapper.PUBLISH_EVENT);
                break;
            }
        }
    }
}
