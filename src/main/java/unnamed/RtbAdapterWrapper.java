/*
 * Wraps a real-time-bidding mediation adapter for one of three formats, fixed by which constructor
 * is used. loadAd asks the adapter to load, passing the bid response, the server parameters and
 * the request's ad request. Outcomes flow through the listeners it hands over, which are built
 * around this wrapper and the entry. createAd builds the ad's dependency graph from the same
 * request bundle, response and entry. It installs the graph's event emitters on the entry's
 * listener before returning the ad. Remote failures in either method are rethrown as zzfgu, and
 * native template mismatches in createAd as zzekz.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzekz;
import com.google.android.gms.internal.ads.zzfgu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Builds and loads RTB ads through a mediation adapter. {@link #mode} selects the format:
 * 0 for banners, 1 for adapters held in a {@link FormatAdapterHolder}, 2 for native ads.
 */
public final class RtbAdapterWrapper implements RtbAdLoader {
    /**
     * Set only by the constructors, to 0, 1 or 2. In both switches any value other than 0 and 1
     * takes the native default branch.
     */
    public final int mode;
    /**
     * Read by loadAd, which hands it to the adapter wrapped in a WrappedObject.
     */
    public final Context context;
    // Component factory matching the mode.
    public final Object component;
    // Mode 0: interscroller adapter, mode 1: load callback, mode 2: adapter version info.
    public Object extra;
    // Mode 0: banner view, mode 1: adapter version info, mode 2: native adapter.
    public Object target;

    /**
     * Banner wrapper. Neither target nor extra is set here, so the banner view, and for
     * interscroller responses the interscroller adapter, must be assigned before createAd reads
     * them.
     */
    public RtbAdapterWrapper(Context context, BannerComponentFactory component) {
        this.mode = 0;
        this.context = context;
        this.component = component;
    }

    /**
     * Native wrapper. extra holds the version that loadAd compares with a flag threshold. target,
     * the native adapter createAd reads, is not set by this constructor.
     */
    public RtbAdapterWrapper(Context context, NativeComponentFactory component, AdapterVersionInfo extra) {
        this.mode = 2;
        this.context = context;
        this.component = component;
        this.extra = extra;
    }

    /**
     * Format-adapter wrapper. createAd registers extra, the load callback, with the component's
     * listener registry, and target keeps the adapter version info.
     */
    public RtbAdapterWrapper(Context context, AdapterVersionInfo target, FullscreenComponentFactory component, AdLoadCallback extra) {
        this.mode = 1;
        this.context = context;
        this.target = target;
        this.component = component;
        this.extra = extra;
    }

    @Override
    public final Object createAd(AdRequestBundle requestBundle, AdResponseInfo response, AdapterEntry entry) throws zzekz, zzfgu {
        int mode = this.mode;
        Object component = this.component;
        switch (mode) {
            case 0:
                {
                    Flag interscrollerFlag = Flags.INTERSCROLLER_ENABLED;
                    View view;
                    // The interscroller path needs both the flag to be enabled and the response to
                    // be marked interscroller. Otherwise the view already stored in target is used
                    // as it is.
                    if ((Boolean) FlagRegistry.INSTANCE.values.get(interscrollerFlag) && response.isInterscroller) {
                        int wrapView;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Transaction 1 returns the interscroller view, transaction 2 whether it must be wrapped.
                            RemoteProxy viewProxy = (InterscrollerAdapter) this.extra;
                            // Each transaction gets a fresh data parcel, and each reply is
                            // recycled only after its binder or int has been read.
                            Parcel viewReply = viewProxy.transact(viewProxy.obtainData(), 1);
                            // The reply's strong binder is turned into a wrapped-object handle,
                            // which unwrap then converts to the View.
                            WrappedObjectHandle viewHandle = WrappedObject.fromBinder(viewReply.readStrongBinder());
                            viewReply.recycle();
                            view = (View) WrappedObject.unwrap(viewHandle);
                            RemoteProxy wrapProxy = (InterscrollerAdapter) this.extra;
                            Parcel wrapReply = wrapProxy.transact(wrapProxy.obtainData(), 2);
                            // Any nonzero int in the reply means the view must be wrapped; it is
                            // normalised to 1, and 0 means the view is used directly.
                            wrapView = wrapReply.readInt() != 0 ? 1 : 0;
                            wrapReply.recycle();
                        } catch (RemoteException remoteException) {
                            // A RemoteException from either transaction aborts createAd here,
                            // before the null check or any wrapping.
                            throw new zzfgu(remoteException);
                        }
                        // A null view from the adapter is rejected as zzfgu instead of being
                        // passed into the component graph.
                        if (view == null) {
                            Exception missingView = new Exception("BannerRtbAdapterWrapper interscrollerView should not be null");
                            throw new zzfgu(missingView);
                        }
                        if (wrapView != 0) {
                            // The wrapping work runs as an IndexedCallable, holding this wrapper,
                            // the view and the response, on the background executor. createAd then
                            // blocks on get() until the wrapped view is ready.
                            com.google.android.gms.internal.ads.t4 viewFuture = com.google.android.gms.internal.ads.c.H(AdExecutors.BACKGROUND,
                                    new IndexedCallable(this, 7, view, response), com.google.android.gms.internal.ads.t1.f);
                            try {
                                view = (View) viewFuture.get();
                            } catch (InterruptedException | ExecutionException failure) {
                                // Both interruption of the waiting thread and any exception thrown
                                // inside the callable surface as zzfgu.
                                throw new zzfgu(failure);
                            }
                        }
                    } else {
                        // Without the interscroller path, the view comes from target, which no
                        // constructor sets and so must have been assigned beforehand.
                        view = (View) this.target;
                    }
                    BannerComponentFactory bannerFactory = (BannerComponentFactory) component;
                    String adapterId = entry.adapterId;
                    // Binds the request bundle, the response and the adapter id, which the
                    // component's providers draw on.
                    AdModule adModule = new AdModule(requestBundle, response, adapterId);
                    ListenerModule listenerModule = new ListenerModule(entry, 7);
                    // Only the first entry of response.adSizes is passed to the banner view
                    // module.
                    AdSizeInfo adSize = (AdSizeInfo) response.adSizes.get(0);
                    BannerViewModule viewModule = new BannerViewModule(view, null, listenerModule, adSize);
                    AppComponent appComponent = bannerFactory.appComponent;
                    BannerComponentFactory factory = bannerFactory.factory;
                    // Combines the app component and the parent factory with the ad module and the
                    // view module. Its providers supply the ad and every emitter below except the
                    // metadata emitter.
                    BannerAdComponent adComponent = new BannerAdComponent(appComponent, factory, adModule, viewModule);
                    ((ViewTracker) adComponent.viewTrackerProvider.zzb()).attachView(view);
                    RtbListenerAdapter listener = (RtbListenerAdapter) entry.listener;
                    ClickEmitter clickEmitter = (ClickEmitter) adComponent.clickEmitterProvider.zzb();
                    ImpressionEmitter impressionEmitter = (ImpressionEmitter) adComponent.impressionEmitterProvider.zzb();
                    LoadEmitter loadEmitter = (LoadEmitter) adComponent.loadEmitterProvider.zzb();
                    OpenEmitter openEmitter = (OpenEmitter) adComponent.openEmitterProvider.zzb();
                    // The close emitter comes from a method on the component here, not from a
                    // provider as in the format-adapter branch.
                    CloseEmitter closeEmitter = adComponent.closeEmitter();
                    // Metadata is taken from the parent factory, not from the ad component; every
                    // branch does the same.
                    MetadataEmitter metadataEmitter = (MetadataEmitter) factory.metadataEmitterProvider.zzb();
                    VideoEmitter videoEmitter = (VideoEmitter) adComponent.videoEmitterProvider.zzb();
                    RewardEmitter rewardEmitter = (RewardEmitter) adComponent.rewardEmitterProvider.zzb();
                    AppEventEmitter appEventEmitter = (AppEventEmitter) adComponent.appEventEmitterProvider.zzb();
                    ClickThroughEmitter clickThroughEmitter = (ClickThroughEmitter) adComponent.clickThroughEmitterProvider.zzb();
                    // Installs all ten emitters on the entry's listener before ad() is called, so
                    // the listener is wired when the ad is returned.
                    listener.setEmitters(new EventEmitters(clickEmitter, impressionEmitter, loadEmitter, openEmitter, closeEmitter, metadataEmitter, videoEmitter, rewardEmitter, appEventEmitter, clickThroughEmitter));
                    return adComponent.ad();
                }
            case 1:
                {
                    String adapterId = entry.adapterId;
                    AdModule adModule = new AdModule(requestBundle, response, adapterId);
                    // A second AdModule carries this wrapper, the entry and the response.
                    // DelegatingModule wraps it so the component can reach the wrapper.
                    AdModule delegateModule = new AdModule(this, entry, response, false);
                    DelegatingModule delegatingModule = new DelegatingModule(delegateModule, 17, null, false);
                    FullscreenComponentFactory fullscreenFactory = (FullscreenComponentFactory) component;
                    AppComponent appComponent = fullscreenFactory.appComponent;
                    FullscreenComponentFactory factory = fullscreenFactory.factory;
                    FullscreenAdComponent adComponent = new FullscreenAdComponent(appComponent, factory, adModule, delegatingModule);
                    // The registry comes from this ad's component, so the listener added next
                    // belongs to this ad's graph only.
                    ListenerRegistry listenerRegistry = (AdListenerRegistry) adComponent.listenerRegistryProvider.zzb();
                    FormatAdapterHolder adapterHolder = (FormatAdapterHolder) entry.adapter;
                    // Bridges events from the held format adapter into the registry, paired with
                    // the load callback that was passed to the constructor as extra.
                    listenerRegistry.addListener(new AdapterListenerBridge(adapterHolder, 0), (AdLoadCallback) this.extra);
                    RtbListenerAdapter listener = (RtbListenerAdapter) entry.listener;
                    ClickEmitter clickEmitter = (ClickEmitter) adComponent.clickEmitterProvider.zzb();
                    ImpressionEmitter impressionEmitter = (ImpressionEmitter) adComponent.impressionEmitterProvider.zzb();
                    LoadEmitter loadEmitter = (LoadEmitter) adComponent.loadEmitterProvider.zzb();
                    OpenEmitter openEmitter = (OpenEmitter) adComponent.openEmitterProvider.zzb();
                    // Here the close emitter is resolved from a provider, unlike the banner
                    // branch.
                    CloseEmitter closeEmitter = (CloseEmitter) adComponent.closeEmitterProvider.zzb();
                    MetadataEmitter metadataEmitter = (MetadataEmitter) factory.metadataEmitterProvider.zzb();
                    VideoEmitter videoEmitter = (VideoEmitter) adComponent.videoEmitterProvider.zzb();
                    RewardEmitter rewardEmitter = (RewardEmitter) adComponent.rewardEmitterProvider.zzb();
                    AppEventEmitter appEventEmitter = (AppEventEmitter) adComponent.appEventEmitterProvider.zzb();
                    ClickThroughEmitter clickThroughEmitter = (ClickThroughEmitter) adComponent.clickThroughEmitterProvider.zzb();
                    // FullscreenEventEmitters takes the same ten emitters in the same order that
                    // EventEmitters uses.
                    listener.setEmitters(new FullscreenEventEmitters(clickEmitter, impressionEmitter, loadEmitter, openEmitter, closeEmitter, metadataEmitter, videoEmitter, rewardEmitter, appEventEmitter, clickThroughEmitter));
                    return adComponent.ad();
                }
            default:
                {
                    // Template ids are stored as decimal strings, so each id is converted with
                    // Integer.toString before the contains check.
                    ArrayList nativeTemplates = ((RequestParameters) requestBundle.request.parameters).nativeTemplates;
                    // Template 6 must be among the requested templates. Otherwise createAd fails
                    // with zzekz code 2 before any provider is built.
                    if (!nativeTemplates.contains(Integer.toString(6))) {
                        throw new zzekz(2, "Unified must be used for RTB.");
                    }
                    // The adapter's own template id must also be requested. For example, if only
                    // "6" was requested and templateId() returns a different id, the first check
                    // passes but this one throws zzekz code 1.
                    NativeListenerInfo listenerInfo = NativeListenerInfo.from((NativeAdapter) this.target);
                    if (!nativeTemplates.contains(Integer.toString(listenerInfo.templateId()))) {
                        throw new zzekz(1, "No corresponding native ad listener");
                    }
                    NativeComponentFactory nativeFactory = (NativeComponentFactory) component;
                    String adapterId = entry.adapterId;
                    AdModule adModule = new AdModule(requestBundle, response, adapterId);
                    // Wraps the checked listener info; listenerDerived below is built from this
                    // module and shared widely.
                    ListenerModule listenerModule = new ListenerModule(listenerInfo, 4);
                    NativeAdapter nativeAdapter = (NativeAdapter) this.target;
                    // Carries only the native adapter. The three ModuleDelegateFactory instances
                    // read from it to feed nativeAdProvider.
                    AdModule adapterModule = new AdModule(null, null, nativeAdapter);
                    AppComponent app = nativeFactory.appComponent;
                    NativeComponentFactory factory = nativeFactory.factory;
                    // Four ModuleProvider views of adModule are made with indexes 0 to 3. This
                    // one, with index 0, feeds the largest number of factories below.
                    ModuleProvider requestProvider = new ModuleProvider(adModule, 0);
                    Provider3 nativeSettings = factory.nativeSettingsProvider;
                    ClockSource clockSource = app.clockSource;
                    // pairedProvider is reused below, by an ad listener and by a close listener,
                    // so both draw from this one provider.
                    Provider3 pairedProvider = Provider3.of(new PairedFactory(nativeSettings, requestProvider, 1));
                    Provider3 adListenerProvider = Provider3.of(new SingleSourceFactory(pairedProvider, 7));
                    // Every listener set is built the same way. Single providers go into one list
                    // and set providers into another, SetFactory merges the two, and
                    // ListenerSetFactory wraps the result. Each ArrayList's capacity equals the
                    // number of elements later added to it.
                    List adListeners = new ArrayList<>(1);
                    List adListenerSets = new ArrayList<>(2);
                    adListenerSets.add(factory.adListenerSet);
                    adListenerSets.add(factory.extraAdListenerSet);
                    adListeners.add(adListenerProvider);
                    SetFactory adListenerSetFactory = new SetFactory(adListeners, adListenerSets);
                    // adListenersProvider is consumed by nativeAdFactory, the factory later handed
                    // to the native loader.
                    Provider3 adListenersProvider = Provider3.of(new ListenerSetFactory(adListenerSetFactory, 3));
                    // This one shared provider is paired with app.executorProvider in every
                    // ExecutorBoundFactory below, each with its own index, and is also passed to
                    // nativeAdFactory.
                    Provider3 sharedExecutor = Provider3.of(SharedExecutorFactory.INSTANCE);
                    Provider3 executor = app.executorProvider;
                    Provider3 adListenerExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 4));
                    ModuleProvider responseProvider = new ModuleProvider(adModule, 3);
                    ModuleProvider adapterIdProvider = new ModuleProvider(adModule, 2);
                    ApplicationContextProvider appContext = app.applicationContext;
                    Provider3 contextDerived = Provider3.of(new ContextDerivedFactory(appContext, 20));
                    Provider3 nativeSettingsDefaults = Provider3.of(NativeSettingsFactory.INSTANCE);
                    SdkSettingsProvider sdkSettings = app.sdkSettings;
                    Provider3 versionInfo = app.versionInfoProvider;
                    Provider3 background = app.backgroundExecutorProvider;
                    // Combines the app context, SDK settings, a context-derived value, native
                    // setting defaults, version info and the background executor. Its only
                    // consumer is nativeRequest.
                    Provider3 nativeConfig = Provider3.of(new NativeConfigFactory(appContext, sdkSettings, contextDerived, nativeSettingsDefaults, versionInfo, background));
                    Provider3 requestQueue = app.requestQueueProvider;
                    Provider3 network = app.networkProvider;
                    Provider3 requestConfig = factory.requestConfigProvider;
                    // Joins the request queue and network with the request, the adapter id, the
                    // native config and the request config. The assembler consumes it.
                    Provider3 nativeRequest = Provider3.of(new NativeRequestFactory(requestQueue, network, requestProvider, adapterIdProvider, nativeConfig, requestConfig));
                    IndexedConstantFactory assetConstant = new IndexedConstantFactory(4);
                    IndexedConstantFactory imageConstant = new IndexedConstantFactory(2);
                    Provider3 mediaExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 9));
                    Provider3 nativeAssets = Provider3.of(NativeAssetFactory.INSTANCE);
                    // nativeAssets is wrapped here as a media listener and is also passed directly
                    // to the native loader.
                    WrappingFactory assetWrapper = new WrappingFactory(nativeAssets, 2);
                    List mediaListeners = new ArrayList<>(2);
                    List mediaListenerSets = new ArrayList<>(1);
                    mediaListenerSets.add(factory.mediaViewListenerSet);
                    mediaListeners.add(mediaExecutor);
                    mediaListeners.add(assetWrapper);
                    SetFactory mediaListenerSetFactory = new SetFactory(mediaListeners, mediaListenerSets);
                    // Used twice: the assembler takes it as an input, and an IndexedFactory view
                    // of it joins the load listener set.
                    Provider3 mediaListenersProvider = Provider3.of(new TripleFactory(mediaListenerSetFactory, requestProvider, responseProvider, 4));
                    Provider3 responseDerived = Provider3.of(new DerivedFactory(responseProvider, 9));
                    ApplicationContextProvider appContext2 = app.applicationContext;
                    Provider3 executor2 = app.executorProvider;
                    Provider3 background2 = app.backgroundExecutorProvider;
                    Provider3 assets = factory.assetProvider;
                    Provider3 clock = app.clockProvider;
                    Provider3 imageLoader = factory.imageLoaderProvider;
                    Provider3 requestConfig2 = factory.requestConfigProvider;
                    NativeTrackerProvider tracker = factory.trackerProvider;
                    // Central node of the native graph. IndexedFactory views of it join seven
                    // listener sets: open, click, load, render, close, tracking and click-through.
                    Provider3 nativeAssembler = Provider3.of(new NativeAdAssembler(appContext2, executor2, background2, responseProvider, requestProvider, assets, nativeRequest, assetConstant, imageConstant, clock, imageLoader, requestConfig2, tracker, mediaListenersProvider, responseDerived));
                    IndexedFactory assemblerOpenListener = new IndexedFactory(nativeAssembler, 24);
                    ImpressionSettingsProvider impressionSettings = app.impressionSettings;
                    Provider3 impressionPair = Provider3.of(new PairedFactory(requestProvider, impressionSettings, 0));
                    SingleSourceFactory impressionOpenListener = new SingleSourceFactory(impressionPair, 11);
                    // Open listeners combine the factory's own listener and sets with the
                    // executor-bound, assembler and impression entries.
                    List openListeners = new ArrayList<>(4);
                    List openListenerSets = new ArrayList<>(2);
                    openListeners.add(factory.openListener);
                    openListenerSets.add(factory.openListenerSet);
                    openListenerSets.add(factory.extraOpenListenerSet);
                    openListeners.add(adListenerExecutor);
                    openListeners.add(assemblerOpenListener);
                    openListeners.add(impressionOpenListener);
                    SetFactory openListenerSetFactory = new SetFactory(openListeners, openListenerSets);
                    // Resolved later as the open emitter, and also the source for one entry in the
                    // video listener set.
                    Provider3 openListenersProvider = Provider3.of(new ListenerSetFactory(openListenerSetFactory, 4));
                    ApplicationContextProvider appContext3 = app.applicationContext;
                    Provider3 renderer = app.rendererProvider;
                    Provider3 uiExecutor = app.uiExecutorProvider;
                    Provider3 logging = app.loggingProvider;
                    IndexedConstantFactory rendererDefaults = NativeDefaults.RENDERER_CONFIG;
                    // The renderer is shared through SingleSourceFactory by five listener slots:
                    // click, load, app event, tracking and signal.
                    Provider3 nativeRenderer = Provider3.of(new NativeRendererFactory(appContext3, renderer, uiExecutor, responseProvider, requestProvider, logging, rendererDefaults));
                    Provider3 rendererClickListener = Provider3.of(new SingleSourceFactory(nativeRenderer, 5));
                    Provider3 clickExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 3));
                    Provider3 sessionStore = app.sessionStoreProvider;
                    NativeSessionProvider session = factory.sessionProvider;
                    // session, from the parent factory, is also reused by nativeAdProvider, the
                    // native ad loader factory and the adapter source.
                    Provider3 sessionSource = Provider3.of(new SessionFactory(sessionStore, session, 1));
                    Provider3 sessionClickListener = Provider3.of(new SingleSourceFactory(sessionSource, 3));
                    IndexedFactory assemblerClickListener = new IndexedFactory(nativeAssembler, 23);
                    List clickListeners = new ArrayList<>(5);
                    List clickListenerSets = new ArrayList<>(3);
                    clickListeners.add(factory.clickListener);
                    clickListeners.add(factory.extraClickListener);
                    clickListenerSets.add(factory.clickListenerSet);
                    clickListenerSets.add(factory.extraClickListenerSet);
                    clickListeners.add(rendererClickListener);
                    clickListeners.add(clickExecutor);
                    // Unlike the other derived click listeners, this one is added to the set list,
                    // not the single-listener list.
                    clickListenerSets.add(sessionClickListener);
                    clickListeners.add(assemblerClickListener);
                    SetFactory clickListenerSetFactory = new SetFactory(clickListeners, clickListenerSets);
                    // Consumed twice: by nativeAdProvider and as the click emitter.
                    Provider3 clickListenersProvider = Provider3.of(new ListenerSetFactory(clickListenerSetFactory, 0));
                    Provider3 rendererLoadListener = Provider3.of(new SingleSourceFactory(nativeRenderer, 6));
                    Provider3 loadExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 6));
                    IndexedFactory mediaLoadListener = new IndexedFactory(mediaListenersProvider, 12);
                    IndexedFactory assemblerLoadListener = new IndexedFactory(nativeAssembler, 26);
                    List loadListeners = new ArrayList<>(6);
                    List loadListenerSets = new ArrayList<>(2);
                    loadListeners.add(factory.loadListener);
                    loadListeners.add(factory.extraLoadListener);
                    loadListenerSets.add(factory.loadListenerSet);
                    loadListenerSets.add(factory.extraLoadListenerSet);
                    loadListeners.add(rendererLoadListener);
                    loadListeners.add(loadExecutor);
                    loadListeners.add(mediaLoadListener);
                    loadListeners.add(assemblerLoadListener);
                    SetFactory loadListenerSetFactory = new SetFactory(loadListeners, loadListenerSets);
                    // Consumed twice: by nativeAdProvider and as the load emitter.
                    Provider3 loadListenersProvider = Provider3.of(new ListenerSetFactory(loadListenerSetFactory, 2));
                    IndexedFactory assemblerRenderListener = new IndexedFactory(nativeAssembler, 29);
                    List renderListeners = new ArrayList<>(1);
                    List renderListenerSets = new ArrayList<>(1);
                    renderListenerSets.add(factory.renderListenerSet);
                    renderListeners.add(assemblerRenderListener);
                    SetFactory renderListenerSetFactory = new SetFactory(renderListeners, renderListenerSets);
                    // Render listeners reach the ad only through nativeAdFactory; no emitter is
                    // taken from them.
                    Provider3 renderListenersProvider = Provider3.of(new ListenerSetFactory(renderListenerSetFactory, 19));
                    Provider3 requestQueue2 = app.requestQueueProvider;
                    Provider3 queuePair = Provider3.of(new PairedFactory(requestProvider, requestQueue2, 2));
                    IndexedFactory queueEventListener = new IndexedFactory(queuePair, 22);
                    Provider3 impressionExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 10));
                    List impressionListeners = new ArrayList<>(1);
                    List impressionListenerSets = new ArrayList<>(1);
                    impressionListenerSets.add(factory.impressionListenerSet);
                    impressionListeners.add(impressionExecutor);
                    SetFactory impressionListenerSetFactory = new SetFactory(impressionListeners, impressionListenerSets);
                    // Feeds nativeAdProvider and is resolved as the impression emitter.
                    Provider3 impressionListenersProvider = Provider3.of(new ListenerSetFactory(impressionListenerSetFactory, 20));
                    Provider3 pairedCloseListener = Provider3.of(new SingleSourceFactory(pairedProvider, 8));
                    IndexedFactory assemblerCloseListener = new IndexedFactory(nativeAssembler, 27);
                    List closeListeners = new ArrayList<>(7);
                    List closeListenerSets = new ArrayList<>(4);
                    closeListeners.add(factory.closeListener);
                    closeListenerSets.add(factory.closeListenerSet);
                    closeListeners.add(factory.secondCloseListener);
                    closeListeners.add(factory.thirdCloseListener);
                    closeListenerSets.add(factory.secondCloseListenerSet);
                    closeListenerSets.add(factory.thirdCloseListenerSet);
                    closeListenerSets.add(factory.fourthCloseListenerSet);
                    closeListeners.add(factory.fourthCloseListener);
                    closeListeners.add(factory.fifthCloseListener);
                    closeListeners.add(pairedCloseListener);
                    closeListeners.add(assemblerCloseListener);
                    SetFactory closeListenerSetFactory = new SetFactory(closeListeners, closeListenerSets);
                    // Seven single listeners and four sets make up the close listeners; the
                    // provider feeds nativeAdFactory and the close emitter.
                    Provider3 closeListenersProvider = Provider3.of(new ListenerSetFactory(closeListenerSetFactory, 5));
                    // The video listener set includes an entry derived from the finished open
                    // listener set, so video events are tied to the open listeners.
                    Provider3 openVideoSource = Provider3.of(new IndexedFactory(openListenersProvider, 11));
                    SingleSourceFactory openVideoListener = new SingleSourceFactory(openVideoSource, 1);
                    Provider3 videoExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 8));
                    List videoListeners = new ArrayList<>(2);
                    List videoListenerSets = new ArrayList<>(1);
                    videoListenerSets.add(factory.videoListenerSet);
                    videoListeners.add(openVideoListener);
                    videoListeners.add(videoExecutor);
                    SetFactory videoListenerSetFactory = new SetFactory(videoListeners, videoListenerSets);
                    Provider3 videoListenersProvider = Provider3.of(new ListenerSetFactory(videoListenerSetFactory, 9));
                    // Shared by the reward bridge, the loader bridge, the ad loader factory, every
                    // provider built around the forwarder, and NativeLoaderFactory.
                    DerivedFactory listenerDerived = new DerivedFactory(listenerModule, 14);
                    ListenerBridgeFactory rewardBridge = new ListenerBridgeFactory(listenerDerived, 1);
                    // The reward listener is bound to the app executor.
                    ExecutorPairFactory rewardListener = new ExecutorPairFactory(rewardBridge, executor, 15);
                    List rewardListeners = new ArrayList<>(1);
                    List rewardListenerSets = new ArrayList<>(1);
                    rewardListenerSets.add(factory.rewardListenerSet);
                    rewardListeners.add(rewardListener);
                    SetFactory rewardListenerSetFactory = new SetFactory(rewardListeners, rewardListenerSets);
                    Provider3 rewardListenersProvider = Provider3.of(new ListenerSetFactory(rewardListenerSetFactory, 24));
                    Provider3 rendererAppEventListener = Provider3.of(new SingleSourceFactory(nativeRenderer, 4));
                    ModuleDelegateFactory firstDelegate = new ModuleDelegateFactory(adapterModule, 0);
                    ModuleDelegateFactory secondDelegate = new ModuleDelegateFactory(adapterModule, 1);
                    ModuleDelegateFactory thirdDelegate = new ModuleDelegateFactory(adapterModule, 2);
                    Provider3 rendererTrackingListener = Provider3.of(new SingleSourceFactory(nativeRenderer, 2));
                    IndexedFactory assemblerTrackingListener = new IndexedFactory(nativeAssembler, 28);
                    List trackingListeners = new ArrayList<>(2);
                    List trackingListenerSets = new ArrayList<>(1);
                    trackingListenerSets.add(factory.trackingListenerSet);
                    trackingListeners.add(rendererTrackingListener);
                    trackingListeners.add(assemblerTrackingListener);
                    SetFactory trackingListenerSetFactory = new SetFactory(trackingListeners, trackingListenerSets);
                    // Tracking listeners combine the factory's set with renderer and assembler
                    // entries; only nativeAdProvider consumes them.
                    Provider3 trackingListenersProvider = Provider3.of(new ListenerSetFactory(trackingListenerSetFactory, 10));
                    Provider3 nativeSettings2 = factory.nativeSettingsProvider;
                    HandlerProvider handler = app.handlerProvider;
                    // Builds the native ad from the adapter delegates and the load, tracking,
                    // click and impression listener sets. It is wrapped twice below: once as an
                    // app event listener set and once as an input to the native loader.
                    Provider3 nativeAdProvider = Provider3.of(new NativeAdFactory(firstDelegate, secondDelegate, thirdDelegate, loadListenersProvider, trackingListenersProvider, clickListenersProvider, impressionListenersProvider, nativeSettings2, requestProvider, handler, session));
                    WrappingFactory nativeAdListenerWrapper = new WrappingFactory(nativeAdProvider, 5);
                    List appEventListeners = new ArrayList<>(1);
                    List appEventListenerSets = new ArrayList<>(1);
                    appEventListeners.add(rendererAppEventListener);
                    appEventListenerSets.add(nativeAdListenerWrapper);
                    SetFactory appEventListenerSetFactory = new SetFactory(appEventListeners, appEventListenerSets);
                    Provider3 appEventListenersProvider = Provider3.of(new ListenerSetFactory(appEventListenerSetFactory, 13));
                    Provider3 clickThroughExecutor = Provider3.of(new ExecutorBoundFactory(sharedExecutor, executor, 5));
                    IndexedFactory assemblerClickThroughListener = new IndexedFactory(nativeAssembler, 25);
                    List clickThroughListeners = new ArrayList<>(2);
                    List clickThroughListenerSets = new ArrayList<>(1);
                    clickThroughListenerSets.add(factory.clickThroughListenerSet);
                    clickThroughListeners.add(clickThroughExecutor);
                    clickThroughListeners.add(assemblerClickThroughListener);
                    SetFactory clickThroughListenerSetFactory = new SetFactory(clickThroughListeners, clickThroughListenerSets);
                    ListenerSetFactory clickThroughListenersFactory = new ListenerSetFactory(clickThroughListenerSetFactory, 1);
                    Provider3 rendererSignalListener = Provider3.of(new SingleSourceFactory(nativeRenderer, 0));
                    List signalListeners = new ArrayList<>(1);
                    // Signal listeners have no set contributions, so the immutable empty list
                    // stands in for the set list.
                    List signalListenerSets = Collections.EMPTY_LIST;
                    signalListeners.add(rendererSignalListener);
                    SetFactory signalListenerSetFactory = new SetFactory(signalListeners, signalListenerSets);
                    Provider3 background3 = app.backgroundExecutorProvider;
                    // Joins the click-through listeners, the signal listeners and the background
                    // executor into the provider behind the click-through emitter.
                    Provider3 clickThroughProvider = Provider3.of(new TripleFactory(clickThroughListenersFactory, signalListenerSetFactory, background3, 3));
                    ModuleProvider adSizeProvider = new ModuleProvider(adModule, 1);
                    Provider3 assetLoader = factory.assetLoaderProvider;
                    Provider3 configuration = factory.configurationProvider;
                    // Built from the request, the ad size, the asset loader, the adapter id and
                    // the configuration; nativeAdFactory takes it.
                    ResponseModuleFactory responseModule = new ResponseModuleFactory(requestProvider, adSizeProvider, assetLoader, adapterIdProvider, configuration, 4);
                    List adapterListeners = new ArrayList<>(1);
                    List adapterListenerSets = new ArrayList<>(1);
                    adapterListenerSets.add(factory.adapterListenerSet);
                    adapterListeners.add(factory.adapterListener);
                    SetFactory adapterListenerSetFactory = new SetFactory(adapterListeners, adapterListenerSets);
                    ListenerSetFactory adapterListenersFactory = new ListenerSetFactory(adapterListenerSetFactory, 6);
                    NativeViewFactoryProvider viewFactory = factory.viewFactoryProvider;
                    Provider3 nativeEngine = app.nativeEngineProvider;
                    // A second NativeAdFactory instance, separate from nativeAdProvider. It
                    // combines response, request, ad and close listeners, view factory, response
                    // module, shared executor, adapter and render listeners, and only the native
                    // loader uses it.
                    NativeAdFactory nativeAdFactory = new NativeAdFactory(responseProvider, requestProvider, adListenersProvider, closeListenersProvider, viewFactory, responseModule, sharedExecutor, adapterListenersFactory, renderListenersProvider, responseDerived, nativeEngine);
                    WrappingFactory nativeAdLoaderWrapper = new WrappingFactory(nativeAdProvider, 4);
                    Provider3 contextual = Provider3.of(new ContextualFactory(requestProvider, 1));
                    IndexedConstantFactory loaderConstant = new IndexedConstantFactory(5);
                    IndexedConstantFactory optionsConstant = new IndexedConstantFactory(6);
                    ListenerBridgeFactory loaderBridge = new ListenerBridgeFactory(listenerDerived, 0);
                    Provider3 bridgeDerived = Provider3.of(new DerivedFactory(loaderBridge, 13));
                    SdkSettingsProvider sdkSettings2 = app.sdkSettings;
                    Provider3 executor3 = app.executorProvider;
                    // Shared by the native loader and by one of the asset-loader providers built
                    // around the forwarder.
                    NativeAdLoaderFactory adLoaderFactory = new NativeAdLoaderFactory(sdkSettings2, session, contextual, listenerDerived, loaderConstant, optionsConstant, executor3, bridgeDerived);
                    // Filled in below once the native ad loader provider exists.
                    ForwardingProvider nativeAdForwarder = new ForwardingProvider();
                    // Five providers take nativeAdForwarder before it has a delegate. This breaks
                    // the cycle in which the native loader needs these providers and they need the
                    // loader's output.
                    Provider3 firstAssetListener = Provider3.of(new ListenerSourceFactory(adSizeProvider, nativeAdForwarder, listenerDerived, 1));
                    Provider3 secondAssetListener = Provider3.of(new ListenerSourceFactory(adSizeProvider, nativeAdForwarder, listenerDerived, 0));
                    Provider3 uiExecutor2 = app.uiExecutorProvider;
                    Provider3 assetLoaderSource = Provider3.of(new AssetLoaderFactory(adSizeProvider, nativeAdForwarder, listenerDerived, uiExecutor2, 8));
                    Provider3 forwardedExecutor = Provider3.of(new ExecutorPairFactory(nativeAdForwarder, listenerDerived, 17));
                    ApplicationContextProvider appContext4 = app.applicationContext;
                    Provider3 loaderAssets = Provider3.of(new AssetLoaderFactory(appContext4, listenerDerived, adLoaderFactory, nativeAdForwarder, 7));
                    AdapterSourceFactory adapterSource = new AdapterSourceFactory(appContext4, session, 0);
                    NativeImageProvider imageProvider = factory.imageProvider;
                    Provider3 clock2 = app.clockProvider;
                    HandlerProvider handler2 = app.handlerProvider;
                    Provider3 eventLogger = app.eventLoggerProvider;
                    // Installs the native loader as the forwarder's delegate once every input
                    // exists. After this call, resolving the forwarder goes through
                    // NativeLoaderFactory.
                    ForwardingProvider.setDelegate(nativeAdForwarder,
                            Provider3.of(new NativeLoaderFactory(nativeAdFactory, executor3, listenerDerived, nativeAdLoaderWrapper, adLoaderFactory, contextual, imageProvider, firstAssetListener, secondAssetListener, assetLoaderSource, forwardedExecutor, loaderAssets, adapterSource, clock2, handler2, appContext4,
                            bridgeDerived, nativeAssets, eventLogger)));
                    RtbListenerAdapter listener = (RtbListenerAdapter) entry.listener;
                    // Unlike the other branches, the emitters come from the providers built above
                    // rather than from a component; metadata still comes from the parent factory.
                    ClickEmitter clickEmitter = (ClickEmitter) clickListenersProvider.zzb();
                    ImpressionEmitter impressionEmitter = (ImpressionEmitter) impressionListenersProvider.zzb();
                    LoadEmitter loadEmitter = (LoadEmitter) loadListenersProvider.zzb();
                    OpenEmitter openEmitter = (OpenEmitter) openListenersProvider.zzb();
                    CloseEmitter closeEmitter = (CloseEmitter) closeListenersProvider.zzb();
                    MetadataEmitter metadataEmitter = (MetadataEmitter) factory.metadataEmitterProvider.zzb();
                    VideoEmitter videoEmitter = (VideoEmitter) videoListenersProvider.zzb();
                    RewardEmitter rewardEmitter = (RewardEmitter) rewardListenersProvider.zzb();
                    AppEventEmitter appEventEmitter = (AppEventEmitter) appEventListenersProvider.zzb();
                    ClickThroughEmitter clickThroughEmitter = (ClickThroughEmitter) clickThroughProvider.zzb();
                    listener.setEmitters(new EventEmitters(clickEmitter, impressionEmitter, loadEmitter, openEmitter, closeEmitter, metadataEmitter, videoEmitter, rewardEmitter, appEventEmitter, clickThroughEmitter));
                    // Resolving the forwarder yields the native ad; the emitters are already
                    // installed on the listener at this point.
                    return (NativeAd) nativeAdForwarder.zzb();
                }
        }
    }

    @Override
    public final void loadAd(AdRequestBundle requestBundle, AdResponseInfo response, AdapterEntry entry) throws zzfgu {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Object adapterObject = entry.adapter;
                    AdapterListener adapterListener = entry.listener;
                    RtbAdapter adapter = (RtbAdapter) adapterObject;
                    String adapterKey = response.adapterKey;
                    JSONObject serverParameters = response.serverParameters;
                    // The adapter key from the response is set before either banner load call.
                    adapter.setAdapterKey(adapterKey);
                    Flag interscrollerFlag = Flags.INTERSCROLLER_ENABLED;
                    // Uses the same flag-and-response test as createAd, so both methods pick the
                    // interscroller path together as long as the flag does not change between the
                    // calls.
                    if ((Boolean) FlagRegistry.INSTANCE.values.get(interscrollerFlag) && response.isInterscroller) {
                        String bidResponse = response.bidResponse;
                        String parameters = serverParameters.toString();
                        RequestParameters requestParameters = (RequestParameters) requestBundle.request.parameters;
                        // BannerLoadListener receives this wrapper and the entry; the request's ad
                        // size is passed as well.
                        adapter.loadInterscrollerAd(bidResponse, parameters, requestParameters.adRequest, new WrappedObject(context), new BannerLoadListener(this, entry), (MediationAdapterListener) adapterListener, requestParameters.adSize);
                    } else {
                        String bidResponse = response.bidResponse;
                        String parameters = serverParameters.toString();
                        RequestParameters requestParameters = (RequestParameters) requestBundle.request.parameters;
                        // The ordinary banner load takes exactly the same arguments as the
                        // interscroller load.
                        adapter.loadBannerAd(bidResponse, parameters, requestParameters.adRequest, new WrappedObject(context), new BannerLoadListener(this, entry), (MediationAdapterListener) adapterListener, requestParameters.adSize);
                    }
                    return;
                } catch (RemoteException remoteException) {
                    throw new zzfgu(remoteException);
                }
            case 1:
                {
                    FormatAdapterHolder adapterHolder = (FormatAdapterHolder) entry.adapter;
                    RequestParameters requestParameters = (RequestParameters) requestBundle.request.parameters;
                    String serverParameters = response.serverParameters.toString();
                    // Mode 1 sends no bid response; response extras are encoded to a JSON string
                    // for the held adapter's requestAd.
                    String extras = JsonSupport.toJsonString(response.extras);
                    MediationAdapterListener adapterListener = (MediationAdapterListener) entry.listener;
                    AdRequestParcel adRequest = requestParameters.adRequest;
                    try {
                        adapterHolder.adapter.requestAd(new WrappedObject(context), adRequest, serverParameters, extras, adapterListener);
                        return;
                    } catch (Throwable failure) {
                        throw new zzfgu(failure);
                    }
                }
            default:
                {
                    RemoteException failure;
                    // A RemoteException from either try is stored in failure and leaves the block,
                    // where a single throw converts it. A successful load returns inside the
                    // block.
                    load: {
                        AdapterListener adapterListener;
                        RtbAdapter adapter;
                        int adapterVersion;
                        int versionThreshold;
                        JSONObject serverParameters;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            Object adapterObject = entry.adapter;
                            adapterListener = entry.listener;
                            adapter = (RtbAdapter) adapterObject;
                            String adapterKey = response.adapterKey;
                            serverParameters = response.serverParameters;
                            adapter.setAdapterKey(adapterKey);
                            // The version comes from extra, set by the native constructor, and the
                            // threshold comes from the flag registry.
                            adapterVersion = ((AdapterVersionInfo) this.extra).version;
                            Flag versionFlag = Flags.NATIVE_OPTIONS_MIN_VERSION;
                            versionThreshold = (Integer) FlagRegistry.INSTANCE.values.get(versionFlag);
                        } catch (RemoteException remoteException) {
                            failure = remoteException;
                            break load;
                        }
                        String bidResponse = response.bidResponse;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Older adapters do not accept native options.
                            if (adapterVersion < versionThreshold) {
                                // For example, adapter version 3 against a threshold of 4 takes
                                // this call, while version 4 or higher goes to
                                // loadNativeAdWithOptions.
                                adapter.loadNativeAd(bidResponse, serverParameters.toString(), ((RequestParameters) requestBundle.request.parameters).adRequest, new WrappedObject(context), new NativeLoadListener(this, entry), (MediationAdapterListener) adapterListener);
                            } else {
                                String parameters = serverParameters.toString();
                                RequestParameters requestParameters = (RequestParameters) requestBundle.request.parameters;
                                // Only this branch forwards the request's native options to the
                                // adapter.
                                adapter.loadNativeAdWithOptions(bidResponse, parameters, requestParameters.adRequest, new WrappedObject(context), new NativeLoadListener(this, entry), (MediationAdapterListener) adapterListener, requestParameters.nativeOptions);
                            }
                            return;
                        } catch (RemoteException remoteException) {
                            failure = remoteException;
                        }
                    }
                    // Reached only when one of the two try blocks caught a RemoteException.
                    throw new zzfgu(failure);
                }
        }
    }
}
