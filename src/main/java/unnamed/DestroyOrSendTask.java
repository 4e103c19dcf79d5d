/*
 * Runnable with two jobs, picked by mode. Mode 0 releases the owner's session and then, while
 * holding the assets' lock, destroys the web views, cancels pending futures and clears every asset
 * field. Any other mode delivers the loaded native ad to the listener that matches the assets'
 * template id. Ids 1, 2 and 7 go to binder proxies as a one-interface parcel with transaction code
 * 1. Id 3 goes to a custom listener looked up by template string, and id 6 goes to the unified
 * listener. A RemoteException during delivery is logged instead of thrown.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Future;

public final class DestroyOrSendTask implements Runnable {
    /**
     * Only 0 means destroy; every other value takes the delivery path.
     */
    public final int mode;
    public final NativeAdController owner;

    public DestroyOrSendTask(final NativeAdController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final NativeAdController owner = this.owner;

        switch (mode) {
            case 0: {
                // The session is released outside the assets lock, before the assets are torn
                // down.
                owner.session.release();
                final NativeAdAssets assets = owner.assets;

                // The lock keeps this teardown from interleaving with other code that synchronizes
                // on the same assets object.
                synchronized (assets) {
                    final AdWebView webView = assets.webView;
                    if (webView != null) {
                        webView.destroy();
                        // Each reference is nulled right after it is destroyed, so a second
                        // destroy run finds null and skips it.
                        assets.webView = null;
                    }

                    final AdWebView backupWebView = assets.backupWebView;
                    if (backupWebView != null) {
                        backupWebView.destroy();
                        assets.backupWebView = null;
                    }

                    final AdWebView extraWebView = assets.extraWebView;

                    if (extraWebView != null) {
                        extraWebView.destroy();
                        assets.extraWebView = null;
                    }

                    final Future loadFuture = assets.loadFuture;
                    if (loadFuture != null) {
                        // cancel(false) does not interrupt a task that is already running; the
                        // reference is dropped either way.
                        loadFuture.cancel(false);
                        assets.loadFuture = null;
                    }

                    final PendingFuture pendingFuture = assets.pendingFuture;

                    if (pendingFuture != null) {
                        pendingFuture.cancel(false);
                        assets.pendingFuture = null;
                    }

                    assets.currentView = null;
                    // The image and custom asset collections are cleared in place rather than
                    // replaced, so any holder of the same collections sees them empty.
                    assets.images.clear();
                    assets.customAssets.clear();
                    assets.headline = null;
                    assets.body = null;
                    assets.callToAction = null;
                    assets.advertiser = null;
                    assets.icon = null;
                    assets.store = null;
                    assets.price = null;
                    assets.mediaContent = null;
                    assets.videoController = null;
                    assets.adChoices = null;
                    assets.extras = null;
                }

                return;
            }
            default: {
                final ListenerRegistry listeners = owner.listeners;
                try {
                    final NativeAdAssets assets = owner.assets;

                    // The template id alone picks the branch; for example, 2 sends the secondary
                    // ad to secondaryListener.
                    final int adIndex = assets.getTemplateId();

                    BaseProxy proxy;

                    switch (adIndex) {
                        case 1: {
                            proxy = listeners.primaryListener;
                            if (proxy != null) {
                                // prepareDelivery runs before the ad is fetched on paths 1, 2 and
                                // 6, but not on 3 or 7.
                                owner.prepareDelivery();
                                final PrimaryNativeAd ad = (PrimaryNativeAd) owner.primaryAdProvider.get();
                                final Parcel parcel = proxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, ad);
                                // The parcel carries only the ad interface, and transaction code 1
                                // is used on every proxy path.
                                proxy.transact(parcel, 1);
                            }
                            break;
                        }
                        case 2: {
                            proxy = listeners.secondaryListener;
                            if (proxy != null) {
                                owner.prepareDelivery();
                                final SecondaryNativeAd ad = (SecondaryNativeAd) owner.secondaryAdProvider.get();
                                final Parcel parcel = proxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, ad);
                                proxy.transact(parcel, 1);
                            }
                            break;
                        }
                        case 3: {
                            final String templateId = assets.getCustomTemplateId();
                            CustomTemplateListener listener = null;
                            if (templateId != null) {
                                // A null template id skips the lookup, so the listener stays null
                                // and nothing is delivered.
                                listener = (CustomTemplateListener) listeners.customListeners.get(templateId);
                            }

                            if (listener != null) {
                                if (assets.getMediaView() != null) {
                                    // Attribution is set only when the assets have a media view.
                                    owner.setAttribution("Google", true);
                                }

                                listener.onCustomTemplateAdLoaded((CustomTemplateAd) owner.customTemplateAdProvider.get());
                            }

                            break;
                        }
                        case 6: {
                            final UnifiedAdListener unifiedListener = listeners.unifiedListener;
                            if (unifiedListener != null) {
                                owner.prepareDelivery();
                                unifiedListener.onAdLoaded((UnifiedNativeAd) owner.unifiedAdProvider.get());
                            }
                            break;
                        }
                        case 7: {
                            proxy = listeners.templateListener;
                            if (proxy != null) {
                                final TemplateNativeAd ad = (TemplateNativeAd) owner.templateAdProvider.get();
                                final Parcel parcel = proxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, ad);
                                proxy.transact(parcel, 1);
                            }
                            break;
                        }
                        default:
                            // Ids with no branch, such as 4 or 5, are only logged, and no listener
                            // is called.
                            AdLog.logError("Wrong native template id!");
                            break;
                    }
                } catch (final RemoteException e) {
                    // Only a RemoteException is caught here; other exceptions from the listeners
                    // propagate out of run.
                    AdLog.logRemoteError();
                }
            }
        }
    }
}
