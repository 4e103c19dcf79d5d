/*
 * Builds, in one constructor, a fixed graph of providers, schedulers, stores, selectors and maps
 * from the AppComponent's sources and the other constructor arguments, and exposes part of that
 * graph through public final fields. Each local is created before its first use, so the order of
 * statements is the dependency order. The session store and the widely shared providers come
 * first, then the collector, loader and adapter sets, then the renderer map, and last the auction
 * provider that takes most of the graph as input. The instance hands itself to several renderers
 * through selfOptional before its later fields are assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfkm;

import java.util.LinkedHashMap;

/**
 * Has no methods beyond the constructor; callers read the public final fields directly, and all of
 * them except self are assigned inside the constructor body.
 */
public final class ComponentHolder {

    /**
     * Set by the field initializer, which runs before the constructor body, so self already equals
     * this when the body starts.
     */
    public final ComponentHolder self = this;
    /**
     * These four fields are copied straight from constructor arguments; context holds the
     * contextHolder argument.
     */
    public final AppComponent component;
    public final ContextHolder context;
    public final Repository repository;
    public final Dispatcher dispatcher;
    public final SessionStore sessionStore;
    /**
     * Each field typed Provider3 is assigned the result of Provider3.of around a factory object,
     * while fields of the other types hold such objects unwrapped; keep that distinction when
     * moving a value from one kind to the other.
     */
    public final Provider3 signalsProvider;
    public final Provider3 rx;
    public final Provider3 configProvider;
    public final Provider3 cacheProvider;
    public final Provider3 bidderProvider;
    public final Provider3 loaderProvider;
    public final Provider3 listenerProvider;
    public final Provider3 adapterProvider;
    public final Provider3 fetcherProvider;
    public final BannerFactory bannerFactory;
    public final Provider3 eventProvider;
    public final Provider3 auctionProvider;
    /**
     * The rx-based Scheduler fields differ only in their integer: scheduler 23, clock 21,
     * hostScheduler 27, imageScheduler 28. fetchScheduler uses the two-argument form with the
     * executor instead.
     */
    public final Scheduler scheduler;
    /**
     * Counter fields take a single integer, except labelCounter, which takes contextHolder; the
     * integers 19 and 21 through 26 each appear once among them.
     */
    public final Counter counter;
    /**
     * These ViewBinder fields and the policyProvider wrapper differ only in their integer: 15, 14,
     * 16 and 17, while formatViewBinder and bannerViewBinder use 18 and 19.
     */
    public final ViewBinder sizeChecker;
    public final Scheduler clock;
    /**
     * Every Store in the constructor, field or local, is built over contextHolder; fifteen of them
     * use the integers 0 through 14, each exactly once.
     */
    public final Store flagStore;
    public final PathResolver pathResolver;
    public final Store profileStore;
    public final ViewBinder viewBinder;
    public final Provider3 tokenProvider;
    public final Scheduler hostScheduler;
    public final Store slotStore;
    public final ViewBinder pixelTracker;
    public final Provider3 metadataProvider;
    public final Scheduler imageScheduler;
    public final Store trackStore;
    public final Counter idGenerator;
    public final Counter nonceGenerator;
    public final Store gateStore;
    public final Provider3 policyProvider;
    public final Provider3 consentProvider;
    public final Provider3 mediaProvider;
    public final Provider3 videoProvider;
    public final Provider3 sizeProvider;
    public final Provider3 assetProvider;
    public final Store urlStore;
    public final Counter rankCounter;
    public final Provider3 topicsProvider;
    public final Store cookieStore;
    public final Counter sequence;
    public final Store dataStore;
    public final SignalProvider signalProvider;
    public final Scheduler fetchScheduler;
    public final Store settingsStore;
    public final Counter labelCounter;
    public final BundleReader bundleReader;
    public final Store stateStore;
    public final KeyResolver keyResolver;
    public final TokenBuilder tokenBuilder;
    public final Provider3 bidProvider;
    public final Counter gateCounter;
    public final Counter timeoutCounter;

    /**
     * Besides the component, whose source fields feed most of the graph, it takes ten
     * dependencies. Only paramSource and optionSource are wrapped with Optional2.ofNullable; the
     * rest are handed to constructors as they are.
     */
    public ComponentHolder(AppComponent component,
                           ConfigSource configSource,
                           Dispatcher dispatcher,
                           Executor2 executor,
                           ContextHolder contextHolder,
                           Repository repository,
                           ViewState viewState,
                           RulerCallback rulerCallback,
                           ContextLoader contextLoader,
                           ParamSource paramSource,
                           OptionSource optionSource) {
        this.component = component;
        this.context = contextHolder;
        this.repository = repository;
        this.dispatcher = dispatcher;

        // appInfo is read once here and then passed to dozens of the objects below, so a change to
        // it reaches nearly every branch of the graph.
        var appInfo = component.appInfo;

        var adFormat = component.adFormat;

        // formatBinding has two consumers: formatResolver wraps it at once, and bannerComposer
        // receives it next to formatWrapper.
        var formatBinding =
                Provider3.of(
                        new Binder(appInfo, adFormat, 11)
                );

        var formatResolver = new KeyResolver(formatBinding, 10);

        // appInfoWrapper is shared by combinerProvider here and by the signal bundle built later.
        var appInfoWrapper = new Wrapper(appInfo, 15);

        var defaultProvider = Provider3.of(DefaultFactory.INSTANCE);

        var environment = component.environment;

        // combinerProvider has three consumers: paramProvider, the formatMapping pairing and
        // renderProvider.
        var combinerProvider =
                Provider3.of(
                        new Combiner(appInfo, appInfoWrapper, environment, Holder.INSTANCE, defaultProvider, 8)
                );

        // The same call is used later with a literal null for emptyOptional, so a null paramSource
        // goes through this path. The optional is also given to paramMapper in the collector set.
        var paramOptional = Optional2.ofNullable(paramSource);

        var paramProvider =
                Provider3.of(
                        new Mapper(combinerProvider, paramOptional, 1)
                );

        // paramProvider is wrapped by six Schedulers in all: this one, extraParamScheduler,
        // bannerParamScheduler and the tokenProvider, metadataProvider and mediaProvider fields.
        // Their integers are 9, 13, 11, 8, 10 and 12.
        var paramScheduler =
                Provider3.of(
                        new Scheduler(paramProvider, 9)
                );

        // Must stay above every read of this.sessionStore, since Java requires a final field to be
        // assigned before it is read through this.
        this.sessionStore = new SessionStore(repository);

        // The session store backs three Factory objects, with integers 2 (this field), 3
        // (sessionFactory) and 4 (sessionSignalFactory).
        this.signalsProvider =
                Provider3.of(
                        new Factory(this.sessionStore, 2)
                );

        var configSourceProvider = component.configSource;

        var metadataSource = component.metadataSource;

        // Declared as a Counter and reused by assemblerProvider, nullSet, consentHolder and
        // queueComposer; dispatcherCore receives the same NullSource.INSTANCE directly.
        Counter nullSource = NullSource.INSTANCE;

        // assemblerProvider has six consumers: linkerProvider, mergerProvider, bannerComposer,
        // dispatcherCore, firstPartyAssembler and rendererBundle.
        var assemblerProvider =
                Provider3.of(
                        new Assembler(
                                appInfo,
                                configSourceProvider,
                                adFormat,
                                this.sessionStore,
                                this.signalsProvider,
                                nullSource,
                                metadataSource
                        )
                );

        // Repository-based Resolvers are built four times with integers 0 through 3. This one,
        // integer 1, is shared by linkerProvider, rendererGatherer, queueComposer, signalsCombiner
        // and the signal bundle.
        var resolverProvider =
                Provider3.of(
                        new Resolver(repository, 1)
                );

        // linkerProvider is scheduled three times: linkerScheduler 15, linkerFilterScheduler 14
        // and the videoProvider field 16.
        var linkerProvider =
                Provider3.of(
                        new Linker(assemblerProvider, configSourceProvider, resolverProvider, 1)
                );

        var linkerScheduler =
                Provider3.of(
                        new Scheduler(linkerProvider, 15)
                );

        var signalSource = component.signalSource;

        var pixelOptional = component.pixelOptional;

        // rx joins signalSource with pixelOptional. Schedulers over rx are built with integers 22,
        // 29, 25, 23, 21, 27, 28 and 26, and fetchScheduler pairs rx with the executor.
        this.rx =
                Provider3.of(
                        new Binder(signalSource, pixelOptional, 4)
                );

        var signalScheduler = new Scheduler(this.rx, 22);

        // Added lazily to the loader set; lazyContextStore, integer 11, has the same role in the
        // adapter set.
        var contextStore = new Store(contextHolder, 2);

        var viewSource = component.viewSource;

        // configProvider is resolved three times by KeyResolver: integer 2 (configResolver), 1
        // (configKeyResolver) and 0 (the keyResolver field).
        this.configProvider =
                Provider3.of(
                        new Gatherer(viewSource, this.sessionStore, this.signalsProvider)
                );

        var configResolver = new KeyResolver(this.configProvider, 2);

        var signalsEntry = Provider3.of(Resolver3.INSTANCE);

        var rendererFactory = Factory3.INSTANCE;

        var rendererEntry = Provider3.of(rendererFactory);

        // A LinkedHashMap keeps insertion order, so SIGNALS is iterated before RENDERER. The size
        // passed matches the two puts, just as the later MapBuilder.builder and MapFactory.create
        // calls pass 2, 9, 6 and 1 for their 2, 9, 6 and 1 entries.
        LinkedHashMap formatMap = MapFactory.create(2);

        zzfkm signalsKey = zzfkm.SIGNALS;

        Checks.checkNotNull(signalsKey, "key");

        formatMap.put(signalsKey, signalsEntry);

        zzfkm rendererKey = zzfkm.RENDERER;

        Checks.checkNotNull(rendererKey, "key");

        formatMap.put(rendererKey, rendererEntry);

        // The two-key map is paired with combinerProvider, turned into formatTransformer and added
        // lazily to the signal set.
        var formatEntries = new MapBuilder(formatMap);

        var formatMapping = new ProviderFactory2(combinerProvider, formatEntries, 20);

        var formatTransformer =
                Provider3.of(
                        new Transformer(formatMapping, 18)
                );

        // In every ListFactory.builder call here, the first argument equals the number of add
        // calls that follow and the second the number of addLazy calls. Here that is 2 and 0; the
        // collector set's 42 and 2 count 42 add calls and 2 addLazy calls. Keep the arguments in
        // step when entries are added or removed.
        var baseSetBuilder = ListFactory.builder(2, 0);

        baseSetBuilder.add(DefaultEntryHolder.INSTANCE);

        baseSetBuilder.add(ValidNamesHolder.INSTANCE);

        var baseSet = baseSetBuilder.build();

        var sessionSource = component.sessionSource;

        // mergerProvider combines the assembler with the two fixed entries of baseSet and is then
        // scheduled as mergerScheduler, integer 18.
        var mergerProvider =
                Provider3.of(
                        new Merger(assemblerProvider, baseSet, sessionSource, 10)
                );

        var mergerScheduler =
                Provider3.of(
                        new Scheduler(mergerProvider, 18)
                );

        var signalTracker = new Scheduler(this.rx, 29);

        var trackerProvider = Provider3.of(Tracker.INSTANCE);

        // The pairings nest: storageWrapper with storageSource gives storagePairing, which with
        // flags gives flagPairing, which with trackerProvider gives trackerPairing. storagePairing
        // is reused by bundleCombiner.
        var storageWrapper = new Wrapper(appInfo, 19);

        var storageSource = component.storageSource;

        var storagePairing = new ProviderFactory2(storageWrapper, storageSource, 25);

        var flags = component.flags;

        var flagPairing = new ProviderFactory2(storagePairing, flags, 27);

        var trackerPairing = new ProviderFactory2(trackerProvider, flagPairing, 28);

        var trackerTransformer =
                Provider3.of(
                        new Transformer(trackerPairing, 20)
                );

        // The signal set holds formatTransformer and signalTracker lazily and mergerScheduler and
        // trackerTransformer directly, matching builder(2, 2).
        var signalSetBuilder = ListFactory.builder(2, 2);

        signalSetBuilder.addLazy(formatTransformer);

        signalSetBuilder.add(mergerScheduler);

        signalSetBuilder.addLazy(signalTracker);

        signalSetBuilder.add(trackerTransformer);

        var signalSet = signalSetBuilder.build();

        var signalSelector = new Selector(signalSet, 25);

        var componentSource = component.componentSource;

        // signalPairer has seven consumers: cacheCombiner, the signal bundle, rtbRenderer,
        // thirdPartyRenderer, customRenderer, rendererBundle and auctionProvider.
        var signalPairer =
                Provider3.of(
                        new Pairer(componentSource, signalSelector)
                );

        // cacheProvider pairs repository with appInfo and is shared widely: mergers, composers,
        // renderers, the cookie action binder and cacheKeyResolver all read it.
        this.cacheProvider =
                Provider3.of(
                        new ProviderFactory2(repository, appInfo, 9)
                );

        var cacheCombiner =
                Provider3.of(
                        new Combiner3(signalPairer, this.cacheProvider, 11)
                );

        // Wraps the configSource constructor argument; it has three consumers: sessionMerger,
        // cacheMerger and recursiveRenderer.
        var configTransformer = new Transformer(configSource, 2);

        var sessionMerger = new Merger(appInfo, this.sessionStore, configTransformer, 14);

        // Most collector entries pair a builder, mapper or wrapper with componentSource through
        // Pairer or ProviderFactory2, so componentSource reaches nearly every collector.
        var sessionPairing = new ProviderFactory2(sessionMerger, componentSource, 3);

        var sessionFactory = new Factory(this.sessionStore, 3);

        var factoryPairing = new ProviderFactory2(sessionFactory, componentSource, 4);

        // nullSet holds only nullSource and feeds cacheMerger and nullWrapper.
        var nullSetBuilder = ListFactory.builder(1, 0);

        nullSetBuilder.add(nullSource);

        var nullSet = nullSetBuilder.build();

        var cacheMerger = new Merger(configTransformer, this.cacheProvider, nullSet, 26);

        var cachePairing = new ProviderFactory2(cacheMerger, componentSource, 5);

        var bundleSource = component.bundleSource;

        var readerSource = component.readerSource;

        var bundleBuilder = new Builder(bundleSource, this.sessionStore, appInfo, readerSource);

        var bundleSignal = new Pairer(bundleBuilder, componentSource, 0);

        var appMapper = new Mapper2(appInfo, 3);

        var appSignal = new Pairer(appMapper, componentSource, 10);

        var firstSource = component.firstSource;

        var secondSource = component.secondSource;

        var thirdSource = component.thirdSource;

        var sourceJoiner = new Joiner2(firstSource, secondSource, thirdSource, 1);

        var sourceSignal = new Pairer(sourceJoiner, componentSource, 1);

        var signalWrapper = new Wrapper(appInfo, 29);

        var wrapperSignal = new Pairer(signalWrapper, componentSource, 5);

        var settingsSource = component.settingsSource;

        var labelSource = component.labelSource;

        var settingsWrapper = new Wrapper2(settingsSource, labelSource, appInfo);

        var tokenSource = component.tokenSource;

        var bidSource = component.bidSource;

        var settingsSignal = new Joiner2(settingsWrapper, tokenSource, bidSource, 5);

        var appSupplier = new Supplier(appInfo);

        var timeoutSource = component.timeoutSource;

        // Each Combiner2 takes an item, a component source, bidSource and componentSource. The six
        // built here use integers 2 (timeout), 4 (nonce), 5 (key), 0 (url), 1 (fallback) and 3
        // (fetch), each once.
        var timeoutSignal = new Combiner2(appSupplier, timeoutSource, bidSource, componentSource, 2);

        var viewStateSource = component.viewState;

        var environmentResolver = new Resolver2(appInfo, environment, viewStateSource);

        var nonceSource = component.nonceSource;

        var nonceSignal = new Combiner2(environmentResolver, nonceSource, bidSource, componentSource, 4);

        var bundleBinding = new Binder(bundleSource, componentSource, 8);

        var keySupplier = new Supplier2(appInfo);

        var keySource = component.keySource;

        var keySignal = new Combiner2(keySupplier, keySource, bidSource, componentSource, 5);

        var gateSource = component.gateSource;

        var gateBinding = new Binder(gateSource, componentSource, 7);

        var policySource = component.policySource;

        var policySignal = new Joiner2(policySource, bidSource, componentSource, 4);

        var mediaSource = component.mediaSource;

        var mediaMapper = new Mapper2(mediaSource, 4);

        var mediaSignal = new Pairer(mediaMapper, componentSource, 11);

        var clockSource = component.clockSource;

        var clockBinding = new Binder(clockSource, appInfo, 9);

        var clockSignal = new Pairer(clockBinding, componentSource, 13);

        var componentWrapper = new Wrapper(componentSource, 28);

        var sizeSource = component.sizeSource;

        var sizeMapper = new Mapper2(sizeSource, 2);

        var sizeSignal = new Pairer(sizeMapper, componentSource, 9);

        var urlReader = new Reader(readerSource);

        var urlSource = component.urlSource;

        var urlSignal = new Combiner2(urlReader, urlSource, bidSource, componentSource, 0);

        var appInfoMapper = new Mapper2(appInfo, 6);

        var appInfoSignal = new Pairer(appInfoMapper, componentSource, 14);

        // Built the same way as paramOptional, so a null optionSource still yields an optional for
        // optionWrapper.
        var optionOptional = Optional2.ofNullable(optionSource);

        var optionWrapper = new Wrapper(optionOptional, 26);

        var optionSignal = new Pairer(optionWrapper, componentSource, 3);

        var consentSource = component.consentSource;

        var consentHolder = new Holder2(consentSource, this.sessionStore, nullSource, 1);

        var consentSignal = new Pairer(consentHolder, componentSource, 4);

        // componentSource is wrapped twice: componentWrapper, integer 28, is added directly, and
        // this one, integer 27, is added lazily.
        var lazyComponentWrapper = new Wrapper(componentSource, 27);

        var viewMapper = new Mapper2(viewSource, 1);

        var viewSignal = new Pairer(viewMapper, componentSource, 8);

        var sessionSignalFactory = new Factory(this.sessionStore, 4);

        var sessionSignal = new Pairer(sessionSignalFactory, componentSource, 7);

        var rendererSource = component.rendererSource;

        var rendererGatherer = new Gatherer(this.sessionStore, rendererSource, resolverProvider);

        var rendererSignal = new ProviderFactory2(rendererGatherer, componentSource, 29);

        var appCreator = new Creator(appInfo);

        var settingsSource2 = component.settingsSource2;

        var creatorSignal = new Joiner2(appCreator, settingsSource2, bidSource, 3);

        var environmentHolder = new Holder2(appInfo, this.sessionStore, environment, 3);

        var environmentSignal = new Pairer(environmentHolder, componentSource, 12);

        var environmentLoader = new Loader(environment);

        var fallbackSource = component.fallbackSource;

        var fallbackSignal = new Combiner2(environmentLoader, fallbackSource, bidSource, componentSource, 1);

        var localMapper = new Mapper2(appInfo, 0);

        // Unlike the other collector Pairers, this one pairs with appInfo instead of
        // componentSource, and it is added lazily.
        var localPairer = new Pairer(localMapper, appInfo, 6);

        var dataSource = component.dataSource;

        var dataProvider = new Provider2(appInfo, dataSource);

        var fetchSource = component.fetchSource;

        var fetchSignal = new Combiner2(dataProvider, fetchSource, bidSource, componentSource, 3);

        var trailingWrapper = new Wrapper(appInfo, 25);

        var trailingSignal = new Pairer(trailingWrapper, componentSource, 2);

        // formatHolder has a single consumer: formatWrapper, which combines it with sessionSource
        // a second time.
        var formatHolder =
                Provider3.of(
                        new Holder2(sessionSource, adFormat, this.sessionStore)
                );

        // formatWrapper then feeds formatFilter, bannerComposer, formatViewBinder and
        // bannerViewBinder. It also feeds sizeChecker, viewBinder, pixelTracker and
        // policyProvider.
        var formatWrapper =
                Provider3.of(
                        new Wrapper3(sessionSource, formatHolder, 1)
                );

        // formatFilter has two consumers: bannerComposer and adapterProvider.
        var formatFilter = new Filter(formatWrapper, 12);

        var auctionSource = component.auctionSource;

        var eventSource = component.eventSource;

        var bannerSource = component.bannerSource;

        var bannerComposer =
                new Composer(
                        appInfo,
                        formatFilter,
                        auctionSource,
                        formatWrapper,
                        formatBinding,
                        this.sessionStore,
                        assemblerProvider,
                        eventSource,
                        bannerSource
                );

        // Matcher2 appears in two forms: this three-argument one over sessionSource and the
        // session store, and formatMatcher, which takes the session store and adFormat only.
        var sessionMatcher = new Matcher2(sessionSource, this.sessionStore, 1);

        var nullWrapper = new Wrapper(nullSet, 24);

        var repositoryResolver = new Resolver(repository, 0);

        var resolverTransformer = new Transformer(repositoryResolver, 21);

        var paramMapper = new Mapper2(paramOptional, 5);

        var formatMatcher = new Matcher2(this.sessionStore, adFormat);

        var bannerBuilder =
                Provider3.of(
                        new Builder(metadataSource, appInfo, this.sessionStore, bannerSource)
                );

        // bannerBuilder is wrapped in Provider3 before Wrapper3 pairs it with componentSource for
        // the collector set.
        var bannerWrapper = new Wrapper3(bannerBuilder, componentSource, 12);

        // firstWrapper has two consumers: queueComposer and firstWrapperCombiner.
        var firstWrapper =
                Provider3.of(
                        new Wrapper(firstSource, 22)
                );

        var queueSource = component.queueSource;

        var schedulerSource = component.schedulerSource;

        var queueComposer =
                new Composer(
                        componentSource,
                        nullSource,
                        queueSource,
                        this.cacheProvider,
                        this.sessionStore,
                        firstWrapper,
                        firstSource,
                        schedulerSource,
                        resolverProvider
                );

        var signalsCombiner = new Combiner3(this.signalsProvider, resolverProvider, 14);

        var readerJoiner = new Joiner2(appInfo, readerSource, componentSource, 2);

        // topicsWrapper is shared by flagsSender in the collector set and by topicsTransformer,
        // registered under the topics action key.
        var topicsWrapper = new Wrapper(appInfo, 21);

        var flagsSender =
                new Sender(flags, appInfo, componentSource, topicsWrapper, this.sessionStore, environment, 5);

        // signal collectors
        var collectorSetBuilder = ListFactory.builder(42, 2);

        // The collector set keeps the order of these calls, with the two addLazy entries in their
        // places; insert new entries where their position is intended.
        collectorSetBuilder.add(sessionPairing);

        collectorSetBuilder.add(factoryPairing);

        collectorSetBuilder.add(cachePairing);

        collectorSetBuilder.add(bundleSignal);

        collectorSetBuilder.add(appSignal);

        collectorSetBuilder.add(sourceSignal);

        collectorSetBuilder.add(wrapperSignal);

        collectorSetBuilder.add(settingsSignal);

        collectorSetBuilder.add(timeoutSignal);

        collectorSetBuilder.add(nonceSignal);

        collectorSetBuilder.add(bundleBinding);

        collectorSetBuilder.add(keySignal);

        collectorSetBuilder.add(gateBinding);

        collectorSetBuilder.add(policySignal);

        collectorSetBuilder.add(mediaSignal);

        collectorSetBuilder.add(clockSignal);

        collectorSetBuilder.add(componentWrapper);

        collectorSetBuilder.add(sizeSignal);

        collectorSetBuilder.add(urlSignal);

        collectorSetBuilder.add(appInfoSignal);

        collectorSetBuilder.add(optionSignal);

        collectorSetBuilder.add(consentSignal);

        collectorSetBuilder.addLazy(lazyComponentWrapper);

        collectorSetBuilder.add(viewSignal);

        collectorSetBuilder.add(sessionSignal);

        collectorSetBuilder.add(rendererSignal);

        collectorSetBuilder.add(creatorSignal);

        collectorSetBuilder.add(environmentSignal);

        collectorSetBuilder.add(fallbackSignal);

        collectorSetBuilder.addLazy(localPairer);

        collectorSetBuilder.add(fetchSignal);

        collectorSetBuilder.add(trailingSignal);

        collectorSetBuilder.add(bannerComposer);

        collectorSetBuilder.add(sessionMatcher);

        collectorSetBuilder.add(nullWrapper);

        collectorSetBuilder.add(resolverTransformer);

        collectorSetBuilder.add(paramMapper);

        collectorSetBuilder.add(formatMatcher);

        collectorSetBuilder.add(bannerWrapper);

        // Added as the component provides it, with no wrapper or pairing.
        collectorSetBuilder.add(component.extraSignals);

        collectorSetBuilder.add(queueComposer);

        collectorSetBuilder.add(signalsCombiner);

        collectorSetBuilder.add(readerJoiner);

        collectorSetBuilder.add(flagsSender);

        // The built set has one consumer, signalRouter.
        var collectorSet = collectorSetBuilder.build();

        var counterSource = component.counterSource;

        // bidderProvider maps counterSource and has five consumers: signalRouter, dispatcherCore,
        // fetcherProvider, rendererBundle and networkSender.
        this.bidderProvider =
                Provider3.of(
                        new Mapper2(counterSource, 11)
                );

        var cacheSource = component.cacheSource;

        var signalRouter = new Router(appInfo, collectorSet, this.bidderProvider, cacheSource, 13);

        // eventRouter is wrapped by two ViewBinders: eventViewBinder, integer 21, and the
        // consentProvider field, integer 20.
        var eventRouter =
                Provider3.of(
                        new Router(sessionSource, eventSource, this.sessionStore, this.signalsProvider, 4)
                );

        var eventViewBinder =
                Provider3.of(
                        new ViewBinder(eventRouter, 21)
                );

        var eventSetBuilder = ListFactory.builder(0, 1);

        eventSetBuilder.addLazy(eventViewBinder);

        var eventSet = eventSetBuilder.build();

        var eventSelector =
                Provider3.of(
                        new Selector(eventSet, 16)
                );

        // This bundle gathers the signal-side graph and has two consumers: bundleCombiner and
        // auctionProvider.
        var bundle =
                new Bundle2(
                        signalPairer,
                        environment,
                        settingsSource,
                        appInfoWrapper,
                        labelSource,
                        cacheCombiner,
                        flags,
                        defaultProvider,
                        signalRouter,
                        this.sessionStore,
                        eventSelector,
                        resolverProvider
                );

        var bundleCombiner = new Combiner(appInfo, bundle, trackerProvider, storagePairing, flags);

        var bundlePairing =
                Provider3.of(
                        new ProviderFactory2(bundleCombiner, flags, 26)
                );

        // bundlePairing is resolved twice: here with integer 7 and by the assetProvider field with
        // 8.
        var bundleResolver =
                Provider3.of(
                        new KeyResolver(bundlePairing, 7)
                );

        // The loader set mixes five direct entries with signalScheduler and contextStore added
        // lazily, matching builder(5, 2).
        var loaderSetBuilder = ListFactory.builder(5, 2);

        loaderSetBuilder.add(formatResolver);

        loaderSetBuilder.add(paramScheduler);

        loaderSetBuilder.add(linkerScheduler);

        loaderSetBuilder.addLazy(signalScheduler);

        loaderSetBuilder.addLazy(contextStore);

        loaderSetBuilder.add(configResolver);

        loaderSetBuilder.add(bundleResolver);

        var loaderSet = loaderSetBuilder.build();

        // Pairs contextHolder with the loader set; rendererBundle is its one reader within this
        // constructor.
        this.loaderProvider =
                Provider3.of(
                        new ProviderFactory2(contextHolder, loaderSet, 10)
                );

        // The adapter set repeats the loader's sources with new integers: schedulers over
        // paramProvider, linkerProvider and rx, a contextHolder Store and a configProvider
        // KeyResolver. In both sets the rx scheduler and the Store are the lazy entries.
        var formatViewBinder = new ViewBinder(formatWrapper, 18);

        var extraParamScheduler =
                Provider3.of(
                        new Scheduler(paramProvider, 13)
                );

        var flagsAssembler =
                Provider3.of(
                        new Assembler(
                                appInfo,
                                this.sessionStore,
                                environment,
                                flags,
                                secondSource,
                                counterSource,
                                viewSource
                        )
                );

        var assemblerFilter =
                Provider3.of(
                        new Filter(flagsAssembler, 9)
                );

        var adSource = component.adSource;

        var adWrapper =
                Provider3.of(
                        new Wrapper(adSource, 11)
                );

        var linkerFilterScheduler =
                Provider3.of(
                        new Scheduler(linkerProvider, 14)
                );

        var lazySignalScheduler = new Scheduler(this.rx, 25);

        var lazyContextStore = new Store(contextHolder, 11);

        var configKeyResolver = new KeyResolver(this.configProvider, 1);

        var clockAppBinding = new Binder(appInfo, clockSource, 6);

        var clockTransformer =
                Provider3.of(
                        new Transformer(clockAppBinding, 19)
                );

        // cacheBinding is resolved twice: cacheResolver with integer 4 and the sizeProvider field
        // with 3.
        var cacheBinding =
                Provider3.of(
                        new Binder(appInfo, cacheSource, 5)
                );

        var cacheResolver =
                Provider3.of(
                        new KeyResolver(cacheBinding, 4)
                );

        // contextLoader backs two ContextProviders: this one, integer 0, for the adapter set, and
        // rendererContextProvider, integer 1, for recursiveRenderer.
        var contextProvider =
                Provider3.of(
                        new ContextProvider(contextLoader, 0)
                );

        var adapterSetBuilder = ListFactory.builder(9, 2);

        adapterSetBuilder.add(formatViewBinder);

        adapterSetBuilder.add(extraParamScheduler);

        adapterSetBuilder.add(assemblerFilter);

        adapterSetBuilder.add(adWrapper);

        adapterSetBuilder.add(linkerFilterScheduler);

        adapterSetBuilder.addLazy(lazySignalScheduler);

        adapterSetBuilder.addLazy(lazyContextStore);

        adapterSetBuilder.add(configKeyResolver);

        adapterSetBuilder.add(clockTransformer);

        adapterSetBuilder.add(cacheResolver);

        adapterSetBuilder.add(contextProvider);

        var adapterSet = adapterSetBuilder.build();

        // adapterSelector has two consumers: dispatcherCore and networkSelector.
        var adapterSelector = new Selector(adapterSet, 11);

        var stateSource = component.stateSource;

        // Dispatcher2 is built twice with ten arguments each; this instance combines signal-side
        // inputs with the adapter selector and is handed to auctionProvider.
        var dispatcherCore =
                new Dispatcher2(
                        pixelOptional,
                        appInfo,
                        environment,
                        this.sessionStore,
                        NullSource.INSTANCE,
                        this.bidderProvider,
                        assemblerProvider,
                        componentSource,
                        stateSource,
                        adapterSelector
                );

        var settings = component.settings;

        var measurementWrapper = new Wrapper(settings, 7);

        var inspectorWrapper = new Wrapper(viewSource, 4);

        MapBuilder2 inspectorMapBuilder = MapBuilder.builder(2);

        // measurementWrapper is the only entry added with putOpt; every other map entry in the
        // constructor uses put.
        inspectorMapBuilder.putOpt("setAppMeasurementNPA", measurementWrapper);

        inspectorMapBuilder.put("setInspectorServerData", inspectorWrapper);

        var inspectorEntries = inspectorMapBuilder.build();

        var cookieBinder = new ViewBinder(this.cacheProvider, 4);

        var renderInBrowserWrapper = new Wrapper(sizeSource, 6);

        var urlOptOutProvider =
                Provider3.of(
                        new Wrapper(flags, 1)
                );

        var verticalOptOutWrapper = new Wrapper(flags, 2);

        var consentConfigWrapper = new Wrapper(appInfo, 5);

        var gestureWrapper = new Wrapper(viewSource, 3);

        var testModeWrapper = new Wrapper(viewSource, 8);

        var privacyConsent = LazyProvider.of(Flusher.INSTANCE);

        var topicsTransformer = new Transformer(topicsWrapper, 1);

        // Nine string keys map to their providers; urlOptOutProvider is the only one wrapped by
        // Provider3.of, and privacyConsent uses LazyProvider.of.
        MapBuilder2 actionMapBuilder = MapBuilder.builder(9);

        actionMapBuilder.put("setCookie", cookieBinder);

        actionMapBuilder.put("setRenderInBrowser", renderInBrowserWrapper);

        actionMapBuilder.put("contentUrlOptedOutSetting", urlOptOutProvider);

        actionMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutWrapper);

        actionMapBuilder.put("setAppMeasurementConsentConfig", consentConfigWrapper);

        actionMapBuilder.put("setInspectorGesture", gestureWrapper);

        actionMapBuilder.put("setTestMode", testModeWrapper);

        actionMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);

        actionMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsTransformer);

        var actionEntries = actionMapBuilder.build();

        // The two-entry inspector map and the nine-entry action map are paired here, and the pair
        // goes to auctionProvider.
        var actionPairing = new ProviderFactory2(inspectorEntries, actionEntries, 1);

        var mediaConfigSource = component.mediaConfigSource;

        var adapterSource = component.adapterSource;

        // mediaJoiner joins three component sources; its one consumer is viewStateCombiner.
        var mediaJoiner = new Joiner2(mediaConfigSource, adapterSource, cacheSource, 0);

        // listenerProvider has four consumers: viewStateCombiner, recursiveRenderer,
        // rendererBundle and auctionProvider.
        this.listenerProvider =
                Provider3.of(
                        new ProviderFactory2(repository, this.signalsProvider, 8)
                );

        // This is the one use of the viewState constructor argument. The result feeds
        // adapterProvider, recursiveRenderer, rendererHandler and rendererBundle.
        var viewStateCombiner =
                Provider3.of(
                        new Combiner(viewState, sessionSource, mediaJoiner, this.listenerProvider, stateSource, 14)
                );

        var adapterResolver = new Resolver(repository, 2);

        var loggerProvider = Provider3.of(Logger.INSTANCE);

        this.adapterProvider =
                Provider3.of(
                        new Composer(
                                viewStateCombiner,
                                environment,
                                formatFilter,
                                auctionSource,
                                this.cacheProvider,
                                adapterResolver,
                                loggerProvider,
                                sessionSource,
                                metadataSource
                        )
                );

        // selfOptional holds this before the constructor has finished. Fields assigned after this
        // line are still null here; these include fetcherProvider, bannerFactory, eventProvider,
        // auctionProvider and every field filled from this.scheduler on. Objects built with
        // selfOptional must not read those fields during construction.
        var selfOptional = Optional2.of(this);

        // One of the objects that receive selfOptional; it feeds rtbRenderer.
        var cacheMapper = new Mapper(this.cacheProvider, selfOptional, 4);

        // The (Handle) casts here, in customRenderer and in networkCombiner are checked at run
        // time, so a component field holding a non-Handle object throws ClassCastException during
        // construction.
        var firstWrapperCombiner = new Wrapper3(firstWrapper, (Handle) firstSource, 11);

        var dispatchSource = component.dispatchSource;

        var rtbRenderer = new Router(signalPairer, dispatchSource, cacheMapper, firstWrapperCombiner, 2);

        this.fetcherProvider =
                Provider3.of(
                        new Fetcher(appInfo, componentSource, this.bidderProvider)
                );

        // bannerFactory has two consumers: renderProvider and recursiveRenderer.
        this.bannerFactory = new BannerFactory(contextLoader);

        // Reads optionsSource, gateSource2, policySource2 and keySource2 straight from the
        // component; its one consumer is firstPartyAssembler.
        var renderProvider =
                Provider3.of(
                        new ProviderFactory4(
                                this.cacheProvider,
                                metadataSource,
                                this.fetcherProvider,
                                environment,
                                component.optionsSource,
                                combinerProvider,
                                this.bannerFactory,
                                component.gateSource2,
                                component.policySource2,
                                cacheSource,
                                component.keySource2
                        )
                );

        var cacheGatherer =
                Provider3.of(
                        new Gatherer(this.cacheProvider, environment, this.sessionStore)
                );

        var contextSource = component.contextSource;

        // Receives selfOptional along with the render and cache providers, then becomes
        // firstPartyRenderer through a Transformer.
        var firstPartyAssembler =
                new Assembler(
                        selfOptional,
                        this.cacheProvider,
                        contextSource,
                        renderProvider,
                        this.sessionStore,
                        cacheGatherer,
                        assemblerProvider
                );

        var firstPartyRenderer = new Transformer(firstPartyAssembler, 6);

        var rendererResolver = new Resolver(repository, 3);

        // rulerCallback backs two Factory2 objects: this one, integer 1, for recursiveRenderer,
        // and customRulerFactory, integer 0, for customRenderer.
        var rulerFactory = new Factory2(rulerCallback, 1);

        var rendererContextStore = new Store(contextHolder, 14);

        var dispatcherTransformer = new Transformer(dispatcher, 10);

        var rendererContextProvider =
                Provider3.of(
                        new ContextProvider(contextLoader, 1)
                );

        var recursiveRenderer =
                new Dispatcher2(
                        pixelOptional,
                        rendererResolver,
                        rulerFactory,
                        rendererContextStore,
                        dispatcherTransformer,
                        this.bannerFactory,
                        configTransformer,
                        rendererContextProvider,
                        viewStateCombiner,
                        this.listenerProvider
                );

        // contextSwitcher also receives selfOptional; it feeds thirdPartyRenderer.
        var contextSwitcher = new Switcher(this.cacheProvider, selfOptional, contextSource, 0);

        var routerSource = component.routerSource;

        var thirdPartyRenderer = new Router(signalPairer, dispatchSource, routerSource, contextSwitcher, 11);

        // recursiveRenderer and thirdPartyRenderer each appear twice in the renderer map: under
        // their own keys and inside this switcher.
        var rendererSwitcher = new ProviderFactory2(recursiveRenderer, thirdPartyRenderer, 6);

        var customRulerFactory = new Factory2(rulerCallback, 0);

        var customRenderer =
                new Combiner(
                        this.cacheProvider,
                        selfOptional,
                        signalPairer,
                        (Handle) dispatchSource,
                        (Handle) customRulerFactory,
                        15
                );

        // Six renderer names map to their objects; the key strings are the names by which the
        // entries are stored.
        MapBuilder2 rendererMapBuilder = MapBuilder.builder(6);

        rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);

        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);

        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);

        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);

        rendererMapBuilder.put("CustomRenderer", customRenderer);

        rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);

        var rendererEntries = rendererMapBuilder.build();

        // eventProvider wraps the renderer map and has two consumers: rendererHandler and
        // rendererBundle.
        this.eventProvider =
                Provider3.of(
                        new Transformer(rendererEntries, 8)
                );

        var rendererHandler =
                new Handler2(componentSource, this.eventProvider, viewStateCombiner, this.adapterProvider, 1);

        var rendererBundle =
                new Bundle2(
                        appInfo,
                        signalPairer,
                        viewStateCombiner,
                        this.loaderProvider,
                        this.adapterProvider,
                        stateSource,
                        this.eventProvider,
                        componentSource,
                        this.listenerProvider,
                        this.bidderProvider,
                        rendererHandler,
                        assemblerProvider
                );

        var bannerViewBinder = new ViewBinder(formatWrapper, 19);

        var bannerParamScheduler =
                Provider3.of(
                        new Scheduler(paramProvider, 11)
                );

        var bannerSetBuilder = ListFactory.builder(2, 0);

        // The banner set holds two direct entries, matching builder(2, 0).
        bannerSetBuilder.add(bannerViewBinder);

        bannerSetBuilder.add(bannerParamScheduler);

        var bannerSet = bannerSetBuilder.build();

        var rendererSelector =
                Provider3.of(
                        new Selector(bannerSet, 15)
                );

        // An optional created from a literal null, passed to auctionProvider in one argument
        // position.
        var emptyOptional = Optional2.ofNullable(null);

        var networkAppWrapper = new Wrapper(appInfo, 17);

        // Built from component.flag, a different field from the flags source used above.
        var flagWrapper = new Wrapper(component.flag, 18);

        // networkCombiner is shared by networkPairing, with appInfo, and cacheNetworkPairing, with
        // cacheKeyResolver.
        var networkCombiner =
                new Combiner(
                        appInfo,
                        (Handle) component.configHolder,
                        flagWrapper,
                        (Handle) component.trackSource,
                        (Handle) counterSource,
                        9
                );

        var networkPairing = new ProviderFactory2(networkAppWrapper, networkCombiner, 24);

        var cacheKeyResolver = new KeyResolver(this.cacheProvider, 6);

        var cacheNetworkPairing = new ProviderFactory2(cacheKeyResolver, networkCombiner, 22);

        var networkSender =
                new Sender(
                        appInfo,
                        this.sessionStore,
                        cacheNetworkPairing,
                        componentSource,
                        trackerProvider,
                        this.bidderProvider,
                        1
                );

        // A one-entry map; networkSender is registered under the key Network.
        LinkedHashMap networkMap = MapFactory.create(1);

        networkMap.put("Network", networkSender);

        var networkEntries = new MapWrapper(networkMap);

        var networkSelector = new ProviderFactory2(networkEntries, adapterSelector, 23);

        // The last object built from the selfOptional-era graph. It takes dispatcherCore, the
        // action maps, rendererBundle, the banner selector, the empty optional, network pairings
        // and selector, the signal bundle and listenerProvider.
        this.auctionProvider =
                Provider3.of(
                        new ProviderFactory4(
                                dispatcherCore,
                                this.sessionStore,
                                signalPairer,
                                actionPairing,
                                rendererBundle,
                                rendererSelector,
                                emptyOptional,
                                networkPairing,
                                bundle,
                                networkSelector,
                                this.listenerProvider
                        )
                );

        // The remaining assignments are mostly wrappers over sources built earlier: rx,
        // contextHolder, formatWrapper, paramProvider and the resolver inputs.
        this.scheduler = new Scheduler(this.rx, 23);

        this.counter = new Counter(19);

        this.sizeChecker = new ViewBinder(formatWrapper, 15);

        this.clock = new Scheduler(this.rx, 21);

        this.flagStore = new Store(contextHolder, 5);

        this.pathResolver = new PathResolver(repository);

        this.profileStore = new Store(contextHolder, 10);

        this.viewBinder = new ViewBinder(formatWrapper, 14);

        this.tokenProvider =
                Provider3.of(
                        new Scheduler(paramProvider, 8)
                );

        this.hostScheduler = new Scheduler(this.rx, 27);

        this.slotStore = new Store(contextHolder, 1);

        this.pixelTracker = new ViewBinder(formatWrapper, 16);

        this.metadataProvider =
                Provider3.of(
                        new Scheduler(paramProvider, 10)
                );

        this.imageScheduler = new Scheduler(this.rx, 28);

        this.trackStore = new Store(contextHolder, 4);

        this.idGenerator = new Counter(23);

        this.nonceGenerator = new Counter(25);

        this.gateStore = new Store(contextHolder, 13);

        this.policyProvider =
                Provider3.of(
                        new ViewBinder(formatWrapper, 17)
                );

        this.consentProvider =
                Provider3.of(
                        new ViewBinder(eventRouter, 20)
                );

        this.mediaProvider =
                Provider3.of(
                        new Scheduler(paramProvider, 12)
                );

        this.videoProvider =
                Provider3.of(
                        new Scheduler(linkerProvider, 16)
                );

        this.sizeProvider =
                Provider3.of(
                        new KeyResolver(cacheBinding, 3)
                );

        this.assetProvider =
                Provider3.of(
                        new KeyResolver(bundlePairing, 8)
                );

        this.urlStore = new Store(contextHolder, 9);

        this.rankCounter = new Counter(21);

        // topicsScheduler and topicsContextStore are both lazy entries, matching builder(0, 2).
        var topicsScheduler = new Scheduler(this.rx, 26);

        var topicsContextStore = new Store(contextHolder, 12);

        var topicsSetBuilder = ListFactory.builder(0, 2);

        topicsSetBuilder.addLazy(topicsScheduler);

        topicsSetBuilder.addLazy(topicsContextStore);

        var topicsSet = topicsSetBuilder.build();

        this.topicsProvider =
                Provider3.of(
                        new Selector(topicsSet, 14)
                );

        this.cookieStore = new Store(contextHolder, 0);

        this.sequence = new Counter(26);

        this.dataStore = new Store(contextHolder, 3);

        // dispatcher is shared by signalProvider and tokenBuilder, and the dispatcher field holds
        // it too.
        this.signalProvider = new SignalProvider(dispatcher);

        // The only Scheduler here that takes the executor; the other Schedulers take a provider
        // and an integer.
        this.fetchScheduler = new Scheduler(executor, this.rx);

        this.settingsStore = new Store(contextHolder, 6);

        // The only Counter built from contextHolder rather than an integer.
        this.labelCounter = new Counter(contextHolder);

        this.bundleReader = new BundleReader(contextHolder);

        this.stateStore = new Store(contextHolder, 7);

        // The third KeyResolver over configProvider; configResolver and configKeyResolver use 2
        // and 1.
        this.keyResolver = new KeyResolver(this.configProvider, 0);

        this.tokenBuilder = new TokenBuilder(dispatcher);

        // The bid set holds this single lazy Store, matching builder(0, 1).
        var bidContextStore = new Store(contextHolder, 8);

        var bidSetBuilder = ListFactory.builder(0, 1);

        bidSetBuilder.addLazy(bidContextStore);

        var bidSet = bidSetBuilder.build();

        this.bidProvider =
                Provider3.of(
                        new Selector(bidSet, 7)
                );

        this.gateCounter = new Counter(24);

        // Last assignment; everything that received selfOptional can see all fields only after the
        // constructor returns.
        this.timeoutCounter = new Counter(22);
    }
}
