/*
 * Builds one object graph in the SignalsModule constructor from the AppComponent's fields and the
 * constructor arguments, then answers the SignalsComponent calls from it. A small set of shared
 * pieces is built first and threaded through almost everything else: a SessionStore over the
 * repository, three StoreFactory views of it, mappedContext, repositoryProvider and loadProvider.
 * From those the constructor assembles signal lists, a stage map keyed by zzfkm, settings handlers
 * keyed by string, four named renderers and a one-entry network map. All of these converge on
 * sessionProvider. getSignalsSource reads sessionProvider, getExecutor reads the ContextHolder,
 * and getClient reads the repository, so the constructor must finish before any of them is used.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfkm;

import java.util.LinkedHashMap;

/**
 * Per-request component that wires the signal collectors and renderers.
 */
public final class SignalsModule implements SignalsComponent {
    /**
     * Set by a field initializer, which runs before the constructor body, so it already holds the
     * instance when the constructor starts.
     */
    public final SignalsModule self = this;
    public final AppComponent module;
    public final Repository provider;
    public final ContextHolder holder;
    /**
     * A single SessionStore built over the repository argument. The same reference is handed to
     * the factories, assemblers, gatherers and pipelines below, so they all share one store.
     */
    public final SessionStore store;
    public final StoreFactory factory;
    public final Provider3 mappedContext;
    public final Provider3 signalsLazy;
    public final StoreFactory sessionFactory;
    public final Provider3 requestState;
    public final Provider3 repositoryProvider;
    public final Provider3 loadProvider;
    public final Provider3 listenerProvider;
    public final Provider3 serviceProvider;
    public final Provider3 gathererProvider;
    public final Provider3 fetcherProvider;
    public final Provider3 sessionProvider;
    public final ProviderBinding eventHandler;
    public final Counter sessionCounter;
    public final ViewBinder contextBinder;
    public final ProviderBinding eventListener;
    public final Store holderState;
    public final ProviderBinding initBinding;
    public final RepositoryBinding repositoryBinding;
    public final Store holderCache;
    public final ViewBinder contextViewBinder;
    public final Provider3 paramBindingProvider;
    public final ProviderBinding eventObserver;
    public final Store holderIndex;
    public final Counter loadCounter;
    public final ViewBinder contextLayoutBinder;
    public final Provider3 paramHandlerProvider;
    public final ProviderBinding eventReceiver;
    public final Store holderQueue;
    public final Counter renderCounter;
    public final Counter viewCounter;
    public final Store holderBuffer;
    public final Provider3 contextBinderProvider;
    public final Provider3 dispatchBinderProvider;
    public final Provider3 paramObserverProvider;
    public final Provider3 loaderBindingProvider;
    public final ProviderBinding executorBinding;
    public final Store holderTable;
    public final Counter holderCounter;
    public final Provider3 infoLifterProvider;
    public final Provider3 combinedLifterProvider;
    public final Provider3 eventCollectorProvider;
    public final Store holderRoot;
    public final Counter signalCounter;
    public final Store holderLayer;
    public final Provider3 holderCollectorProvider;
    public final Counter eventCounter;
    public final Counter stageCounter;

    /**
     * paramSource and optionSource are only ever wrapped with Optional2.ofNullable, so they may be
     * null. executor is read only once, in executorBinding near the end, and viewState is read
     * only by viewProvider.
     */
    public SignalsModule(AppComponent module, Executor2 executor, ContextHolder holder, Repository provider, ViewState viewState, ParamSource paramSource, OptionSource optionSource) {
        this.module = module;
        this.provider = provider;
        this.holder = holder;
        // Must come first, because factory, signalsLazy, sessionFactory and many later objects
        // take this.store as an argument.
        this.store = new SessionStore(provider);
        this.factory = new StoreFactory(this.store, 1);
        Provider3 contextSource = module.contextSource;
        // mappedContext is a field because it is reused well beyond this point: by requestFactory,
        // producerDispatcher, fetcherProvider, networkPipeline and rendererCoordinator.
        this.mappedContext = Provider3.of(new Mapper2(contextSource, 11));
        this.signalsLazy = Provider3.of(new StoreFactory(this.store, 2));
        AppInfo appInfo = module.appInfo;
        Provider3 clock = module.clock;
        AdFormat2 adFormat = module.adFormat;
        Provider3 environmentProvider = module.environmentProvider;
        // assemblerProvider is shared by loaderProvider, requestFactory, sourceMerger,
        // formatGatherer, firstPartyJoiner and rendererCoordinator, so each of them receives this
        // same reference.
        Provider3 assemblerProvider = Provider3.of(new Assembler(appInfo, clock, adFormat, this.store, this.signalsLazy, this.factory, environmentProvider));
        Provider3 contextProvider = module.contextProvider;
        Provider3 holderProvider = Provider3.of(new Holder2(contextProvider, adFormat, this.store));
        // wrappedContext feeds every ViewBinder built on it (wrappedBinder, contextSetBinder,
        // contextBinder, contextViewBinder, contextLayoutBinder, contextBinderProvider) and also
        // contextAdapter.
        Provider3 wrappedContext = Provider3.of(new Wrapper3(contextProvider, holderProvider, 1));
        ViewBinder wrappedBinder = new ViewBinder(wrappedContext, 18);
        Wrapper appWrapper = new Wrapper(appInfo, 15);
        this.sessionFactory = new StoreFactory(this.store, 0);
        Provider3 defaultProvider = Provider3.of(DefaultFactory.INSTANCE);
        Environment2 environment = module.environment;
        Provider3 combinedProvider = Provider3.of(new Combiner(appInfo, appWrapper, environment, this.sessionFactory, defaultProvider, 8));
        // paramSource reaches the graph only through paramHandle, which is used by paramLink and
        // paramMapper.
        Optional2 paramHandle = Optional2.ofNullable(paramSource);
        // paramLink is shared by six ProviderBindings: paramBinding, paramSetBinding,
        // paramSetHandler, paramBindingProvider, paramHandlerProvider and paramObserverProvider.
        // Each of them wraps this one Provider3 rather than a copy.
        Provider3 paramLink = Provider3.of(new Attacher(combinedProvider, paramHandle, 1));
        Provider3 paramBinding = Provider3.of(new ProviderBinding(paramLink, 13));
        SharedSettings settings = module.settings;
        Provider3 userProvider = module.userProvider;
        Provider3 inspectorProvider = module.inspectorProvider;
        Provider3 settingsAssembler = Provider3.of(new Assembler(appInfo, this.store, environment, settings, userProvider, contextSource, inspectorProvider));
        Provider3 settingsAdapter = Provider3.of(new Adapter(settingsAssembler, 9));
        Provider3 adProvider = module.adProvider;
        Provider3 adWrapper = Provider3.of(new Wrapper(adProvider, 11));
        Provider3 repositoryFactory = Provider3.of(new RepositoryFactory(provider, 1));
        Provider3 loaderProvider = Provider3.of(new Loader(assemblerProvider, clock, repositoryFactory, 1));
        Provider3 loaderBinding = Provider3.of(new ProviderBinding(loaderProvider, 14));
        Provider3 eventProvider = module.eventProvider;
        Optional2 eventSource = module.eventSource;
        // eventPair is reused by nine ProviderBindings in this constructor, from eventBinding
        // through eventCollectionBinding, including the executorBinding field.
        Provider3 eventPair = Provider3.of(new PairFactory(eventProvider, eventSource, 4));
        ProviderBinding eventBinding = new ProviderBinding(eventPair, 25);
        Store holderStore = new Store(holder, 11);
        // Assigned here rather than with the other fields because requestLifter on the next line
        // and requestSetLifter later both read this.requestState, so it must already be set.
        this.requestState = Provider3.of(new TripleFactory(inspectorProvider, this.store, this.signalsLazy));
        Lifter requestLifter = new Lifter(this.requestState, 1);
        Provider3 versionProvider = module.versionProvider;
        PairFactory versionPair = new PairFactory(appInfo, versionProvider, 6);
        Provider3 versionTransformer = Provider3.of(new Transformer(versionPair, 19));
        Provider3 infoProvider = module.infoProvider;
        Provider3 infoPair = Provider3.of(new PairFactory(appInfo, infoProvider, 5));
        Provider3 infoLifter = Provider3.of(new Lifter(infoPair, 4));
        // The two builder arguments match the calls that follow: eight add calls and two addAll
        // calls. Every builder in this constructor follows the same pattern, so keep the counts in
        // step with the calls when entries change.
        ListBuilder signalsBuilder = ListFactory.builder(8, 2);
        signalsBuilder.add(wrappedBinder);
        signalsBuilder.add(paramBinding);
        signalsBuilder.add(settingsAdapter);
        signalsBuilder.add(adWrapper);
        signalsBuilder.add(loaderBinding);
        // eventBinding and holderStore go in through addAll, unlike the other eight entries; they
        // are what the builder's second count of 2 covers.
        signalsBuilder.addAll(eventBinding);
        signalsBuilder.addAll(holderStore);
        signalsBuilder.add(requestLifter);
        signalsBuilder.add(versionTransformer);
        signalsBuilder.add(infoLifter);
        ListFactory signalsSet = signalsBuilder.build();
        // signalsCollector wraps the ten-entry list and is used twice: by requestFactory on the
        // line after next and by networkMapLinker near the end.
        Collector signalsCollector = new Collector(signalsSet, 11);
        Provider3 executorProvider = module.executorProvider;
        Provider3 idProvider = module.idProvider;
        RequestFactory requestFactory = new RequestFactory(eventSource, appInfo, environment, this.store, this.factory, this.mappedContext, assemblerProvider, executorProvider, idProvider, signalsCollector);
        Provider3 signalsStage = Provider3.of(SignalsStage.INSTANCE);
        Provider3 rendererStage = Provider3.of(RendererStage.INSTANCE);
        // Two entries are added, one for zzfkm.SIGNALS and one for zzfkm.RENDERER. LinkedHashMap
        // keeps them in that insertion order.
        LinkedHashMap stageMap = MapUtils.createMap(2);
        zzfkm signalsKey = zzfkm.SIGNALS;
        // Each enum key is checked with Checks.requireNonNull, labelled "key", before it is put
        // into the map.
        Checks.requireNonNull(signalsKey, "key");
        stageMap.put(signalsKey, signalsStage);
        zzfkm rendererKey = zzfkm.RENDERER;
        Checks.requireNonNull(rendererKey, "key");
        stageMap.put(rendererKey, rendererStage);
        MapBuilder stages = new MapBuilder(stageMap);
        // Pairs combinedProvider with the stage map. The result reaches the renderer list through
        // stageTransformer, added there with addAll.
        Linker stageLinker = new Linker(combinedProvider, stages, 20);
        Provider3 stageTransformer = Provider3.of(new Transformer(stageLinker, 18));
        ListBuilder sourceBuilder = ListFactory.builder(2, 0);
        sourceBuilder.add(FirstSource.INSTANCE);
        sourceBuilder.add(SecondSource.INSTANCE);
        ListFactory sourceSet = sourceBuilder.build();
        Provider3 sourceMerger = Provider3.of(new Merger(assemblerProvider, sourceSet, contextProvider, 10));
        Provider3 mergerBinding = Provider3.of(new ProviderBinding(sourceMerger, 18));
        ProviderBinding eventHandlerBinding = new ProviderBinding(eventPair, 29);
        Provider3 sharedEntry = Provider3.of(SharedEntry.INSTANCE);
        Wrapper infoWrapper = new Wrapper(appInfo, 19);
        Provider3 eventLogProvider = module.eventLogProvider;
        Linker eventLogLinker = new Linker(infoWrapper, eventLogProvider, 25);
        Linker settingsLinker = new Linker(eventLogLinker, settings, 27);
        Linker sharedLinker = new Linker(sharedEntry, settingsLinker, 28);
        Provider3 sharedTransformer = Provider3.of(new Transformer(sharedLinker, 20));
        // Counts again match the calls: two add calls (mergerBinding and sharedTransformer) and
        // two addAll calls (stageTransformer and eventHandlerBinding).
        ListBuilder rendererBuilder = ListFactory.builder(2, 2);
        rendererBuilder.addAll(stageTransformer);
        rendererBuilder.add(mergerBinding);
        rendererBuilder.addAll(eventHandlerBinding);
        rendererBuilder.add(sharedTransformer);
        ListFactory rendererSet = rendererBuilder.build();
        Collector rendererCollector = new Collector(rendererSet, 25);
        // rendererProducer pairs executorProvider with the four-entry renderer list. It is later
        // passed to rendererCouple, coordinator, all three Dispatchers for the ping, endpoint and
        // rewarded paths, rendererCoordinator and sessionProvider.
        Provider3 rendererProducer = Provider3.of(new Producer(executorProvider, rendererCollector));
        MeasurementSource measurementSource = module.measurementSource;
        Wrapper measurementWrapper = new Wrapper(measurementSource, 7);
        Wrapper inspectorDataWrapper = new Wrapper(inspectorProvider, 4);
        // Holds two entries keyed by literal strings. It is merged with the nine settingHandlers
        // through settingsMapLinker, giving eleven named settings in all.
        LinkedHashMap measurementMap = MapUtils.createMap(2);
        measurementMap.put("setAppMeasurementNPA", measurementWrapper);
        measurementMap.put("setInspectorServerData", inspectorDataWrapper);
        MapBuilder measurementSettings = new MapBuilder(measurementMap);
        // Assigned mid-constructor because cookieBinder, rendererCouple, queryGatherer,
        // gathererProvider, both Requesters, rewardedAttacher, firstPartyIntegrator,
        // firstPartyJoiner and repositoryLifter all read it later.
        this.repositoryProvider = Provider3.of(new Linker(provider, appInfo, 9));
        ViewBinder cookieBinder = new ViewBinder(this.repositoryProvider, 4);
        Provider3 browserProvider = module.browserProvider;
        Wrapper browserWrapper = new Wrapper(browserProvider, 6);
        Provider3 urlOptOut = Provider3.of(new Wrapper(settings, 1));
        Wrapper verticalOptOut = new Wrapper(settings, 2);
        Wrapper consentWrapper = new Wrapper(appInfo, 5);
        Wrapper gestureWrapper = new Wrapper(inspectorProvider, 3);
        Wrapper testModeWrapper = new Wrapper(inspectorProvider, 8);
        Handle privacyHandle = Handles.of(ConsentEntry.INSTANCE);
        Wrapper topicsWrapper = new Wrapper(appInfo, 21);
        Transformer topicsTransformer = new Transformer(topicsWrapper, 1);
        // The argument 9 equals the number of put calls that follow, ending with
        // "invokeGetTopicsApiWithRecordObservation".
        MapBuilder2 settingsBuilder = new MapBuilder2(9);
        settingsBuilder.put("setCookie", cookieBinder);
        settingsBuilder.put("setRenderInBrowser", browserWrapper);
        settingsBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentWrapper);
        settingsBuilder.put("setInspectorGesture", gestureWrapper);
        settingsBuilder.put("setTestMode", testModeWrapper);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyHandle);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsTransformer);
        MapBuilder settingHandlers = settingsBuilder.build();
        Linker settingsMapLinker = new Linker(measurementSettings, settingHandlers, 1);
        Provider3 configProvider = module.configProvider;
        Provider3 networkProvider = module.networkProvider;
        Triad configTriad = new Triad(configProvider, networkProvider, infoProvider, 0);
        // loadProvider links the repository with signalsLazy. It is read by viewProvider,
        // recursivePipeline, rendererCoordinator and sessionProvider.
        this.loadProvider = Provider3.of(new Linker(provider, this.signalsLazy, 8));
        // This is the only use of the viewState constructor argument. viewProvider in turn feeds
        // recursivePipeline, gathererProvider, rendererHandler and rendererCoordinator.
        Provider3 viewProvider = Provider3.of(new Combiner(viewState, contextProvider, configTriad, this.loadProvider, idProvider, 14));
        Provider3 formatPair = Provider3.of(new PairFactory(appInfo, adFormat, 11));
        Lifter formatLifter = new Lifter(formatPair, 10);
        Provider3 paramSetBinding = Provider3.of(new ProviderBinding(paramLink, 9));
        Provider3 loaderSetBinding = Provider3.of(new ProviderBinding(loaderProvider, 15));
        ProviderBinding eventSetBinding = new ProviderBinding(eventPair, 22);
        Store holderSetStore = new Store(holder, 2);
        Lifter requestSetLifter = new Lifter(this.requestState, 2);
        Provider3 rendererCouple = Provider3.of(new Couple(rendererProducer, this.repositoryProvider, 11));
        Provider3 attributionProvider = module.attributionProvider;
        Provider3 usageProvider = module.usageProvider;
        Quad attributionQuad = new Quad(attributionProvider, this.store, appInfo, usageProvider);
        Producer attributionProducer = new Producer(attributionQuad, executorProvider, 0);
        Mapper2 appMapper = new Mapper2(appInfo, 3);
        Producer appProducer = new Producer(appMapper, executorProvider, 10);
        Provider3 optionsProvider = module.optionsProvider;
        Provider3 bidProvider = module.bidProvider;
        Triad bidTriad = new Triad(optionsProvider, userProvider, bidProvider, 1);
        Producer bidProducer = new Producer(bidTriad, executorProvider, 1);
        Wrapper appTaskWrapper = new Wrapper(appInfo, 29);
        Producer appTaskProducer = new Producer(appTaskWrapper, executorProvider, 5);
        FeedSource feedSource = module.feedSource;
        Provider3 feedProvider = module.feedProvider;
        Provider3 timeProvider = module.timeProvider;
        Triad feedTriad = new Triad(feedSource, feedProvider, timeProvider, 5);
        EventSource eventTracker = module.eventTracker;
        Provider3 eventTrackerProvider = module.eventTrackerProvider;
        SourceBinder eventBinder = new SourceBinder(eventTracker, eventTrackerProvider, timeProvider, executorProvider, 2);
        DataSource dataSource = module.dataSource;
        Provider3 dataProvider = module.dataProvider;
        SourceBinder dataBinder = new SourceBinder(dataSource, dataProvider, timeProvider, executorProvider, 4);
        PairFactory attributionPair = new PairFactory(attributionProvider, executorProvider, 8);
        ReportSource reportSource = module.reportSource;
        Provider3 reportProvider = module.reportProvider;
        SourceBinder reportBinder = new SourceBinder(reportSource, reportProvider, timeProvider, executorProvider, 5);
        Provider3 locationProvider = module.locationProvider;
        PairFactory locationPair = new PairFactory(locationProvider, executorProvider, 7);
        Provider3 metricsProvider = module.metricsProvider;
        Triad metricsTriad = new Triad(metricsProvider, timeProvider, executorProvider, 4);
        Provider3 nativeProvider = module.nativeProvider;
        Mapper2 nativeMapper = new Mapper2(nativeProvider, 4);
        Producer nativeProducer = new Producer(nativeMapper, executorProvider, 11);
        PairFactory versionAppPair = new PairFactory(versionProvider, appInfo, 9);
        Producer versionProducer = new Producer(versionAppPair, executorProvider, 13);
        Wrapper executorWrapper = new Wrapper(executorProvider, 28);
        Mapper2 browserMapper = new Mapper2(browserProvider, 2);
        Producer browserProducer = new Producer(browserMapper, executorProvider, 9);
        RecordSource recordSource = module.recordSource;
        Provider3 recordProvider = module.recordProvider;
        SourceBinder recordBinder = new SourceBinder(recordSource, recordProvider, timeProvider, executorProvider, 0);
        Mapper2 appStateMapper = new Mapper2(appInfo, 6);
        Producer appStateProducer = new Producer(appStateMapper, executorProvider, 14);
        Optional2 optionHandle = Optional2.ofNullable(optionSource);
        Wrapper optionWrapper = new Wrapper(optionHandle, 26);
        Producer optionProducer = new Producer(optionWrapper, executorProvider, 3);
        Provider3 webProvider = module.webProvider;
        Holder2 webHolder = new Holder2(webProvider, this.store, this.factory, 1);
        Producer webProducer = new Producer(webHolder, executorProvider, 4);
        Wrapper executorTaskWrapper = new Wrapper(executorProvider, 27);
        Mapper2 inspectorMapper = new Mapper2(inspectorProvider, 1);
        Producer inspectorProducer = new Producer(inspectorMapper, executorProvider, 8);
        StoreFactory storeTaskFactory = new StoreFactory(this.store, 4);
        Producer storeProducer = new Producer(storeTaskFactory, executorProvider, 7);
        Provider3 orientationProvider = module.orientationProvider;
        TripleFactory orientationTriple = new TripleFactory(this.store, orientationProvider, repositoryFactory);
        Linker orientationLinker = new Linker(orientationTriple, executorProvider, 29);
        TraceSource traceSource = module.traceSource;
        Provider3 traceProvider = module.traceProvider;
        Triad traceTriad = new Triad(traceSource, traceProvider, timeProvider, 3);
        Holder2 environmentHolder = new Holder2(appInfo, this.store, environment, 3);
        Producer environmentProducer = new Producer(environmentHolder, executorProvider, 12);
        ExportSource exportSource = module.exportSource;
        Provider3 exportProvider = module.exportProvider;
        SourceBinder exportBinder = new SourceBinder(exportSource, exportProvider, timeProvider, executorProvider, 1);
        Mapper2 appInfoMapper = new Mapper2(appInfo, 0);
        // Unlike the Producers around it, this one is given appInfo rather than executorProvider
        // as its second argument, and it is added to the producer list with addAll.
        Producer appInfoProducer = new Producer(appInfoMapper, appInfo, 6);
        GlobalSource globalSource = module.globalSource;
        Provider3 globalProvider = module.globalProvider;
        SourceBinder globalBinder = new SourceBinder(globalSource, globalProvider, timeProvider, executorProvider, 3);
        Wrapper appSignalWrapper = new Wrapper(appInfo, 25);
        Producer appSignalProducer = new Producer(appSignalWrapper, executorProvider, 2);
        Adapter contextAdapter = new Adapter(wrappedContext, 12);
        Provider3 resourceProvider = module.resourceProvider;
        Provider3 packageProvider = module.packageProvider;
        Provider3 regionProvider = module.regionProvider;
        Gatherer formatGatherer = new Gatherer(appInfo, contextAdapter, resourceProvider, wrappedContext, formatPair, this.store, assemblerProvider, packageProvider, regionProvider);
        Matcher contextMatcher = new Matcher(contextProvider, this.store, 1);
        ListBuilder factoryBuilder = ListFactory.builder(1, 0);
        factoryBuilder.add(this.factory);
        ListFactory factorySet = factoryBuilder.build();
        Wrapper factoryWrapper = new Wrapper(factorySet, 24);
        RepositoryFactory baseRepositoryFactory = new RepositoryFactory(provider, 0);
        Transformer repositoryTransformer = new Transformer(baseRepositoryFactory, 21);
        Mapper2 paramMapper = new Mapper2(paramHandle, 5);
        Matcher formatMatcher = new Matcher(this.store, adFormat);
        Provider3 environmentQuad = Provider3.of(new Quad(environmentProvider, appInfo, this.store, regionProvider));
        Wrapper3 environmentWrapper = new Wrapper3(environmentQuad, executorProvider, 12);
        Provider3 optionsWrapper = Provider3.of(new Wrapper(optionsProvider, 22));
        Provider3 queryProvider = module.queryProvider;
        Provider3 stateProvider = module.stateProvider;
        Gatherer queryGatherer = new Gatherer(executorProvider, this.factory, queryProvider, this.repositoryProvider, this.store, optionsWrapper, optionsProvider, stateProvider, repositoryFactory);
        Couple signalsCouple = new Couple(this.signalsLazy, repositoryFactory, 14);
        Triad usageTriad = new Triad(appInfo, usageProvider, executorProvider, 2);
        Pipeline topicsPipeline = new Pipeline(settings, appInfo, executorProvider, topicsWrapper, this.store, environment, 5);
        // 39 add calls and 2 addAll calls follow; the two addAll entries are executorTaskWrapper
        // and appInfoProducer. module.extraSignal is the one entry taken straight from the
        // AppComponent.
        ListBuilder producerBuilder = ListFactory.builder(39, 2);
        producerBuilder.add(attributionProducer);
        producerBuilder.add(appProducer);
        producerBuilder.add(bidProducer);
        producerBuilder.add(appTaskProducer);
        producerBuilder.add(feedTriad);
        producerBuilder.add(eventBinder);
        producerBuilder.add(dataBinder);
        producerBuilder.add(attributionPair);
        producerBuilder.add(reportBinder);
        producerBuilder.add(locationPair);
        producerBuilder.add(metricsTriad);
        producerBuilder.add(nativeProducer);
        producerBuilder.add(versionProducer);
        producerBuilder.add(executorWrapper);
        producerBuilder.add(browserProducer);
        producerBuilder.add(recordBinder);
        producerBuilder.add(appStateProducer);
        producerBuilder.add(optionProducer);
        producerBuilder.add(webProducer);
        producerBuilder.addAll(executorTaskWrapper);
        producerBuilder.add(inspectorProducer);
        producerBuilder.add(storeProducer);
        producerBuilder.add(orientationLinker);
        producerBuilder.add(traceTriad);
        producerBuilder.add(environmentProducer);
        producerBuilder.add(exportBinder);
        producerBuilder.addAll(appInfoProducer);
        producerBuilder.add(globalBinder);
        producerBuilder.add(appSignalProducer);
        producerBuilder.add(formatGatherer);
        producerBuilder.add(contextMatcher);
        producerBuilder.add(factoryWrapper);
        producerBuilder.add(repositoryTransformer);
        producerBuilder.add(paramMapper);
        producerBuilder.add(formatMatcher);
        producerBuilder.add(environmentWrapper);
        producerBuilder.add(module.extraSignal);
        producerBuilder.add(queryGatherer);
        producerBuilder.add(signalsCouple);
        producerBuilder.add(usageTriad);
        producerBuilder.add(topicsPipeline);
        ListFactory producerSet = producerBuilder.build();
        // Combines the 41-entry producer list with appInfo, mappedContext and infoProvider. Its
        // only consumer is coordinator.
        Dispatcher producerDispatcher = new Dispatcher(appInfo, producerSet, this.mappedContext, infoProvider, 13);
        // packageDispatcher is wrapped twice: by dispatchBinder, for the one-entry dispatch list,
        // and by the dispatchBinderProvider field.
        Provider3 packageDispatcher = Provider3.of(new Dispatcher(contextProvider, packageProvider, this.store, this.signalsLazy, 4));
        Provider3 dispatchBinder = Provider3.of(new ViewBinder(packageDispatcher, 21));
        ListBuilder dispatchBuilder = ListFactory.builder(0, 1);
        dispatchBuilder.addAll(dispatchBinder);
        ListFactory dispatchSet = dispatchBuilder.build();
        Provider3 dispatchCollector = Provider3.of(new Collector(dispatchSet, 16));
        Provider3 cacheProvider = module.cacheProvider;
        Provider3 storageProvider = module.storageProvider;
        // coordinator is used both inside coordinatorCombiner, which leads to combinedLink, and
        // directly as an argument to sessionProvider.
        Coordinator coordinator = new Coordinator(rendererProducer, environment, cacheProvider, appWrapper, storageProvider, rendererCouple, settings, defaultProvider, producerDispatcher, this.store, dispatchCollector, repositoryFactory);
        Combiner coordinatorCombiner = new Combiner(appInfo, coordinator, sharedEntry, eventLogLinker, settings);
        // combinedLink feeds combinedLifter in the holder list and also the combinedLifterProvider
        // field.
        Provider3 combinedLink = Provider3.of(new Linker(coordinatorCombiner, settings, 26));
        Provider3 combinedLifter = Provider3.of(new Lifter(combinedLink, 7));
        ListBuilder holderBuilder = ListFactory.builder(5, 2);
        holderBuilder.add(formatLifter);
        holderBuilder.add(paramSetBinding);
        holderBuilder.add(loaderSetBinding);
        holderBuilder.addAll(eventSetBinding);
        holderBuilder.addAll(holderSetStore);
        holderBuilder.add(requestSetLifter);
        holderBuilder.add(combinedLifter);
        ListFactory holderSet = holderBuilder.build();
        // listenerProvider ties the ContextHolder to the seven-entry holderSet, which mixes the
        // format, param, loader, event, holder, request and combined pieces. rendererCoordinator
        // reads it.
        this.listenerProvider = Provider3.of(new Linker(holder, holderSet, 10));
        RepositoryFactory viewRepositoryFactory = new RepositoryFactory(provider, 2);
        this.serviceProvider = Provider3.of(ServiceEntry.INSTANCE);
        this.gathererProvider = Provider3.of(new Gatherer(viewProvider, environment, contextAdapter, resourceProvider, this.repositoryProvider, viewRepositoryFactory, this.serviceProvider, contextProvider, environmentProvider));
        // Wraps this instance before the constructor has finished. fetcherProvider,
        // sessionProvider and every field assigned further down are still null at this point, so
        // code given selfHandle must not read them until construction completes.
        Optional2 selfHandle = Optional2.of(this);
        Provider3 applicationProvider = module.applicationProvider;
        Requester pingRequester = new Requester(this.repositoryProvider, applicationProvider, selfHandle, 5);
        Provider3 dispatchProvider = module.dispatchProvider;
        Provider3 pingProvider = module.pingProvider;
        // The ping and endpoint Dispatchers share rendererProducer and dispatchProvider. They
        // differ only in pingProvider versus endpointProvider and in their own Requester, both of
        // which are built with repositoryProvider, applicationProvider and selfHandle.
        Dispatcher pingDispatcher = new Dispatcher(rendererProducer, dispatchProvider, pingProvider, pingRequester, 11);
        Requester endpointRequester = new Requester(this.repositoryProvider, applicationProvider, selfHandle, 4);
        Provider3 endpointProvider = module.endpointProvider;
        Dispatcher endpointDispatcher = new Dispatcher(rendererProducer, dispatchProvider, endpointProvider, endpointRequester, 11);
        // The "ThirdPartyRenderer" entry combines the ping and endpoint Dispatchers with the
        // shared store.
        Merger thirdPartyMerger = new Merger(pingDispatcher, endpointDispatcher, this.store, 8);
        Attacher rewardedAttacher = new Attacher(this.repositoryProvider, selfHandle, 6);
        Wrapper3 rewardedWrapper = new Wrapper3(optionsWrapper, optionsProvider, 11);
        Dispatcher rewardedDispatcher = new Dispatcher(rendererProducer, dispatchProvider, rewardedAttacher, rewardedWrapper, 9);
        // Assigned just before firstPartyIntegrator, which reads this.fetcherProvider; if the two
        // lines were swapped, the integrator would receive null.
        this.fetcherProvider = Provider3.of(new Fetcher(appInfo, executorProvider, this.mappedContext));
        SessionConfig sessionConfig = module.sessionConfig;
        Wrapper sessionConfigWrapper = new Wrapper(sessionConfig, 13);
        DataDefaults dataDefaults = module.dataDefaults;
        Provider3 jsProvider = module.jsProvider;
        Provider3 keyProvider = module.keyProvider;
        Provider3 linkProvider = module.linkProvider;
        Provider3 firstPartyIntegrator = Provider3.of(new Integrator(this.repositoryProvider, environmentProvider, this.fetcherProvider, environment, dataDefaults, combinedProvider, sessionConfigWrapper, jsProvider, keyProvider, infoProvider, linkProvider));
        Joiner firstPartyJoiner = new Joiner(this.repositoryProvider, environment, this.store, applicationProvider, selfHandle, firstPartyIntegrator, jsProvider, assemblerProvider, infoProvider, 2);
        RepositoryFactory recursiveRepositoryFactory = new RepositoryFactory(provider, 3);
        Store recursiveStore = new Store(holder, 14);
        Pipeline recursivePipeline = new Pipeline(eventSource, recursiveRepositoryFactory, recursiveStore, viewRepositoryFactory, viewProvider, this.loadProvider, 4);
        // Renderers looked up by name.
        LinkedHashMap rendererMap = MapUtils.createMap(4);
        // Four names map to four objects of different kinds, for example "RecursiveRenderer" to
        // recursivePipeline. createMap is given 4 to match.
        rendererMap.put("ThirdPartyRenderer", thirdPartyMerger);
        rendererMap.put("RtbRendererRewarded", rewardedDispatcher);
        rendererMap.put("FirstPartyRenderer", firstPartyJoiner);
        rendererMap.put("RecursiveRenderer", recursivePipeline);
        MapBuilder renderers = new MapBuilder(rendererMap);
        // rendererTransformer is shared by rendererHandler and rendererCoordinator, so both work
        // with the same name-to-renderer map.
        Provider3 rendererTransformer = Provider3.of(new Transformer(renderers, 8));
        Handler rendererHandler = new Handler(executorProvider, rendererTransformer, viewProvider, this.gathererProvider, 1);
        Coordinator rendererCoordinator = new Coordinator(appInfo, rendererProducer, viewProvider, this.listenerProvider, this.gathererProvider, idProvider, rendererTransformer, executorProvider, this.loadProvider, this.mappedContext, rendererHandler, assemblerProvider);
        ViewBinder contextSetBinder = new ViewBinder(wrappedContext, 19);
        Provider3 paramSetHandler = Provider3.of(new ProviderBinding(paramLink, 11));
        ListBuilder contextBuilder = ListFactory.builder(2, 0);
        contextBuilder.add(contextSetBinder);
        contextBuilder.add(paramSetHandler);
        ListFactory contextSet = contextBuilder.build();
        Provider3 contextCollector = Provider3.of(new Collector(contextSet, 15));
        // Built explicitly from null and passed only to sessionProvider.
        Optional2 emptyHandle = Optional2.ofNullable(null);
        Wrapper networkWrapper = new Wrapper(appInfo, 17);
        GlobalConfig globalConfig = module.globalConfig;
        Wrapper globalConfigWrapper = new Wrapper(globalConfig, 18);
        DeviceSource deviceSource = module.deviceSource;
        Provider3 tokenProvider = module.tokenProvider;
        // networkCombiner is used twice: with networkWrapper in networkLinker and with
        // repositoryLifter in repositoryLinker. Both results reach sessionProvider, the first
        // directly and the second through networkPipeline.
        Combiner networkCombiner = new Combiner(appInfo, deviceSource, globalConfigWrapper, tokenProvider, contextSource, 9);
        Linker networkLinker = new Linker(networkWrapper, networkCombiner, 24);
        Lifter repositoryLifter = new Lifter(this.repositoryProvider, 6);
        Linker repositoryLinker = new Linker(repositoryLifter, networkCombiner, 22);
        Pipeline networkPipeline = new Pipeline(appInfo, this.store, repositoryLinker, executorProvider, sharedEntry, this.mappedContext, 1);
        LinkedHashMap networkMap = MapUtils.createMap(1);
        networkMap.put("Network", networkPipeline);
        // Holds a single entry, "Network", which networkMapLinker then pairs with
        // signalsCollector.
        ProviderMap networks = new ProviderMap(networkMap);
        Linker networkMapLinker = new Linker(networks, signalsCollector, 23);
        // The root of the graph, read by getSignalsSource. Its eleven arguments gather the request
        // factory, store, renderer producer, settings, renderer coordinator, context collector,
        // empty handle, network links, coordinator and load provider.
        this.sessionProvider = Provider3.of(new Integrator(requestFactory, this.store, rendererProducer, settingsMapLinker, rendererCoordinator, contextCollector, emptyHandle, networkLinker, coordinator, networkMapLinker, this.loadProvider));
        // Every field assigned from here on is built after sessionProvider and is not among its
        // inputs, so reordering these assignments does not change what getSignalsSource returns.
        this.eventHandler = new ProviderBinding(eventPair, 23);
        this.sessionCounter = new Counter(19);
        this.contextBinder = new ViewBinder(wrappedContext, 15);
        this.eventListener = new ProviderBinding(eventPair, 21);
        this.holderState = new Store(holder, 5);
        Provider3 initProvider = Provider3.of(InitEntry.INSTANCE);
        this.initBinding = new ProviderBinding(initProvider, 6);
        this.repositoryBinding = new RepositoryBinding(provider);
        this.holderCache = new Store(holder, 10);
        this.contextViewBinder = new ViewBinder(wrappedContext, 16);
        this.paramBindingProvider = Provider3.of(new ProviderBinding(paramLink, 10));
        this.eventObserver = new ProviderBinding(eventPair, 28);
        this.holderIndex = new Store(holder, 4);
        this.loadCounter = new Counter(21);
        this.contextLayoutBinder = new ViewBinder(wrappedContext, 14);
        this.paramHandlerProvider = Provider3.of(new ProviderBinding(paramLink, 8));
        this.eventReceiver = new ProviderBinding(eventPair, 27);
        this.holderQueue = new Store(holder, 1);
        this.renderCounter = new Counter(23);
        this.viewCounter = new Counter(25);
        this.holderBuffer = new Store(holder, 13);
        this.contextBinderProvider = Provider3.of(new ViewBinder(wrappedContext, 17));
        this.dispatchBinderProvider = Provider3.of(new ViewBinder(packageDispatcher, 20));
        this.paramObserverProvider = Provider3.of(new ProviderBinding(paramLink, 12));
        this.loaderBindingProvider = Provider3.of(new ProviderBinding(loaderProvider, 16));
        // executorBinding is the only place the executor constructor argument is used; it is
        // paired with the shared eventPair.
        this.executorBinding = new ProviderBinding(executor, eventPair);
        this.holderTable = new Store(holder, 6);
        // The only Counter built from the ContextHolder; every other Counter in this class takes
        // an integer.
        this.holderCounter = new Counter(holder);
        this.infoLifterProvider = Provider3.of(new Lifter(infoPair, 3));
        this.combinedLifterProvider = Provider3.of(new Lifter(combinedLink, 8));
        ProviderBinding eventCollectionBinding = new ProviderBinding(eventPair, 26);
        Store holderCollectionStore = new Store(holder, 12);
        // No add calls and two addAll calls follow, matching the builder's counts of 0 and 2.
        ListBuilder eventCollectionBuilder = ListFactory.builder(0, 2);
        eventCollectionBuilder.addAll(eventCollectionBinding);
        eventCollectionBuilder.addAll(holderCollectionStore);
        ListFactory eventCollectionSet = eventCollectionBuilder.build();
        this.eventCollectorProvider = Provider3.of(new Collector(eventCollectionSet, 14));
        this.holderRoot = new Store(holder, 0);
        this.signalCounter = new Counter(26);
        this.holderLayer = new Store(holder, 3);
        Store holderSignalStore = new Store(holder, 8);
        // A one-entry list, holderSignalStore added with addAll, which is why the counts are 0 and
        // 1.
        ListBuilder holderSignalBuilder = ListFactory.builder(0, 1);
        holderSignalBuilder.addAll(holderSignalStore);
        ListFactory holderSignalSet = holderSignalBuilder.build();
        this.holderCollectorProvider = Provider3.of(new Collector(holderSignalSet, 7));
        this.eventCounter = new Counter(24);
        this.stageCounter = new Counter(22);
    }

    @Override
    public final TaskExecutor getExecutor() {
        // Reads holder.taskExecutor directly on each call, with no check for null here.
        return holder.taskExecutor;
    }

    @Override
    public final SignalsSource getSignalsSource() {
        // Each call invokes sessionProvider.get() and casts the result; a value that isn't a
        // SignalsSource fails the cast with ClassCastException.
        return (SignalsSource) sessionProvider.get();
    }

    @Override
    public final SignalsClient getClient() {
        SignalsClient client = provider.client;
        // The client read from the repository is passed through Checks.requireProvided before it
        // is returned.
        Checks.requireProvided(client);
        return client;
    }
}
