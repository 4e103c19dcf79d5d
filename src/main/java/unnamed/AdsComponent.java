package unnamed;

import com.google.android.gms.internal.ads.zzfkm;

import java.util.LinkedHashMap;

/**
 * Builds the provider graph behind AdsApi once, in the constructor, and exposes its entry points.
 * Many locals are shared by several consumers, so changing one changes every graph that holds it.
 */
public final class AdsComponent
        implements AdsApi
{
    /**
     * Always refers to this same instance.
     */
    public final AdsComponent self = this;
    public final AppComponent appComponent;
    public final Repository repository;
    public final ContextHolder contextHolder;
    public final SessionStore sessionStore;
    public final Provider7 mapperProvider;
    public final Provider7 sessionFactoryProvider;
    public final Provider7 initializerProvider;
    public final Provider7 repositoryInfoProvider;
    public final Provider7 repositorySessionProvider;
    public final Provider7 contextSetProvider;
    public final Provider7 rendererProvider;
    public final Provider7 adapterProvider;
    public final Provider7 adResultProvider;
    public final Scheduler webPrimaryScheduler;
    public final Counter primaryCounter;
    public final ViewBinder flagPrimaryBinder;
    public final Scheduler webSecondaryScheduler;
    public final Store primaryStore;
    public final RepositoryView repositoryView;
    public final Store secondaryStore;
    public final ViewBinder flagSecondaryBinder;
    public final Provider7 paramPrimaryScheduler;
    public final Scheduler webTertiaryScheduler;
    public final Store tertiaryStore;
    public final Counter secondaryCounter;
    public final ViewBinder flagTertiaryBinder;
    public final Provider7 paramSecondaryScheduler;
    public final Scheduler webEventScheduler;
    public final Store eventStore;
    public final Counter eventCounter;
    public final Counter signalCounter;
    public final Store signalStore;
    public final Provider7 cachedFlagBinder;
    public final Provider7 resultViewBinder;
    public final Provider7 paramEventScheduler;
    public final Provider7 cachedLinkScheduler;
    public final Scheduler optionsScheduler;
    public final Store optionsStore;
    public final Counter contextCounter;
    public final Provider7 jobProbeProvider;
    public final Provider7 assemblyProbeProvider;
    public final Provider7 setSelector;
    public final Store baseStore;
    public final Counter baseCounter;
    public final Store auxiliaryStore;
    public final Provider7 auxiliarySelector;
    public final Counter auxiliaryCounter;
    public final Counter fallbackCounter;

    public AdsComponent(AppComponent appComponent, Options options, ContextHolder contextHolder, Repository repository, ViewState viewState, ParamSource paramSource, OptionSource optionSource)
    {
        this.appComponent = appComponent;
        this.repository = repository;
        this.contextHolder = contextHolder;
        // Built first because the local session below and most later providers read it.
        this.sessionStore = new SessionStore(repository);
        Provider7 clock = appComponent.clockProvider;
        // Assigned before line 92 copies it into the local mapper, which the dispatcher and
        // several connectors use.
        this.mapperProvider = Provider7.cache(new Mapper2(clock, 11));
        // Wraps sessionStore, so it must follow the line above. The same instance is shared
        // through the local sessionFactory.
        this.sessionFactoryProvider = Provider7.cache(new Factory(this.sessionStore, 2));
        AppInfo appInfo = appComponent.appInfo;
        Provider7 info = appComponent.infoProvider;
        FeatureConfig featureConfig = appComponent.featureConfig;
        Provider7 events = appComponent.eventProvider;
        SessionStore session = this.sessionStore;
        Provider7 sessionFactory = this.sessionFactoryProvider;
        Counter defaultCounter = CounterDefaults.DEFAULT;
        // One shared assembler instance feeds the merger, linker, composers, loader and renderer
        // handler. Replacing it here replaces it in all of them.
        Provider7 assembler = Provider7.cache(new Assembler(appInfo, info, featureConfig, session, sessionFactory, defaultCounter, events));
        Provider7 flags = appComponent.flagProvider;
        Provider7 flagHolder = Provider7.cache(new Holder2(flags, featureConfig, session));
        // flagWrapper is shared by every flag binder and filter in this class, including the
        // public flag fields below.
        Provider7 flagWrapper = Provider7.cache(new Wrapper3((Handle) flags, flagHolder, 1));
        ViewBinder flagBinder = new ViewBinder(flagWrapper, 18);
        Wrapper appInfoWrapper = new Wrapper(appInfo, 15);
        Provider7 defaultFactory = Provider7.cache(DefaultFactory.INSTANCE);
        Aggregator aggregator = appComponent.aggregator;
        Provider7 combiner = Provider7.cache(new Combiner(appInfo, appInfoWrapper, aggregator, EmptySource.INSTANCE, defaultFactory, 8));
        // paramSource may be null. ofNullable keeps that legal, and every param scheduler reads it
        // through paramMapper.
        Optional2 paramInstance = Optional2.ofNullable(paramSource);
        // One paramMapper backs all param schedulers (lines 88, 205, 408, 437, 442, 450), each
        // built with a different int.
        Provider7 paramMapper = Provider7.cache(new Mapper(combiner, paramInstance, 1));
        Provider7 paramScheduler = Provider7.cache(new Scheduler(paramMapper, 13));
        SettingsStore settings = appComponent.settingsStore;
        Provider7 users = appComponent.userProvider;
        Provider7 inspector = appComponent.inspectorProvider;
        Provider7 mapper = this.mapperProvider;
        Provider7 settingsAssembler = Provider7.cache(new Assembler(appInfo, session, aggregator, settings, users, clock, inspector));
        Provider7 settingsFilter = Provider7.cache(new Filter(settingsAssembler, 9));
        Provider7 ads = appComponent.adProvider;
        Provider7 adWrapper = Provider7.cache(new Wrapper(ads, 11));
        Provider7 repositoryResolver = Provider7.cache(new Resolver(repository, 1));
        Provider7 linker = Provider7.cache(new Linker(assembler, info, repositoryResolver, 1));
        Provider7 linkScheduler = Provider7.cache(new Scheduler(linker, 14));
        Provider7 web = appComponent.webProvider;
        Optional2 optionalInstance = appComponent.optionalInstance;
        // webBinder is the single web source behind every web Scheduler here. Only the int
        // argument differs between them.
        Provider7 webBinder = Provider7.cache(new Binder(web, optionalInstance, 4));
        Scheduler webScheduler = new Scheduler(webBinder, 25);
        Store contextStore = new Store(contextHolder, 11);
        // Assigned before lines 106 and 107 read it. Moving those reads above this line would
        // break construction.
        this.initializerProvider = Provider7.cache(new Initializer(inspector, session, sessionFactory));
        Probe initializerProbe = new Probe(this.initializerProvider, 1);
        Provider7 initializer = this.initializerProvider;
        Provider7 versions = appComponent.versionProvider;
        Binder versionBinder = new Binder(appInfo, versions, 6);
        Provider7 versionTransformer = Provider7.cache(new Transformer(versionBinder, 19));
        Provider7 jobs = appComponent.jobProvider;
        Provider7 jobBinder = Provider7.cache(new Binder(appInfo, jobs, 5));
        Provider7 jobProbe = Provider7.cache(new Probe(jobBinder, 4));
        // The two sizes equal the add and addAll calls that follow (8 adds, 2 addAll). Change them
        // together when entries change.
        ListBuilder signalBuilder = ListFactory.builder(8, 2);
        signalBuilder.add(flagBinder);
        signalBuilder.add(paramScheduler);
        signalBuilder.add(settingsFilter);
        signalBuilder.add(adWrapper);
        signalBuilder.add(linkScheduler);
        signalBuilder.addAll(webScheduler);
        signalBuilder.addAll(contextStore);
        signalBuilder.add(initializerProbe);
        signalBuilder.add(versionTransformer);
        signalBuilder.add(jobProbe);
        ListFactory signals = signalBuilder.build();
        // signalSelector is reused by the dispatcher and by networkFactory at line 427, so both
        // see the same signal list.
        Selector signalSelector = new Selector(signals, 11);
        Provider7 executor = appComponent.executorProvider;
        Provider7 ids = appComponent.idProvider;
        Dispatcher2 dispatcher = new Dispatcher2(optionalInstance, appInfo, aggregator, session, defaultCounter, mapper, assembler, executor, ids, signalSelector);
        Provider7 signalResolver = Provider7.cache(Resolver3.INSTANCE);
        Provider7 rendererFactory = Provider7.cache(Factory3.INSTANCE);
        int mapSize = MapBuilder.DEFAULT_SIZE;
        // Sized for the two stage entries put below.
        LinkedHashMap stageMap = MapFactory.newMap(2);
        zzfkm signalsStage = zzfkm.SIGNALS;
        // A null key would be rejected here, before it can enter stageMap.
        Checks.checkNotNull(signalsStage, "key");
        stageMap.put(signalsStage, signalResolver);
        zzfkm rendererStage = zzfkm.RENDERER;
        Checks.checkNotNull(rendererStage, "key");
        stageMap.put(rendererStage, rendererFactory);
        MapBuilder stageProviders = new MapBuilder(stageMap);
        ProviderFactory2 stageFactory = new ProviderFactory2(combiner, stageProviders, 20);
        Provider7 stageTransformer = Provider7.cache(new Transformer(stageFactory, 18));
        // Two adds and no addAll, matching the sizes.
        ListBuilder policyBuilder = ListFactory.builder(2, 0);
        policyBuilder.add(DefaultPolicy.INSTANCE);
        policyBuilder.add(DefaultGate.INSTANCE);
        ListFactory policies = policyBuilder.build();
        Provider7 merger = Provider7.cache(new Merger(assembler, policies, flags, 10));
        Provider7 mergerScheduler = Provider7.cache(new Scheduler(merger, 18));
        Scheduler webTaskScheduler = new Scheduler(webBinder, 29);
        Provider7 tracker = Provider7.cache(Tracker.INSTANCE);
        Wrapper infoWrapper = new Wrapper(appInfo, 19);
        Provider7 environment = appComponent.environmentProvider;
        ProviderFactory2 environmentFactory = new ProviderFactory2(infoWrapper, environment, 25);
        ProviderFactory2 settingsFactory = new ProviderFactory2(environmentFactory, settings, 27);
        ProviderFactory2 trackerFactory = new ProviderFactory2(tracker, settingsFactory, 28);
        Provider7 trackerTransformer = Provider7.cache(new Transformer(trackerFactory, 20));
        // Two adds (mergerScheduler, trackerTransformer) and two addAll calls (stageTransformer,
        // webTaskScheduler).
        ListBuilder rendererBuilder = ListFactory.builder(2, 2);
        rendererBuilder.addAll(stageTransformer);
        rendererBuilder.add(mergerScheduler);
        rendererBuilder.addAll(webTaskScheduler);
        rendererBuilder.add(trackerTransformer);
        ListFactory rendererSignals = rendererBuilder.build();
        Selector rendererSelector = new Selector(rendererSignals, 25);
        // rendererPairer is shared by the renderer coupler, all renderer connectors, both
        // assemblies and adResultProvider.
        Provider7 rendererPairer = Provider7.cache(new Pairer(executor, rendererSelector));
        ConsentSource consent = appComponent.consentSource;
        Wrapper npaWrapper = new Wrapper(consent, 7);
        Wrapper inspectorServerWrapper = new Wrapper(inspector, 4);
        // Holds two of the eleven named commands. The other nine go through commandBuilder, and
        // line 196 joins both maps.
        LinkedHashMap commandMap = MapFactory.newMap(2);
        commandMap.put("setAppMeasurementNPA", npaWrapper);
        commandMap.put("setInspectorServerData", inspectorServerWrapper);
        MapBuilder commandProviders = new MapBuilder(commandMap);
        // Assigned before lines 173 and 182 read it. The local repositoryInfo is this same
        // provider.
        this.repositoryInfoProvider = Provider7.cache(new ProviderFactory2(repository, appInfo, 9));
        ViewBinder cookieBinder = new ViewBinder(this.repositoryInfoProvider, 4);
        Provider7 browser = appComponent.browserProvider;
        Wrapper browserWrapper = new Wrapper(browser, 6);
        Provider7 urlOptOut = Provider7.cache(new Wrapper(settings, 1));
        Wrapper verticalOptOut = new Wrapper(settings, 2);
        Wrapper consentConfigWrapper = new Wrapper(appInfo, 5);
        Wrapper gestureWrapper = new Wrapper(inspector, 3);
        Wrapper testModeWrapper = new Wrapper(inspector, 8);
        Handle privacyConsent = SingleProvider.wrap(Flusher.INSTANCE);
        Provider7 repositoryInfo = this.repositoryInfoProvider;
        Wrapper topicsWrapper = new Wrapper(appInfo, 21);
        Transformer topicsTransformer = new Transformer(topicsWrapper, 1);
        // Sized for the nine put calls that follow.
        ProviderMapBuilder commandBuilder = new ProviderMapBuilder(9);
        commandBuilder.put("setCookie", cookieBinder);
        commandBuilder.put("setRenderInBrowser", browserWrapper);
        commandBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        commandBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        commandBuilder.put("setAppMeasurementConsentConfig", consentConfigWrapper);
        commandBuilder.put("setInspectorGesture", gestureWrapper);
        commandBuilder.put("setTestMode", testModeWrapper);
        commandBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        commandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsTransformer);
        MapBuilder configCommands = commandBuilder.build();
        // Joins the two command maps. Commands from both are passed on together in one factory.
        ProviderFactory2 commandFactory = new ProviderFactory2(commandProviders, configCommands, 1);
        Provider7 configs = appComponent.configProvider;
        Provider7 network = appComponent.networkProvider;
        Joiner2 configJoiner = new Joiner2(configs, network, jobs, 0);
        // Assigned before line 201 reads it.
        this.repositorySessionProvider = Provider7.cache(new ProviderFactory2(repository, sessionFactory, 8));
        Provider7 repositorySession = this.repositorySessionProvider;
        Provider7 viewCombiner = Provider7.cache(new Combiner(viewState, flags, configJoiner, repositorySession, ids, 14));
        Provider7 featureBinder = Provider7.cache(new Binder(appInfo, featureConfig, 11));
        Probe featureProbe = new Probe(featureBinder, 10);
        Provider7 paramTaskScheduler = Provider7.cache(new Scheduler(paramMapper, 9));
        Provider7 linkTaskScheduler = Provider7.cache(new Scheduler(linker, 15));
        Scheduler webSignalScheduler = new Scheduler(webBinder, 22);
        Store contextSignalStore = new Store(contextHolder, 2);
        Probe initializerSignalProbe = new Probe(initializer, 2);
        Provider7 rendererCoupler = Provider7.cache(new Coupler(rendererPairer, repositoryInfo, 11));
        Provider7 adapters = appComponent.adapterProvider;
        Provider7 ui = appComponent.uiProvider;
        Router adapterRouter = new Router(adapters, session, appInfo, ui);
        Pairer routerSignal = new Pairer(adapterRouter, executor, 0);
        Mapper2 infoMapper = new Mapper2(appInfo, 3);
        Pairer infoSignal = new Pairer(infoMapper, executor, 10);
        Provider7 outputs = appComponent.outputProvider;
        Provider7 buffers = appComponent.bufferProvider;
        Joiner2 outputJoiner = new Joiner2(outputs, users, buffers, 1);
        Pairer outputSignal = new Pairer(outputJoiner, executor, 1);
        Wrapper appWrapper = new Wrapper(appInfo, 29);
        Pairer appSignal = new Pairer(appWrapper, executor, 5);
        SourceModule sourceModule = appComponent.sourceModule;
        Provider7 sources = appComponent.sourceProvider;
        Provider7 timers = appComponent.timerProvider;
        Joiner2 sourceJoiner = new Joiner2(sourceModule, sources, timers, 5);
        InputModule inputModule = appComponent.inputModule;
        Provider7 inputs = appComponent.inputProvider;
        SignalSource inputSignal = new SignalSource(inputModule, inputs, timers, executor, 2);
        OutputModule outputModule = appComponent.outputModule;
        Provider7 outputValues = appComponent.outputValueProvider;
        SignalSource outputValueSignal = new SignalSource(outputModule, outputValues, timers, executor, 4);
        Binder adapterBinder = new Binder(adapters, executor, 8);
        StateModule stateModule = appComponent.stateModule;
        Provider7 states = appComponent.stateProvider;
        SignalSource stateSignal = new SignalSource(stateModule, states, timers, executor, 5);
        Provider7 layouts = appComponent.layoutProvider;
        Binder layoutBinder = new Binder(layouts, executor, 7);
        Provider7 memory = appComponent.memoryProvider;
        Joiner2 memoryJoiner = new Joiner2(memory, timers, executor, 4);
        Provider7 names = appComponent.nameProvider;
        Mapper2 nameMapper = new Mapper2(names, 4);
        Pairer nameSignal = new Pairer(nameMapper, executor, 11);
        Binder versionInfoBinder = new Binder(versions, appInfo, 9);
        Pairer versionSignal = new Pairer(versionInfoBinder, executor, 13);
        Wrapper executorWrapper = new Wrapper(executor, 28);
        Mapper2 browserMapper = new Mapper2(browser, 2);
        Pairer browserSignal = new Pairer(browserMapper, executor, 9);
        ParamModule paramModule = appComponent.paramModule;
        Provider7 params = appComponent.paramProvider;
        SignalSource paramSignal = new SignalSource(paramModule, params, timers, executor, 0);
        Mapper2 appMapper = new Mapper2(appInfo, 6);
        Pairer appMapperSignal = new Pairer(appMapper, executor, 14);
        // optionSource may be null, and ofNullable allows that.
        Optional2 optionInstance = Optional2.ofNullable(optionSource);
        Wrapper optionWrapper = new Wrapper(optionInstance, 26);
        Pairer optionSignal = new Pairer(optionWrapper, executor, 3);
        Provider7 windows = appComponent.windowProvider;
        Holder2 windowHolder = new Holder2(windows, session, defaultCounter, 1);
        Pairer windowSignal = new Pairer(windowHolder, executor, 4);
        Wrapper executorSetWrapper = new Wrapper(executor, 27);
        Mapper2 inspectorMapper = new Mapper2(inspector, 1);
        Pairer inspectorSignal = new Pairer(inspectorMapper, executor, 8);
        Factory sessionSignalFactory = new Factory(session, 4);
        Pairer sessionSignal = new Pairer(sessionSignalFactory, executor, 7);
        Provider7 observers = appComponent.observerProvider;
        Initializer observerInitializer = new Initializer(session, observers, repositoryResolver);
        ProviderFactory2 observerFactory = new ProviderFactory2(observerInitializer, executor, 29);
        ValueModule valueModule = appComponent.valueModule;
        Provider7 values = appComponent.valueProvider;
        Joiner2 valueJoiner = new Joiner2(valueModule, values, timers, 3);
        Holder2 aggregatorHolder = new Holder2(appInfo, session, aggregator, 3);
        Pairer aggregatorSignal = new Pairer(aggregatorHolder, executor, 12);
        ItemModule itemModule = appComponent.itemModule;
        Provider7 items = appComponent.itemProvider;
        SignalSource itemSignal = new SignalSource(itemModule, items, timers, executor, 1);
        Mapper2 appInfoMapper = new Mapper2(appInfo, 0);
        // Unlike the neighbouring Pairers, this one takes appInfo as its second argument instead
        // of executor.
        Pairer appInfoSignal = new Pairer(appInfoMapper, appInfo, 6);
        EntryModule entryModule = appComponent.entryModule;
        Provider7 entries = appComponent.entryProvider;
        SignalSource entrySignal = new SignalSource(entryModule, entries, timers, executor, 3);
        Wrapper contentWrapper = new Wrapper(appInfo, 25);
        Pairer contentSignal = new Pairer(contentWrapper, executor, 2);
        Filter flagFilter = new Filter(flagWrapper, 12);
        Provider7 requests = appComponent.requestProvider;
        Provider7 results = appComponent.resultProvider;
        Provider7 caches = appComponent.cacheProvider;
        Composer requestComposer = new Composer(appInfo, flagFilter, requests, flagWrapper, featureBinder, session, assembler, results, caches);
        SessionMapper flagSessionMapper = new SessionMapper(flags, session, 1);
        // A one-element list holding only the default counter.
        ListBuilder counterBuilder = ListFactory.builder(1, 0);
        counterBuilder.add(defaultCounter);
        ListFactory counters = counterBuilder.build();
        Wrapper counterWrapper = new Wrapper(counters, 24);
        Resolver baseResolver = new Resolver(repository, 0);
        Transformer resolverTransformer = new Transformer(baseResolver, 21);
        Mapper2 paramInstanceMapper = new Mapper2(paramInstance, 5);
        SessionMapper featureSessionMapper = new SessionMapper(session, featureConfig);
        Provider7 eventRouter = Provider7.cache(new Router(events, appInfo, session, caches));
        Wrapper3 eventWrapper = new Wrapper3(eventRouter, (Handle) executor, 12);
        Provider7 outputWrapper = Provider7.cache(new Wrapper(outputs, 22));
        Provider7 queues = appComponent.queueProvider;
        Provider7 storage = appComponent.storageProvider;
        Composer queueComposer = new Composer(executor, defaultCounter, queues, repositoryInfo, session, outputWrapper, outputs, storage, repositoryResolver);
        Coupler sessionCoupler = new Coupler(sessionFactory, repositoryResolver, 14);
        Joiner2 uiJoiner = new Joiner2(appInfo, ui, executor, 2);
        Injector settingsInjector = new Injector(settings, appInfo, executor, topicsWrapper, session, aggregator, 5);
        // 39 adds and 2 addAll calls (executorSetWrapper, appInfoSignal). Adding or removing a
        // collector means updating these counts.
        ListBuilder collectorBuilder = ListFactory.builder(39, 2);
        collectorBuilder.add(routerSignal);
        collectorBuilder.add(infoSignal);
        collectorBuilder.add(outputSignal);
        collectorBuilder.add(appSignal);
        collectorBuilder.add(sourceJoiner);
        collectorBuilder.add(inputSignal);
        collectorBuilder.add(outputValueSignal);
        collectorBuilder.add(adapterBinder);
        collectorBuilder.add(stateSignal);
        collectorBuilder.add(layoutBinder);
        collectorBuilder.add(memoryJoiner);
        collectorBuilder.add(nameSignal);
        collectorBuilder.add(versionSignal);
        collectorBuilder.add(executorWrapper);
        collectorBuilder.add(browserSignal);
        collectorBuilder.add(paramSignal);
        collectorBuilder.add(appMapperSignal);
        collectorBuilder.add(optionSignal);
        collectorBuilder.add(windowSignal);
        collectorBuilder.addAll(executorSetWrapper);
        collectorBuilder.add(inspectorSignal);
        collectorBuilder.add(sessionSignal);
        collectorBuilder.add(observerFactory);
        collectorBuilder.add(valueJoiner);
        collectorBuilder.add(aggregatorSignal);
        collectorBuilder.add(itemSignal);
        collectorBuilder.addAll(appInfoSignal);
        collectorBuilder.add(entrySignal);
        collectorBuilder.add(contentSignal);
        collectorBuilder.add(requestComposer);
        collectorBuilder.add(flagSessionMapper);
        collectorBuilder.add(counterWrapper);
        collectorBuilder.add(resolverTransformer);
        collectorBuilder.add(paramInstanceMapper);
        collectorBuilder.add(featureSessionMapper);
        collectorBuilder.add(eventWrapper);
        // The only collector taken directly from appComponent instead of being built here.
        collectorBuilder.add(appComponent.signalProvider);
        collectorBuilder.add(queueComposer);
        collectorBuilder.add(sessionCoupler);
        collectorBuilder.add(uiJoiner);
        collectorBuilder.add(settingsInjector);
        ListFactory collectors = collectorBuilder.build();
        Connector collectorConnector = new Connector(appInfo, collectors, mapper, jobs, 13);
        // resultConnector is shared with resultViewBinder at line 449.
        Provider7 resultConnector = Provider7.cache(new Connector(flags, results, session, sessionFactory, 4));
        Provider7 resultBinder = Provider7.cache(new ViewBinder(resultConnector, 21));
        ListBuilder resultBuilder = ListFactory.builder(0, 1);
        resultBuilder.addAll(resultBinder);
        ListFactory resultSet = resultBuilder.build();
        Provider7 resultSelector = Provider7.cache(new Selector(resultSet, 16));
        Provider7 tracking = appComponent.trackingProvider;
        Provider7 sessions = appComponent.sessionProvider;
        // signalAssembly goes both into assemblyCombiner and straight into adResultProvider at
        // line 428.
        Assembly signalAssembly = new Assembly(rendererPairer, aggregator, tracking, appInfoWrapper, sessions, rendererCoupler, settings, defaultFactory, collectorConnector, session, resultSelector, repositoryResolver);
        Combiner assemblyCombiner = new Combiner(appInfo, signalAssembly, tracker, environmentFactory, settings);
        Provider7 assemblyFactory = Provider7.cache(new ProviderFactory2(assemblyCombiner, settings, 26));
        // assemblyFactory also backs assemblyProbeProvider at line 456.
        Provider7 assemblyProbe = Provider7.cache(new Probe(assemblyFactory, 7));
        // Five adds and two addAll calls (webSignalScheduler, contextSignalStore).
        ListBuilder contextBuilder = ListFactory.builder(5, 2);
        contextBuilder.add(featureProbe);
        contextBuilder.add(paramTaskScheduler);
        contextBuilder.add(linkTaskScheduler);
        contextBuilder.addAll(webSignalScheduler);
        contextBuilder.addAll(contextSignalStore);
        contextBuilder.add(initializerSignalProbe);
        contextBuilder.add(assemblyProbe);
        ListFactory contextSignals = contextBuilder.build();
        // Must be assigned before line 389 reads it into contextSet.
        this.contextSetProvider = Provider7.cache(new ProviderFactory2(contextHolder, contextSignals, 10));
        Resolver rendererResolver = new Resolver(repository, 2);
        Provider7 blankSource = Provider7.cache(BlankSource.INSTANCE);
        // Must be assigned before line 390 reads it into renderer.
        this.rendererProvider = Provider7.cache(new Composer(viewCombiner, aggregator, flagFilter, requests, repositoryInfo, rendererResolver, blankSource, flags, events));
        // Providers built from selfInstance receive this component while the fields below are
        // still unassigned. Nothing may read those fields through it until the constructor
        // returns.
        Optional2 selfInstance = Optional2.of(this);
        Mapper rtbMapper = new Mapper(repositoryInfo, selfInstance, 3);
        Wrapper3 rtbWrapper = new Wrapper3(outputWrapper, (Handle) outputs, 11);
        Provider7 rendererConfigs = appComponent.rendererConfigProvider;
        Connector rtbRenderer = new Connector(rendererPairer, rendererConfigs, rtbMapper, rtbWrapper, 1);
        // Must be assigned before firstPartyFactory at line 387 takes it.
        this.adapterProvider = Provider7.cache(new Adapter(appInfo, executor, mapper));
        ServiceSource serviceSource = appComponent.serviceSource;
        Wrapper serviceWrapper = new Wrapper(serviceSource, 13);
        FormatSource formatSource = appComponent.formatSource;
        Provider7 loggers = appComponent.loggerProvider;
        Provider7 keys = appComponent.keyProvider;
        Provider7 contents = appComponent.contentProvider;
        Provider7 firstPartyFactory = Provider7.cache(new ProviderFactory(repositoryInfo, events, this.adapterProvider, aggregator, formatSource, combiner, serviceWrapper, loggers, keys, jobs, contents));
        Provider7 contexts = appComponent.contextProvider;
        Provider7 contextSet = this.contextSetProvider;
        Provider7 renderer = this.rendererProvider;
        Loader firstPartyLoader = new Loader(selfInstance, repositoryInfo, contexts, firstPartyFactory, session, aggregator, loggers, assembler, jobs);
        Resolver recursiveResolver = new Resolver(repository, 3);
        Store recursiveStore = new Store(contextHolder, 14);
        Combiner recursiveRenderer = new Combiner(optionalInstance, recursiveResolver, recursiveStore, viewCombiner, repositorySession, 13);
        Mapper thirdPartyMapper = new Mapper(repositoryInfo, selfInstance, 2);
        Provider7 extensions = appComponent.extensionProvider;
        Connector thirdPartyRenderer = new Connector(rendererPairer, rendererConfigs, extensions, thirdPartyMapper, 11);
        // Sized for the four renderer entries below. The keys are plain strings, so each one has
        // to be spelled exactly as it is looked up.
        LinkedHashMap rendererMap = MapFactory.newMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyLoader);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapBuilder rendererProviders = new MapBuilder(rendererMap);
        Provider7 rendererTransformer = Provider7.cache(new Transformer(rendererProviders, 8));
        Handler2 rendererHandler = new Handler2((Handle) executor, rendererTransformer, viewCombiner, renderer, 1);
        Assembly rendererAssembly = new Assembly(appInfo, rendererPairer, viewCombiner, contextSet, renderer, ids, rendererTransformer, executor, repositorySession, mapper, rendererHandler, assembler);
        ViewBinder flagViewBinder = new ViewBinder(flagWrapper, 19);
        Provider7 paramRenderScheduler = Provider7.cache(new Scheduler(paramMapper, 11));
        // Two adds, no addAll.
        ListBuilder networkBuilder = ListFactory.builder(2, 0);
        networkBuilder.add(flagViewBinder);
        networkBuilder.add(paramRenderScheduler);
        ListFactory networkSignals = networkBuilder.build();
        Provider7 networkSelector = Provider7.cache(new Selector(networkSignals, 15));
        Wrapper networkInfoWrapper = new Wrapper(appInfo, 17);
        GateSource gateSource = appComponent.gateSource;
        Wrapper gateWrapper = new Wrapper(gateSource, 18);
        DeviceSource deviceSource = appComponent.deviceSource;
        Provider7 tokens = appComponent.tokenProvider;
        Combiner networkCombiner = new Combiner((Handle) appInfo, (Handle) deviceSource, (Handle) gateWrapper, (Handle) tokens, (Handle) clock, 9);
        ProviderFactory2 networkInfoFactory = new ProviderFactory2(networkInfoWrapper, networkCombiner, 24);
        Probe repositoryProbe = new Probe(repositoryInfo, 6);
        ProviderFactory2 networkProbeFactory = new ProviderFactory2(repositoryProbe, networkCombiner, 22);
        Injector networkInjector = new Injector(appInfo, session, networkProbeFactory, executor, tracker, mapper, 1);
        // A single entry, keyed "Network".
        LinkedHashMap networkMap = MapFactory.newMap(1);
        networkMap.put("Network", networkInjector);
        LazyMap networkProviders = new LazyMap(networkMap);
        ProviderFactory2 networkFactory = new ProviderFactory2(networkProviders, signalSelector, 23);
        // adResultProvider sits at the top of the graph built above. The Optional2.EMPTY argument
        // fills its option slot with no value.
        this.adResultProvider = Provider7.cache(new ProviderFactory(dispatcher, session, rendererPairer, commandFactory, rendererAssembly, networkSelector, Optional2.EMPTY, networkInfoFactory, signalAssembly, networkFactory, repositorySession));
        // The fields from here down are built after adResultProvider and are not among its inputs.
        // Each reuses a shared provider from above (webBinder, flagWrapper, paramMapper, linker,
        // resultConnector, jobBinder, assemblyFactory) with its own int.
        this.webPrimaryScheduler = new Scheduler(webBinder, 23);
        this.primaryCounter = new Counter(19);
        this.flagPrimaryBinder = new ViewBinder(flagWrapper, 15);
        this.webSecondaryScheduler = new Scheduler(webBinder, 21);
        this.primaryStore = new Store(contextHolder, 5);
        this.repositoryView = new RepositoryView(repository);
        this.secondaryStore = new Store(contextHolder, 10);
        this.flagSecondaryBinder = new ViewBinder(flagWrapper, 16);
        this.paramPrimaryScheduler = Provider7.cache(new Scheduler(paramMapper, 10));
        this.webTertiaryScheduler = new Scheduler(webBinder, 28);
        this.tertiaryStore = new Store(contextHolder, 4);
        this.secondaryCounter = new Counter(21);
        this.flagTertiaryBinder = new ViewBinder(flagWrapper, 14);
        this.paramSecondaryScheduler = Provider7.cache(new Scheduler(paramMapper, 8));
        this.webEventScheduler = new Scheduler(webBinder, 27);
        this.eventStore = new Store(contextHolder, 1);
        this.eventCounter = new Counter(23);
        this.signalCounter = new Counter(25);
        this.signalStore = new Store(contextHolder, 13);
        this.cachedFlagBinder = Provider7.cache(new ViewBinder(flagWrapper, 17));
        this.resultViewBinder = Provider7.cache(new ViewBinder(resultConnector, 20));
        this.paramEventScheduler = Provider7.cache(new Scheduler(paramMapper, 12));
        this.cachedLinkScheduler = Provider7.cache(new Scheduler(linker, 16));
        // The only place the options argument is used.
        this.optionsScheduler = new Scheduler(options, webBinder);
        this.optionsStore = new Store(contextHolder, 6);
        // The only Counter built from contextHolder instead of an int.
        this.contextCounter = new Counter(contextHolder);
        this.jobProbeProvider = Provider7.cache(new Probe(jobBinder, 3));
        this.assemblyProbeProvider = Provider7.cache(new Probe(assemblyFactory, 8));
        Scheduler webSetScheduler = new Scheduler(webBinder, 26);
        Store contextSetStore = new Store(contextHolder, 12);
        // Only addAll calls, two of them, so the add count is zero.
        ListBuilder setBuilder = ListFactory.builder(0, 2);
        setBuilder.addAll(webSetScheduler);
        setBuilder.addAll(contextSetStore);
        ListFactory setSignals = setBuilder.build();
        this.setSelector = Provider7.cache(new Selector(setSignals, 14));
        this.baseStore = new Store(contextHolder, 0);
        this.baseCounter = new Counter(26);
        this.auxiliaryStore = new Store(contextHolder, 3);
        Store auxStore = new Store(contextHolder, 8);
        // A single addAll and no adds.
        ListBuilder auxBuilder = ListFactory.builder(0, 1);
        auxBuilder.addAll(auxStore);
        ListFactory auxSignals = auxBuilder.build();
        this.auxiliarySelector = Provider7.cache(new Selector(auxSignals, 7));
        this.auxiliaryCounter = new Counter(24);
        this.fallbackCounter = new Counter(22);
    }

    @Override
    public final Outlet sink()
    {
        return contextHolder.outlet;
    }

    @Override
    public final AdResult result()
    {
        return (AdResult) adResultProvider.get();
    }

    @Override
    public final RequestData output()
    {
        RequestData requestData = repository.requestData;
        Checks.checkProvided(requestData);
        return requestData;
    }
}
