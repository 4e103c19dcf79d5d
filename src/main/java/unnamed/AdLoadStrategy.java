/*
 * Asks a mediation adapter to load an ad and then turns what it loaded into an ad object, for one
 * of three paths chosen by adType: 0, 1 (banner or interscroller view), or any other value
 * (native). sendAdRequest starts the load through loadAd, loadBannerAd, loadInterscrollerAd or
 * loadNativeAd, passing args.callback to the adapter as its listener. createAd reads back from the
 * adapter what that load produced and builds a component graph from the held component. Each
 * successful createAd path hands args.callback an AdResult of ten providers and registers a
 * ListenerCallback on a LoadNotifier with the executor. Throwables from the adapter are rethrown
 * as zzfgu, and a native request with no usable mapper ends in zzekz.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzekz;
import com.google.android.gms.internal.ads.zzfgu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Loads and builds ads for the one type fixed at construction. The component field is cast to
 * AdsComponent, ComponentHolder or NativeComponentFactory depending on the path, and the executor to
 * AdTaskExecutor for adType 0. Both must match adType, or a ClassCastException follows.
 */
public final class AdLoadStrategy implements AdLoader {
    /**
     * Picks the branch in both createAd and sendAdRequest: 0 and 1 have their own cases, and every
     * other value, including negatives, takes the native case.
     */
    public final int adType;
    /**
     * Read only by sendAdRequest, which wraps it in a new DynamicWrapper for each adapter load
     * call; none of the createAd paths use it.
     */
    public final Context context;
    public final Object component;
    /**
     * Given to LoadNotifier.addListener in all three createAd paths; buildDefaultAd casts it to
     * AdTaskExecutor, while the banner and native paths pass it on as a plain Executor.
     */
    public final Executor executor;

    public AdLoadStrategy(Context context, Object component, Executor executor, int adType) {
        this.adType = adType;
        this.context = context;
        this.component = component;
        this.executor = executor;
    }

    /**
     * Builds the adType 0 ad from a ComponentGraph made of the request triple, a TaskWrapper
     * around an AdCallable over this strategy and the args, and a TimeoutHolder taken from
     * request.timeout. The load listener is registered and the callback receives its AdResult
     * before build() runs, so the callback already holds the providers by the time the built
     * object is returned.
     */
    private final Object buildDefaultAd(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args) {
        ObjectTriple triple = new ObjectTriple(requestContext, request, args.adUnitId);
        TaskWrapper task = new TaskWrapper(new AdCallable(this, args, request, 0), 17, null, false);
        TimeoutHolder timeoutHolder = new TimeoutHolder(request.timeout, 1);
        AdsComponent adsComponent = (AdsComponent) this.component;
        // The held component's self acts as parent: its eventProvider supplies the EventPublisher
        // in the AdResult, while the other nine providers come from the new graph.
        AdsComponent parent = adsComponent.self;
        ComponentGraph graph = new ComponentGraph(adsComponent.appComponent, parent, triple, task, timeoutHolder);
        ((LoadNotifier) graph.sessionProvider.get()).addListener(new ListenerCallback((AdapterWrapper) args.target, 0), (AdTaskExecutor) this.executor);
        ((AdResultListener) args.callback).setAdResult(new AdResult((BannerProvider) graph.interceptorProvider.get(), (ViewProvider) graph.parserProvider.get(), (ClickProvider) graph.networkProvider.get(), (TrackerProvider) graph.requestProvider.get(), (ReporterProvider) graph.loaderProvider.get(), (EventPublisher) parent.eventProvider.get(), (ImageProvider) graph.resolverProvider.get(), (TimerProvider) graph.handlerProvider.get(), (MetricsProvider) graph.formatterProvider.get(), (LoggerProvider) graph.factoryProvider.get()));
        return graph.build();
    }

    /**
     * Gets the adapter's View for adType 1 and wraps it in a BannerAdComponent. With the
     * interscroller flag on and request.isInterscroller set, the view is read from the adapter's
     * InterscrollerAd over Binder; otherwise it comes from adapter.getView(). Failures along the
     * way, including a null interscroller ad or a null interscroller view, are thrown as zzfgu.
     */
    private final Object buildBannerAd(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args) throws zzfgu {
        Object target = args.target;
        Flag flag = FlagConstants.INTERSCROLLER_ENABLED;
        View view;
        // The global flag and the per-request bit must both be true. This is the same test
        // sendAdRequest uses to choose loadInterscrollerAd over loadBannerAd, so each view source
        // matches the load call that was made.
        if ((Boolean) AdsSettings.INSTANCE.flagStore.getValue(flag) && request.isInterscroller) {
            AdapterWrapper wrapper = (AdapterWrapper) target;
            InterscrollerAd interscrollerAd;
            try {
                // Throwable is caught, so runtime errors from the adapter are wrapped as zzfgu
                // just like checked ones.
                interscrollerAd = wrapper.adapter.getInterscrollerAd();
            } catch (Throwable e2) {
                throw new zzfgu(e2);
            }
            // The adapter reported a load, yet it has no interscroller ad to give; the message is
            // logged and the same text is thrown as zzfgu.
            if (interscrollerAd == null) {
                AdLog.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception exc = new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new zzfgu(exc);
            }
            boolean needsWrapping;
            try {
                // The first transact reply carries a binder that DynamicWrapper turns back into
                // the View. The second reply carries an int, and any nonzero value sets
                // needsWrapping. Each reply Parcel is recycled right after its value is read.
                Parcel viewRequest = interscrollerAd.obtainData();
                Parcel viewReply = interscrollerAd.transact(viewRequest, 1);
                WrapperHandle viewHandle = DynamicWrapper.asInterface(viewReply.readStrongBinder());
                viewReply.recycle();
                view = (View) DynamicWrapper.unwrap(viewHandle);
                Parcel flagReply = interscrollerAd.transact(interscrollerAd.obtainData(), 2);
                needsWrapping = flagReply.readInt() != 0;
                flagReply.recycle();
            } catch (RemoteException e2) {
                throw new zzfgu(e2);
            }
            // A null view from the interscroller ad can't be attached, so it stops the build here
            // as zzfgu.
            if (view == null) {
                Exception exc2 = new Exception("BannerAdapterWrapper interscrollerView should not be null");
                throw new zzfgu(exc2);
            }
            // When needsWrapping is set, a ViewTask built from this strategy, the view and the
            // request is handed to ThreadPools.background, and the view is replaced by the value
            // from future.get(). InterruptedException and ExecutionException from that call become
            // zzfgu.
            if (needsWrapping) {
                com.google.android.gms.internal.ads.t4 future = com.google.android.gms.internal.ads.c.H(ThreadPools.background, new ViewTask(this, 6, view, request), com.google.android.gms.internal.ads.t1.f);
                try {
                    view = (View) future.get();
                } catch (InterruptedException | ExecutionException e2) {
                    throw new zzfgu(e2);
                }
            }
        } else {
            AdapterWrapper wrapper = (AdapterWrapper) target;
            try {
                // For a non-interscroller request the adapter's view handle is unwrapped straight
                // into a View; any Throwable, such as a ClassCastException from the cast, is
                // wrapped as zzfgu.
                view = (View) DynamicWrapper.unwrap(wrapper.adapter.getView());
            } catch (Throwable e2) {
                throw new zzfgu(e2);
            }
        }
        // This cast needs the component passed to the constructor to be a ComponentHolder whenever
        // adType is 1.
        ComponentHolder holder = (ComponentHolder) this.component;
        String adUnitId = args.adUnitId;
        ObjectTriple triple = new ObjectTriple(requestContext, request, adUnitId);
        AdapterWrapper wrapper = (AdapterWrapper) target;
        AdapterHolder adapterHolder = new AdapterHolder(wrapper, 6);
        // Only the first entry of request.adSizes describes the view; an empty list makes get(0)
        // throw IndexOutOfBoundsException, which is not wrapped as zzfgu.
        AdSizeInfo sizeInfo = (AdSizeInfo) request.adSizes.get(0);
        ViewDescriptor descriptor = new ViewDescriptor(view, null, adapterHolder, sizeInfo);
        AppComponent appComponent = holder.component;
        ComponentHolder parent = holder.self;
        // The banner graph hangs off the holder's app component and self, with the request triple
        // and the view descriptor as its per-request inputs.
        BannerAdComponent bannerComponent = new BannerAdComponent(appComponent, parent, triple, descriptor);
        ((ViewAttacher) bannerComponent.viewAttacherProvider.get()).attach(view);
        ((LoadNotifier) bannerComponent.initializerProvider.get()).addListener(new ListenerCallback(wrapper, 0), this.executor);
        AdResultListener listener = (AdResultListener) args.callback;
        BannerProvider bannerProvider = (BannerProvider) bannerComponent.bannerProvider.get();
        ViewProvider viewProvider = (ViewProvider) bannerComponent.viewProvider.get();
        ClickProvider clickProvider = (ClickProvider) bannerComponent.clickProvider.get();
        TrackerProvider trackerProvider = (TrackerProvider) bannerComponent.trackerProvider.get();
        // The reporter comes from createReporter() rather than a provider's get(), unlike the
        // other nine AdResult entries.
        ReporterProvider reporterProvider = bannerComponent.createReporter();
        // The EventPublisher is taken from the parent holder, not from the new banner graph.
        EventPublisher eventPublisher = (EventPublisher) parent.eventProvider.get();
        ImageProvider imageProvider = (ImageProvider) bannerComponent.imageProvider.get();
        TimerProvider timerProvider = (TimerProvider) bannerComponent.timerProvider.get();
        MetricsProvider metricsProvider = (MetricsProvider) bannerComponent.metricsProvider.get();
        LoggerProvider loggerProvider = (LoggerProvider) bannerComponent.loggerProvider.get();
        // The AdResult arguments follow the same order in every createAd path: banner, view,
        // click, tracker, reporter, event, image, timer, metrics and logger providers.
        listener.setAdResult(new AdResult(bannerProvider, viewProvider, clickProvider, trackerProvider, reporterProvider, eventPublisher, imageProvider, timerProvider, metricsProvider, loggerProvider));
        return bannerComponent.build();
    }

    /**
     * Checks whether the request config lists format i by its decimal text, so i = 6 matches only
     * the entry "6". It is static because it needs nothing but the RequestContext, and createAd
     * calls it once per mapper branch it tries.
     */
    public static final boolean isTemplateEnabled(RequestContext requestContext, int i) {
        return ((AdConfig) requestContext.configHolder.config).supportedFormats.contains(Integer.toString(i));
    }

    /**
     * Dispatches on adType. Values 0 and 1 go to the private builders. Any other value reads a
     * native ad back from the adapter's mappers and wires a native component graph inline,
     * returning the InternalNativeAd held by the graph's delegate.
     */
    @Override
    public final Object createAd(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args) throws zzekz, zzfgu {
        switch (this.adType) {
            case 0:
                return buildDefaultAd(requestContext, request, args);
            case 1:
                return buildBannerAd(requestContext, request, args);
            default:
                {
                    // All three mappers are fetched before any is chosen, each in its own try, so
                    // a Throwable from any getter becomes zzfgu. Any of them may come back null.
                    AdapterWrapper wrapper = (AdapterWrapper) args.target;
                    MediationAdapter adapter = wrapper.adapter;
                    AppInstallMapper appInstallMapper;
                    try {
                        appInstallMapper = adapter.getAppInstallMapper();
                    } catch (Throwable e2) {
                        throw new zzfgu(e2);
                    }
                    ContentMapper contentMapper;
                    try {
                        contentMapper = adapter.getContentMapper();
                    } catch (Throwable e3) {
                        throw new zzfgu(e3);
                    }
                    UnifiedMapper unifiedMapper;
                    try {
                        unifiedMapper = adapter.getUnifiedMapper();
                    } catch (Throwable e4) {
                        throw new zzfgu(e4);
                    }
                    // Branches are tried in a fixed order: unified with format 6, app install with
                    // format 6, app install with format 2, content with format 6, then content
                    // with format 1. The first branch whose mapper is non-null and whose format is
                    // enabled wins. For example, supportedFormats ["2"] with only an app install
                    // mapper skips both format 6 branches and builds a template 2 result.
                    NativeAdResult result;
                    if (unifiedMapper != null && isTemplateEnabled(requestContext, 6)) {
                        // The unified mapper needs no Binder reads here;
                        // NativeAdResult.fromUnified builds the result from it directly.
                        result = NativeAdResult.fromUnified(unifiedMapper);
                    } else if (appInstallMapper != null && isTemplateEnabled(requestContext, 6)) {
                        // Each field comes from its own transact call with its own code, on a
                        // fresh Parcel from obtainData. Every reply is recycled right after its
                        // value is read. A RemoteException from any call discards the whole result
                        // rather than leaving it half filled.
                        try {
                            Parcel controllerReply = appInstallMapper.transact(appInstallMapper.obtainData(), 17);
                            RemoteController controller = RemoteControllerStub.asInterface(controllerReply.readStrongBinder());
                            controllerReply.recycle();
                            // A null remote controller yields a null wrapper rather than a wrapper
                            // around null.
                            ControllerWrapper controllerWrapper = controller == null ? null : new ControllerWrapper(controller, null);
                            Parcel contentReply = appInstallMapper.transact(appInstallMapper.obtainData(), 19);
                            RemoteContent content = RemoteContentStub.asInterface(contentReply.readStrongBinder());
                            contentReply.recycle();
                            Parcel mediaReply = appInstallMapper.transact(appInstallMapper.obtainData(), 18);
                            WrapperHandle mediaHandle = DynamicWrapper.asInterface(mediaReply.readStrongBinder());
                            mediaReply.recycle();
                            // Media and secondary views come through NativeAdResult.unwrapView and
                            // are then cast to View, so a handle that doesn't unwrap to a View
                            // throws ClassCastException, which is not caught as RemoteException.
                            View mediaView = (View) NativeAdResult.unwrapView(mediaHandle);
                            Parcel headlineReply = appInstallMapper.transact(appInstallMapper.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = appInstallMapper.transact(appInstallMapper.obtainData(), 3);
                            // The image list is read with ParcelHelper.classLoader so that the
                            // Parcelable entries in it can be recreated.
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = appInstallMapper.transact(appInstallMapper.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = appInstallMapper.transact(appInstallMapper.obtainData(), 15);
                            // The extras Bundle is read through Bundle.CREATOR on the reply before
                            // the reply is recycled.
                            Bundle extras = (Bundle) ParcelHelper.readParcelable(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = appInstallMapper.transact(appInstallMapper.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            // The secondary view comes from a typed getSecondaryView call instead
                            // of a raw transact, and has no reply Parcel to recycle here.
                            View secondaryView = (View) NativeAdResult.unwrapView(appInstallMapper.getSecondaryView());
                            Parcel extraHandleReply = appInstallMapper.transact(appInstallMapper.obtainData(), 21);
                            WrapperHandle extraHandle = DynamicWrapper.asInterface(extraHandleReply.readStrongBinder());
                            extraHandleReply.recycle();
                            Parcel storeReply = appInstallMapper.transact(appInstallMapper.obtainData(), 8);
                            String store = storeReply.readString();
                            storeReply.recycle();
                            Parcel priceReply = appInstallMapper.transact(appInstallMapper.obtainData(), 9);
                            String price = priceReply.readString();
                            priceReply.recycle();
                            Parcel ratingReply = appInstallMapper.transact(appInstallMapper.obtainData(), 7);
                            double starRating = ratingReply.readDouble();
                            ratingReply.recycle();
                            Parcel iconReply = appInstallMapper.transact(appInstallMapper.obtainData(), 5);
                            RemoteImage icon = RemoteImageStub.asInterface(iconReply.readStrongBinder());
                            iconReply.recycle();
                            // NativeAdResult.create receives store, price, star rating and icon
                            // for app install ads, with null and 0.0F for the last two arguments;
                            // the content branches pass null store and price, a rating of -1.0,
                            // and a logo and advertiser instead.
                            result = NativeAdResult.create(controllerWrapper, content, mediaView, headline, images, body, extras, callToAction, secondaryView, extraHandle, store, price, starRating, icon, null, 0.0F);
                        } catch (RemoteException e5) {
                            // The failure is logged through AdLog.log(5) and result becomes null,
                            // which skips graph building and ends in the "No corresponding native
                            // ad listener" zzekz at the bottom.
                            AdLog.log(5);
                            result = null;
                        }
                    } else if (appInstallMapper != null && isTemplateEnabled(requestContext, 2)) {
                        try {
                            Parcel controllerReply = appInstallMapper.transact(appInstallMapper.obtainData(), 17);
                            RemoteController controller = RemoteControllerStub.asInterface(controllerReply.readStrongBinder());
                            controllerReply.recycle();
                            ControllerWrapper controllerWrapper = controller == null ? null : new ControllerWrapper(controller, null);
                            Parcel contentReply = appInstallMapper.transact(appInstallMapper.obtainData(), 19);
                            RemoteContent content = RemoteContentStub.asInterface(contentReply.readStrongBinder());
                            contentReply.recycle();
                            Parcel mediaReply = appInstallMapper.transact(appInstallMapper.obtainData(), 18);
                            WrapperHandle mediaHandle = DynamicWrapper.asInterface(mediaReply.readStrongBinder());
                            mediaReply.recycle();
                            View mediaView = (View) NativeAdResult.unwrapView(mediaHandle);
                            Parcel headlineReply = appInstallMapper.transact(appInstallMapper.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = appInstallMapper.transact(appInstallMapper.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = appInstallMapper.transact(appInstallMapper.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = appInstallMapper.transact(appInstallMapper.obtainData(), 15);
                            Bundle extras = (Bundle) ParcelHelper.readParcelable(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = appInstallMapper.transact(appInstallMapper.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            View secondaryView = (View) NativeAdResult.unwrapView(appInstallMapper.getSecondaryView());
                            Parcel extraHandleRequest = appInstallMapper.obtainData();
                            Parcel extraHandleReply = appInstallMapper.transact(extraHandleRequest, 21);
                            WrapperHandle extraHandle = DynamicWrapper.asInterface(extraHandleReply.readStrongBinder());
                            extraHandleReply.recycle();
                            Parcel storeReply = appInstallMapper.transact(appInstallMapper.obtainData(), 8);
                            String store = storeReply.readString();
                            storeReply.recycle();
                            Parcel priceReply = appInstallMapper.transact(appInstallMapper.obtainData(), 9);
                            String price = priceReply.readString();
                            priceReply.recycle();
                            Parcel ratingReply = appInstallMapper.transact(appInstallMapper.obtainData(), 7);
                            double starRating = ratingReply.readDouble();
                            ratingReply.recycle();
                            Parcel iconReply = appInstallMapper.transact(appInstallMapper.obtainData(), 5);
                            RemoteImage icon = RemoteImageStub.asInterface(iconReply.readStrongBinder());
                            iconReply.recycle();
                            // templateId is set to 2, which matches the enabled format 2 that let
                            // this branch run, so the later supportedFormats check passes for it.
                            result = new NativeAdResult();
                            result.templateId = 2;
                            result.controller = controllerWrapper;
                            result.content = content;
                            result.mediaView = mediaView;
                            result.setText("headline", headline);
                            result.images = images;
                            result.setText("body", body);
                            result.extras = extras;
                            result.setText("call_to_action", callToAction);
                            result.secondaryView = secondaryView;
                            result.extraHandle = extraHandle;
                            result.setText("store", store);
                            result.setText("price", price);
                            result.starRating = starRating;
                            result.icon = icon;
                        } catch (RemoteException e5) {
                            AdLog.log(5);
                            result = null;
                        }
                    } else if (contentMapper != null && isTemplateEnabled(requestContext, 6)) {
                        try {
                            Parcel controllerReply = contentMapper.transact(contentMapper.obtainData(), 16);
                            RemoteController controller = RemoteControllerStub.asInterface(controllerReply.readStrongBinder());
                            controllerReply.recycle();
                            ControllerWrapper controllerWrapper = controller == null ? null : new ControllerWrapper(controller, null);
                            Parcel contentReply = contentMapper.transact(contentMapper.obtainData(), 19);
                            RemoteContent content = RemoteContentStub.asInterface(contentReply.readStrongBinder());
                            contentReply.recycle();
                            Parcel mediaReply = contentMapper.transact(contentMapper.obtainData(), 15);
                            WrapperHandle mediaHandle = DynamicWrapper.asInterface(mediaReply.readStrongBinder());
                            mediaReply.recycle();
                            View mediaView = (View) NativeAdResult.unwrapView(mediaHandle);
                            Parcel headlineReply = contentMapper.transact(contentMapper.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = contentMapper.transact(contentMapper.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = contentMapper.transact(contentMapper.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = contentMapper.transact(contentMapper.obtainData(), 13);
                            Bundle extras = (Bundle) ParcelHelper.readParcelable(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = contentMapper.transact(contentMapper.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            View secondaryView = (View) NativeAdResult.unwrapView(contentMapper.getSecondaryView());
                            Parcel extraHandleReply = contentMapper.transact(contentMapper.obtainData(), 21);
                            WrapperHandle extraHandle = DynamicWrapper.asInterface(extraHandleReply.readStrongBinder());
                            extraHandleReply.recycle();
                            Parcel logoReply = contentMapper.transact(contentMapper.obtainData(), 5);
                            RemoteImage logo = RemoteImageStub.asInterface(logoReply.readStrongBinder());
                            logoReply.recycle();
                            Parcel advertiserReply = contentMapper.transact(contentMapper.obtainData(), 7);
                            String advertiser = advertiserReply.readString();
                            advertiserReply.recycle();
                            // Store and price are null and the star rating is -1.0 for content
                            // ads, with the logo and advertiser passed where the app install
                            // branch passes its icon and null.
                            result = NativeAdResult.create(controllerWrapper, content, mediaView, headline, images, body, extras, callToAction, secondaryView, extraHandle, null, null, -1.0, logo, advertiser, 0.0F);
                        } catch (RemoteException e6) {
                            AdLog.log(5);
                            result = null;
                        }
                    } else {
                        // Reaching this point means no earlier branch matched. With no content
                        // mapper, or with format 1 disabled, there is nothing left to build, so
                        // zzekz code 1 is thrown before any Binder call.
                        if (contentMapper == null || !isTemplateEnabled(requestContext, 1)) {
                            throw new zzekz(1, "No native ad mappers");
                        }
                        try {
                            Parcel controllerReply = contentMapper.transact(contentMapper.obtainData(), 16);
                            RemoteController controller = RemoteControllerStub.asInterface(controllerReply.readStrongBinder());
                            controllerReply.recycle();
                            ControllerWrapper controllerWrapper = controller == null ? null : new ControllerWrapper(controller, null);
                            Parcel contentReply = contentMapper.transact(contentMapper.obtainData(), 19);
                            RemoteContent content = RemoteContentStub.asInterface(contentReply.readStrongBinder());
                            contentReply.recycle();
                            Parcel mediaReply = contentMapper.transact(contentMapper.obtainData(), 15);
                            WrapperHandle mediaHandle = DynamicWrapper.asInterface(mediaReply.readStrongBinder());
                            mediaReply.recycle();
                            View mediaView = (View) NativeAdResult.unwrapView(mediaHandle);
                            Parcel headlineReply = contentMapper.transact(contentMapper.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = contentMapper.transact(contentMapper.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = contentMapper.transact(contentMapper.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = contentMapper.transact(contentMapper.obtainData(), 13);
                            Bundle extras = (Bundle) ParcelHelper.readParcelable(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = contentMapper.transact(contentMapper.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            View secondaryView = (View) NativeAdResult.unwrapView(contentMapper.getSecondaryView());
                            Parcel extraHandleReply = contentMapper.transact(contentMapper.obtainData(), 21);
                            WrapperHandle extraHandle = DynamicWrapper.asInterface(extraHandleReply.readStrongBinder());
                            extraHandleReply.recycle();
                            Parcel advertiserReply = contentMapper.transact(contentMapper.obtainData(), 7);
                            String advertiser = advertiserReply.readString();
                            advertiserReply.recycle();
                            Parcel logoReply = contentMapper.transact(contentMapper.obtainData(), 5);
                            RemoteImage logo = RemoteImageStub.asInterface(logoReply.readStrongBinder());
                            logoReply.recycle();
                            result = new NativeAdResult();
                            // templateId 1 is the format whose enabled check allowed this branch,
                            // so this result also passes the supportedFormats test below.
                            result.templateId = 1;
                            result.controller = controllerWrapper;
                            result.content = content;
                            result.mediaView = mediaView;
                            result.setText("headline", headline);
                            result.images = images;
                            result.setText("body", body);
                            result.extras = extras;
                            result.setText("call_to_action", callToAction);
                            result.secondaryView = secondaryView;
                            result.extraHandle = extraHandle;
                            result.setText("advertiser", advertiser);
                            result.logo = logo;
                        } catch (RemoteException e6) {
                            AdLog.log(5);
                            result = null;
                        }
                    }
                    // A null result, from a RemoteException above, skips straight to the final
                    // throw. The template check then reads the result's own getTemplateId(), so a
                    // built result whose id is not in supportedFormats is thrown away too, even if
                    // a different format let its branch run.
                    if (result != null) {
                        AdConfig config = (AdConfig) requestContext.configHolder.config;
                        String templateId = Integer.toString(result.getTemplateId());
                        if (config.supportedFormats.contains(templateId)) {
                            // The native graph is wired by hand from the NativeComponentFactory's
                            // app component and self. Each Provider3.of wraps a factory, and each
                            // ListFactory takes a list of single providers and a list of
                            // collection providers, which a SetSelector with a numeric tag exposes
                            // as one provider. This block runs on every native createAd, so
                            // nothing here is reused between requests.
                            NativeComponentFactory registry = (NativeComponentFactory) this.component;
                            String adUnitId = args.adUnitId;
                            ObjectTriple requestTriple = new ObjectTriple(requestContext, request, adUnitId);
                            // The built native result enters the graph only through this holder;
                            // adTransformer further down is built from it and reaches the timer,
                            // state, binder and router providers.
                            NativeAdHolder adHolder = new NativeAdHolder(result, 4);
                            // Keeps the three mappers in the order content, app install, unified.
                            // The triple is passed with 0, 1 and 2 to three Matcher2 instances
                            // feeding mapperProvider, and any of the three may be null.
                            ObjectTriple mapperTriple = new ObjectTriple(contentMapper, appInstallMapper, unifiedMapper);
                            AppComponent app = registry.appComponent;
                            NativeComponentFactory graph = registry.self;
                            // Four EventHolders are built over the same requestTriple with tags 0
                            // through 3 and named context, request, ad unit and config holders;
                            // many of the providers below take several of them.
                            EventHolder contextHolder = new EventHolder(requestTriple, 0);
                            Provider3 feature = graph.featureProvider;
                            // featureSource is shared: it is filtered with tag 7 into the
                            // initializer set and with tag 8 into the reporter source set.
                            Provider3 featureSource = Provider3.of(new ProviderFactory3(feature, contextHolder, 1));
                            Provider3 featureFilter = Provider3.of(new ProviderFilter(featureSource, 7));
                            // Each pair of lists is created with capacities equal to the number of
                            // adds that follow, here one single provider and two collection
                            // providers; the same holds for every set below.
                            List initializerList = new ArrayList<>(1);
                            List initializerCollections = new ArrayList<>(2);
                            initializerCollections.add(graph.dispatcher);
                            initializerCollections.add(graph.slotCounter);
                            initializerList.add(featureFilter);
                            ListFactory initializerSet = new ListFactory(initializerList, initializerCollections);
                            // initializerProvider resolves the LoadNotifier that gets the load
                            // listener at the end and also feeds nativeFactory.
                            Provider3 initializerProvider = Provider3.of(new SetSelector(initializerSet, 3));
                            // moduleProvider is one shared singleton. Wrapper3 pairs it with the
                            // app's pageProvider under tags 4, 9, 3, 6, 10, 8 and 5 for the
                            // tracker, reporter, banner, click, view, image and logger sets, and
                            // it is also passed to nativeFactory.
                            Provider3 moduleProvider = Provider3.of(ModuleFactory.INSTANCE);
                            Provider3 pageProvider = app.pageProvider;
                            Provider3 trackerModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 4));
                            EventHolder configHolder = new EventHolder(requestTriple, 3);
                            EventHolder adUnitHolder = new EventHolder(requestTriple, 2);
                            AppInfo appInfo = app.appInfo;
                            Provider3 appInfoWrapper = Provider3.of(new Wrapper(appInfo, 20));
                            Provider3 registryProvider = Provider3.of(RegistryFactory.INSTANCE);
                            Flags flags = app.flags;
                            Provider3 fieldProvider = app.fieldProvider;
                            Provider3 storeProvider = app.storeProvider;
                            Provider3 configuredFactory = Provider3.of(new ProviderFactory3(appInfo, flags, appInfoWrapper, registryProvider, fieldProvider, storeProvider));
                            Provider3 requestQueue = app.requestQueue;
                            Provider3 bufferProvider = app.bufferProvider;
                            Provider3 handleProvider = graph.handleProvider;
                            // assembledFactory combines app-level queue and buffer providers with
                            // the context and ad unit holders, the configured factory and the
                            // graph's handle provider, and it feeds only compositeProvider.
                            Provider3 assembledFactory = Provider3.of(new ProviderFactory3(requestQueue, bufferProvider, contextHolder, adUnitHolder, configuredFactory, handleProvider));
                            ConstantFactory constant4 = new ConstantFactory(4);
                            ConstantFactory constant2 = new ConstantFactory(2);
                            Provider3 reporterModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 9));
                            Provider3 reporterSingleton = Provider3.of(ReporterFactory.INSTANCE);
                            Scheduler reporterSchedule = new Scheduler(reporterSingleton, 2);
                            List reporterList = new ArrayList<>(2);
                            List reporterCollections = new ArrayList<>(1);
                            reporterCollections.add(graph.uriBuilder);
                            reporterList.add(reporterModule);
                            reporterList.add(reporterSchedule);
                            ListFactory reporterSet = new ListFactory(reporterList, reporterCollections);
                            // mergedProvider joins the reporter set with the context and config
                            // holders; it feeds compositeProvider and also the click set through
                            // clickMergeBinding with tag 12.
                            Provider3 mergedProvider = Provider3.of(new Merger(reporterSet, contextHolder, configHolder, 4));
                            Provider3 configTransformer = Provider3.of(new ProviderTransformer(configHolder, 9));
                            AppInfo compositeAppInfo = app.appInfo;
                            Provider3 compositePages = app.pageProvider;
                            Provider3 compositeStore = app.storeProvider;
                            Provider3 resolverProvider = graph.resolverProvider;
                            Provider3 lookupProvider = app.lookupProvider;
                            Provider3 rendererFactory = graph.rendererFactory;
                            Provider3 compositeHandles = graph.handleProvider;
                            ResolverHandle pathResolver = graph.pathResolver;
                            // compositeProvider is shared by seven ProviderWrapper bindings with
                            // tags 24, 23, 26, 29, 27, 28 and 25, feeding the tracker, banner,
                            // click, frame, reporter, size and logger sets respectively.
                            Provider3 compositeProvider = Provider3.of(new CompositeFactory(compositeAppInfo, compositePages, compositeStore, configHolder, contextHolder, resolverProvider, assembledFactory, constant4, constant2, lookupProvider, rendererFactory, compositeHandles, pathResolver, mergedProvider, configTransformer));
                            ProviderWrapper trackerBinding = new ProviderWrapper(compositeProvider, 24);
                            FormatHandle adFormat = app.adFormat;
                            Provider3 formatSource = Provider3.of(new ProviderFactory3(contextHolder, adFormat, 0));
                            ProviderFilter formatFilter = new ProviderFilter(formatSource, 11);
                            List trackerList = new ArrayList<>(4);
                            List trackerCollections = new ArrayList<>(2);
                            trackerList.add(graph.lifecycleTracker);
                            trackerCollections.add(graph.retryPolicy);
                            trackerCollections.add(graph.sessionFactory);
                            trackerList.add(trackerModule);
                            trackerList.add(trackerBinding);
                            trackerList.add(formatFilter);
                            ListFactory trackerSet = new ListFactory(trackerList, trackerCollections);
                            Provider3 trackerSource = Provider3.of(new SetSelector(trackerSet, 4));
                            AppInfo bannerAppInfo = app.appInfo;
                            Provider3 metaProvider = app.metaProvider;
                            Provider3 configProvider = app.configProvider;
                            Provider3 linkProvider = app.linkProvider;
                            ConstantFactory sizeFactory = AdSizeUtil.sizeFactory;
                            // assembledSource is filtered with tags 5, 6, 4, 2 and 0 into the
                            // banner, click, metrics, size and logger providers.
                            Provider3 assembledSource = Provider3.of(new Assembler(bannerAppInfo, metaProvider, configProvider, configHolder, contextHolder, linkProvider, sizeFactory));
                            Provider3 bannerFilter = Provider3.of(new ProviderFilter(assembledSource, 5));
                            Provider3 bannerModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 3));
                            Provider3 sessionStore = app.sessionStore;
                            SettingsStore settingsStore = graph.settingsStore;
                            // sessionBinder pairs the app's session store with the graph's
                            // settingsStore, and its filtered form joins the banner set as a
                            // collection provider.
                            Provider3 sessionBinder = Provider3.of(new BinderFactory(sessionStore, settingsStore, 1));
                            Provider3 sessionFilter = Provider3.of(new ProviderFilter(sessionBinder, 3));
                            ProviderWrapper bannerBinding = new ProviderWrapper(compositeProvider, 23);
                            List bannerList = new ArrayList<>(5);
                            List bannerCollections = new ArrayList<>(3);
                            bannerList.add(graph.timerProvider);
                            bannerList.add(graph.callbackDispatcher);
                            bannerCollections.add(graph.eventSink);
                            bannerCollections.add(graph.headerProvider);
                            bannerList.add(bannerFilter);
                            bannerList.add(bannerModule);
                            bannerCollections.add(sessionFilter);
                            bannerList.add(bannerBinding);
                            ListFactory bannerSet = new ListFactory(bannerList, bannerCollections);
                            Provider3 bannerSource = Provider3.of(new SetSelector(bannerSet, 0));
                            Provider3 clickFilter = Provider3.of(new ProviderFilter(assembledSource, 6));
                            Provider3 clickModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 6));
                            ProviderWrapper clickMergeBinding = new ProviderWrapper(mergedProvider, 12);
                            ProviderWrapper clickBinding = new ProviderWrapper(compositeProvider, 26);
                            List clickList = new ArrayList<>(6);
                            List clickCollections = new ArrayList<>(2);
                            clickList.add(graph.batchScheduler);
                            clickList.add(graph.queueFactory);
                            clickCollections.add(graph.requestCounter);
                            clickCollections.add(graph.sequenceCounter);
                            clickList.add(clickFilter);
                            clickList.add(clickModule);
                            clickList.add(clickMergeBinding);
                            clickList.add(clickBinding);
                            ListFactory clickSet = new ListFactory(clickList, clickCollections);
                            Provider3 clickSource = Provider3.of(new SetSelector(clickSet, 2));
                            ProviderWrapper frameBinding = new ProviderWrapper(compositeProvider, 29);
                            List frameList = new ArrayList<>(1);
                            List frameCollections = new ArrayList<>(1);
                            frameCollections.add(graph.frameFactory);
                            frameList.add(frameBinding);
                            ListFactory frameSet = new ListFactory(frameList, frameCollections);
                            Provider3 frameSource = Provider3.of(new SetSelector(frameSet, 19));
                            Provider3 viewModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 10));
                            List viewList = new ArrayList<>(1);
                            List viewCollections = new ArrayList<>(1);
                            viewCollections.add(graph.flagProvider);
                            viewList.add(viewModule);
                            ListFactory viewSet = new ListFactory(viewList, viewCollections);
                            Provider3 viewSource = Provider3.of(new SetSelector(viewSet, 20));
                            Provider3 reporterFilter = Provider3.of(new ProviderFilter(featureSource, 8));
                            ProviderWrapper reporterBinding = new ProviderWrapper(compositeProvider, 27);
                            List reporterSourceList = new ArrayList<>(7);
                            List reporterSourceCollections = new ArrayList<>(4);
                            reporterSourceList.add(graph.tokenCache);
                            reporterSourceCollections.add(graph.trackerProvider);
                            reporterSourceList.add(graph.routingDispatcher);
                            reporterSourceList.add(graph.protocolFactory);
                            reporterSourceCollections.add(graph.bufferCounter);
                            reporterSourceCollections.add(graph.sinkProvider);
                            reporterSourceCollections.add(graph.policyProvider);
                            reporterSourceList.add(graph.consentProvider);
                            reporterSourceList.add(graph.connectionFactory);
                            reporterSourceList.add(reporterFilter);
                            reporterSourceList.add(reporterBinding);
                            ListFactory reporterSourceSet = new ListFactory(reporterSourceList, reporterSourceCollections);
                            Provider3 reporterSource = Provider3.of(new SetSelector(reporterSourceSet, 5));
                            // The tracker set is wrapped again with tag 11 and filtered with tag 1
                            // into the image set, so resolving imageSource also resolves the
                            // tracker set.
                            Provider3 trackerWrapper = Provider3.of(new ProviderWrapper(trackerSource, 11));
                            ProviderFilter trackerFilter = new ProviderFilter(trackerWrapper, 1);
                            Provider3 imageModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 8));
                            List imageList = new ArrayList<>(2);
                            List imageCollections = new ArrayList<>(1);
                            imageCollections.add(graph.sinkFactory);
                            imageList.add(trackerFilter);
                            imageList.add(imageModule);
                            ListFactory imageSet = new ListFactory(imageList, imageCollections);
                            Provider3 imageSource = Provider3.of(new SetSelector(imageSet, 9));
                            // adTransformer with tag 14 wraps the holder of the built result; two
                            // PathResolvers with tags 0 and 1 derive from it, the first for the
                            // state wrapper and the second for the timer pair.
                            ProviderTransformer adTransformer = new ProviderTransformer(adHolder, 14);
                            PathResolver adPathResolver = new PathResolver(adTransformer, 1);
                            PairFactory adPairFactory = new PairFactory(adPathResolver, pageProvider, 15);
                            List timerList = new ArrayList<>(1);
                            List timerCollections = new ArrayList<>(1);
                            timerCollections.add(graph.listenerRegistry);
                            timerList.add(adPairFactory);
                            ListFactory timerSet = new ListFactory(timerList, timerCollections);
                            Provider3 timerSource = Provider3.of(new SetSelector(timerSet, 24));
                            Provider3 metricsFilter = Provider3.of(new ProviderFilter(assembledSource, 4));
                            Matcher2 contentMatcher = new Matcher2(mapperTriple, 0);
                            Matcher2 appInstallMatcher = new Matcher2(mapperTriple, 1);
                            Matcher2 unifiedMatcher = new Matcher2(mapperTriple, 2);
                            Provider3 sizeFilter = Provider3.of(new ProviderFilter(assembledSource, 2));
                            ProviderWrapper sizeBinding = new ProviderWrapper(compositeProvider, 28);
                            List sizeList = new ArrayList<>(2);
                            List sizeCollections = new ArrayList<>(1);
                            sizeCollections.add(graph.sizeProvider);
                            sizeList.add(sizeFilter);
                            sizeList.add(sizeBinding);
                            ListFactory sizeSet = new ListFactory(sizeList, sizeCollections);
                            Provider3 sizeSource = Provider3.of(new SetSelector(sizeSet, 10));
                            Provider3 mapperFeature = graph.featureProvider;
                            AppEnvironment environment = app.environment;
                            // mapperProvider takes the mapper matchers, the click, size, banner
                            // and view sources, and the context holder. Two Schedulers reuse it:
                            // tag 5 for the metrics set and tag 4 for the Sender.
                            Provider3 mapperProvider = Provider3.of(new ProviderFactory4(contentMatcher, appInstallMatcher, unifiedMatcher, clickSource, sizeSource, bannerSource, viewSource, mapperFeature, contextHolder, environment, settingsStore));
                            Scheduler metricsSchedule = new Scheduler(mapperProvider, 5);
                            List metricsList = new ArrayList<>(1);
                            List metricsCollections = new ArrayList<>(1);
                            metricsList.add(metricsFilter);
                            metricsCollections.add(metricsSchedule);
                            ListFactory metricsSet = new ListFactory(metricsList, metricsCollections);
                            Provider3 metricsSource = Provider3.of(new SetSelector(metricsSet, 13));
                            Provider3 loggerModule = Provider3.of(new Wrapper3(moduleProvider, pageProvider, 5));
                            ProviderWrapper loggerBinding = new ProviderWrapper(compositeProvider, 25);
                            List loggerList = new ArrayList<>(2);
                            List loggerCollections = new ArrayList<>(1);
                            loggerCollections.add(graph.cookieStore);
                            loggerList.add(loggerModule);
                            loggerList.add(loggerBinding);
                            ListFactory loggerSet = new ListFactory(loggerList, loggerCollections);
                            SetSelector loggerSelector = new SetSelector(loggerSet, 1);
                            Provider3 loggerFilter = Provider3.of(new ProviderFilter(assembledSource, 0));
                            List loggerFilterList = new ArrayList<>(1);
                            // Collections.EMPTY_LIST is immutable, which works here only because
                            // nothing is ever added to the logger filter's collection list.
                            List noCollections = Collections.EMPTY_LIST;
                            loggerFilterList.add(loggerFilter);
                            ListFactory loggerFilterSet = new ListFactory(loggerFilterList, noCollections);
                            Provider3 loggerStore = app.storeProvider;
                            // The logger source merges the tagged logger set with the filtered
                            // assembled source and the app's storeProvider.
                            Provider3 loggerSource = Provider3.of(new Merger(loggerSelector, loggerFilterSet, loggerStore, 3));
                            EventHolder requestHolder = new EventHolder(requestTriple, 1);
                            Provider3 imageProvider = graph.imageProvider;
                            Provider3 optionsProvider = graph.optionsProvider;
                            Combiner combiner = new Combiner(contextHolder, requestHolder, imageProvider, adUnitHolder, optionsProvider, 4);
                            List topicList = new ArrayList<>(1);
                            List topicCollections = new ArrayList<>(1);
                            topicCollections.add(graph.urlStore);
                            topicList.add(graph.topicsProvider);
                            ListFactory topicSet = new ListFactory(topicList, topicCollections);
                            SetSelector topicSelector = new SetSelector(topicSet, 6);
                            ResolverBinding resolverBinding = graph.resolverBinding;
                            Provider3 nativeProvider = app.nativeProvider;
                            // nativeFactory gathers the config and context holders, the
                            // initializer and reporter sources, the combiner, the module
                            // singleton, the topic selector, the frame source and the app's
                            // nativeProvider; it is consumed only by the Sender below.
                            ProviderFactory4 nativeFactory = new ProviderFactory4(configHolder, contextHolder, initializerProvider, reporterSource, resolverBinding, combiner, moduleProvider, topicSelector, frameSource, configTransformer, nativeProvider);
                            Scheduler mapperSchedule = new Scheduler(mapperProvider, 4);
                            Provider3 contextFactory = Provider3.of(new ContextFactory(contextHolder, 1));
                            ConstantFactory constant5 = new ConstantFactory(5);
                            ConstantFactory constant6 = new ConstantFactory(6);
                            PathResolver basePathResolver = new PathResolver(adTransformer, 0);
                            Provider3 pathTransformer = Provider3.of(new ProviderTransformer(basePathResolver, 13));
                            Flags stateFlags = app.flags;
                            Provider3 statePages = app.pageProvider;
                            Wrapper4 stateWrapper = new Wrapper4(stateFlags, settingsStore, contextFactory, adTransformer, constant5, constant6, statePages, pathTransformer);
                            // adDelegate starts empty and is handed to the binders, the request
                            // router, the delegate pair and the app router before it has a target.
                            // The Sender needs those providers, and they need adDelegate, so the
                            // cycle is closed only by the setDelegate call below.
                            Mapper2 adDelegate = new Mapper2();
                            Provider3 primaryBinder = Provider3.of(new AdBinder(requestHolder, adDelegate, adTransformer, 1));
                            Provider3 secondaryBinder = Provider3.of(new AdBinder(requestHolder, adDelegate, adTransformer, 0));
                            Provider3 routerConfig = app.configProvider;
                            Provider3 requestRouter = Provider3.of(new Router(requestHolder, adDelegate, adTransformer, routerConfig, 8));
                            Provider3 delegatePair = Provider3.of(new PairFactory(adDelegate, adTransformer, 17));
                            AppInfo routerAppInfo = app.appInfo;
                            Provider3 appRouter = Provider3.of(new Router(routerAppInfo, adTransformer, stateWrapper, adDelegate, 7));
                            SettingsMatcher settingsMatcher = new SettingsMatcher(routerAppInfo, settingsStore, 0);
                            ComponentBinding componentBinding = graph.componentBinding;
                            Provider3 senderLookup = app.lookupProvider;
                            AppEnvironment senderEnvironment = app.environment;
                            Provider3 monitorProvider = app.monitorProvider;
                            // setDelegate must run before any provider reaches through adDelegate;
                            // every get() in this method, including the final adDelegate.get(),
                            // comes after it.
                            Mapper2.setDelegate(adDelegate,
                                    Provider3.of(new Sender(nativeFactory, statePages, adTransformer, mapperSchedule, stateWrapper, contextFactory, componentBinding, primaryBinder, secondaryBinder, requestRouter, delegatePair, appRouter, settingsMatcher, senderLookup,
                                    senderEnvironment, routerAppInfo, pathTransformer, reporterSingleton, monitorProvider)));
                            // The ten AdResult providers are resolved only after the delegate is
                            // set, in the same order as in the other two paths.
                            AdResultListener listener = (AdResultListener) args.callback;
                            BannerProvider bannerProvider = (BannerProvider) bannerSource.get();
                            ViewProvider viewProvider = (ViewProvider) viewSource.get();
                            ClickProvider clickProvider = (ClickProvider) clickSource.get();
                            TrackerProvider trackerProvider = (TrackerProvider) trackerSource.get();
                            ReporterProvider reporterProvider = (ReporterProvider) reporterSource.get();
                            EventPublisher eventPublisher = (EventPublisher) graph.eventProvider.get();
                            ImageProvider imageSourceProvider = (ImageProvider) imageSource.get();
                            TimerProvider timerProvider = (TimerProvider) timerSource.get();
                            MetricsProvider metricsProvider = (MetricsProvider) metricsSource.get();
                            LoggerProvider loggerProvider = (LoggerProvider) loggerSource.get();
                            listener.setAdResult(new AdResult(bannerProvider, viewProvider, clickProvider, trackerProvider, reporterProvider, eventPublisher, imageSourceProvider, timerProvider, metricsProvider, loggerProvider));
                            ((LoadNotifier) initializerProvider.get()).addListener(new ListenerCallback(wrapper, 0), this.executor);
                            // The delegate resolves through the Sender provider, and the object it
                            // yields is returned as the loaded native ad.
                            return (InternalNativeAd) adDelegate.get();
                        }
                    }
                    // Reached when result is null after a RemoteException, or when its template id
                    // is not in supportedFormats.
                    throw new zzekz(1, "No corresponding native ad listener");
                }
        }
    }

    /**
     * Starts the adapter load for this adType: loadAd for 0, loadBannerAd or loadInterscrollerAd
     * for 1, and loadNativeAd for any other value. args.callback goes to the adapter as its
     * listener, and any Throwable from the adapter is rethrown as zzfgu.
     */
    @Override
    public final void sendAdRequest(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args) throws zzfgu {
        int type = this.adType;
        Context context = this.context;
        switch (type) {
            case 0:
                {
                    AdapterWrapper wrapper = (AdapterWrapper) args.target;
                    AdConfig config = (AdConfig) requestContext.configHolder.config;
                    // serverParameters reaches the adapter as JSON text from
                    // JSONObject.toString(); the adType 0 call sends neither adData nor a size.
                    String parameters = request.serverParameters.toString();
                    AdListenerHolder listener = (AdListenerHolder) args.callback;
                    RequestParcel requestParcel = config.requestParcel;
                    try {
                        wrapper.adapter.loadAd(new DynamicWrapper(context), requestParcel, parameters, listener);
                        return;
                    } catch (Throwable e2) {
                        throw new zzfgu(e2);
                    }
                }
            case 1:
                {
                    AdData adData = request.adData;
                    JSONObject serverParameters = request.serverParameters;
                    boolean isInterscroller = request.isInterscroller;
                    CallbackBase callback = args.callback;
                    Object target = args.target;
                    AdConfig config = (AdConfig) requestContext.configHolder.config;
                    RequestParcel requestParcel = config.requestParcel;
                    AdSizeSpec configuredSize = config.adSize;
                    // The size is chosen in a fixed order: an adaptive configured size first, then
                    // an interscroller size when the flag and request bit are both set, otherwise
                    // a size built from request.adSizes. For example, an adaptive 320 by 50 config
                    // gives BannerSize(320, 50) with adaptiveHeight 50, even for an interscroller
                    // request.
                    boolean adaptive = configuredSize.adaptive;
                    int height = configuredSize.height;
                    int width = configuredSize.width;
                    AdSizeSpec adSize;
                    if (adaptive) {
                        // BannerSize takes width before height, the reverse of the order these two
                        // locals are read from configuredSize.
                        BannerSize bannerSize = new BannerSize(width, height);
                        bannerSize.adaptive = true;
                        bannerSize.adaptiveHeight = height;
                        adSize = new AdSizeSpec(context, bannerSize);
                    } else {
                        Flag flag = FlagConstants.INTERSCROLLER_ENABLED;
                        if ((Boolean) AdsSettings.INSTANCE.flagStore.getValue(flag) && isInterscroller) {
                            BannerSize bannerSize = new BannerSize(width, height);
                            bannerSize.interscroller = true;
                            bannerSize.interscrollerHeight = height;
                            adSize = new AdSizeSpec(context, bannerSize);
                        } else {
                            // Neither adaptive nor interscroller, so the size is derived from the
                            // whole request.adSizes list, not only its first entry as in
                            // buildBannerAd.
                            adSize = AdSizeUtil.fromSizes(context, request.adSizes);
                        }
                    }
                    Flag flag = FlagConstants.INTERSCROLLER_ENABLED;
                    // The load call is chosen by the flag and request bit alone, separately from
                    // the size choice above, so an adaptive interscroller request calls
                    // loadInterscrollerAd with the adaptive size.
                    if ((Boolean) AdsSettings.INSTANCE.flagStore.getValue(flag) && isInterscroller) {
                        AdapterWrapper wrapper = (AdapterWrapper) target;
                        String parameters = serverParameters.toString();
                        // adData is serialized to a string for the adapter alongside the server
                        // parameters.
                        String adDataJson = StringUtil.serialize(adData);
                        AdListenerHolder listener = (AdListenerHolder) callback;
                        try {
                            wrapper.adapter.loadInterscrollerAd(new DynamicWrapper(context), adSize, requestParcel, parameters, adDataJson, listener);
                        } catch (Throwable e4) {
                            throw new zzfgu(e4);
                        }
                    } else {
                        AdapterWrapper wrapper = (AdapterWrapper) target;
                        String parameters = serverParameters.toString();
                        String adDataJson = StringUtil.serialize(adData);
                        AdListenerHolder listener = (AdListenerHolder) callback;
                        try {
                            wrapper.adapter.loadBannerAd(new DynamicWrapper(context), adSize, requestParcel, parameters, adDataJson, listener);
                        } catch (Throwable e5) {
                            throw new zzfgu(e5);
                        }
                    }
                    // Both banner load calls end here; a return is needed so control doesn't reach
                    // the native case.
                    return;
                }
            default:
                {
                    // The native load passes config.nativeOptions and the same supportedFormats
                    // list that createAd later checks with isTemplateEnabled and against the
                    // result's template id.
                    AdapterWrapper wrapper = (AdapterWrapper) args.target;
                    AdConfig config = (AdConfig) requestContext.configHolder.config;
                    String parameters = request.serverParameters.toString();
                    String adDataJson = StringUtil.serialize(request.adData);
                    AdListenerHolder listener = (AdListenerHolder) args.callback;
                    NativeOptions nativeOptions = config.nativeOptions;
                    ArrayList supportedFormats = config.supportedFormats;
                    RequestParcel requestParcel = config.requestParcel;
                    try {
                        wrapper.adapter.loadNativeAd(new DynamicWrapper(context), requestParcel, parameters, adDataJson, listener, nativeOptions, supportedFormats);
                        return;
                    } catch (Throwable e3) {
                        throw new zzfgu(e3);
                    }
                }
        }
    }
}
