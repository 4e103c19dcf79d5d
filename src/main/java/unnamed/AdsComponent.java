/*
 * Assembles a fixed graph of provider objects from a parent AppComponent plus caller inputs: a
 * context holder, a repository, view state, options, and optional param and option sources. The
 * constructor combines these into wrappers, schedulers, probes, ordered signal lists and
 * name-keyed tables. These include eleven setting commands and four app-open renderers, all of
 * which end in the eleven-input adResultProvider. After construction, the AdsApi methods only read
 * what the constructor stored: the context holder's outlet, the result provider and the
 * repository's request data. ParentBoundComponent builds a matching graph with Provider3.of,
 * SetFactory and MapFactory, six renderers and a Dispatcher as its final node.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfkm;

import java.util.LinkedHashMap;

/**
 * Everything is built once in the constructor and kept in final fields or captured inside other
 * nodes; the three interface methods only read from it, so the wiring cannot change after
 * construction.
 */
public final class AdsComponent
        implements AdsApi
{
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * the body later passes the instance along through Optional2.of(this).
     */
    public final AdsComponent self = this;
    /**
     * The parent is read heavily during construction for its shared providers and sources; the
     * reference is also kept as a field.
     */
    public final AppComponent appComponent;
    public final Repository repository;
    public final ContextHolder contextHolder;
    /**
     * The same SessionStore instance is passed as session to most nodes below, so they all share
     * one session object over the given repository.
     */
    public final SessionStore sessionStore;
    /**
     * The local alias mapper hands this provider to the dispatcher, collectorConnector, the
     * Adapter, rendererAssembly and networkInjector.
     */
    public final Provider3 mapperProvider;
    /**
     * Read by the shared assembler, the initializer, repositorySessionProvider, resultConnector
     * and sessionCoupler; it is separate from the Factory(session, 4) used for sessionSignal.
     */
    public final Provider3 sessionFactoryProvider;
    public final Provider3 initializerProvider;
    /**
     * Read through the local repositoryInfo by the cookie command, rendererCoupler, queueComposer,
     * rendererProvider, both renderer mappers, firstPartyFactory, firstPartyLoader and
     * repositoryProbe.
     */
    public final Provider3 repositoryInfoProvider;
    /**
     * Read by viewCombiner, recursiveRenderer, rendererAssembly and, as the last argument,
     * adResultProvider.
     */
    public final Provider3 repositorySessionProvider;
    /**
     * Its only reader in the constructor is rendererAssembly, through the local contextSet.
     */
    public final Provider3 contextSetProvider;
    public final Provider3 rendererProvider;
    public final Provider3 adapterProvider;
    /**
     * The last node wired in the constructor; result() calls get() on it.
     */
    public final Provider3 adResultProvider;
    /**
     * Holds the same object as the local rendererTransformer, which is the transformer over the
     * four named app-open renderers.
     */
    public final Provider3 eventProvider;
    /**
     * This field and the ones below it are assigned after adResultProvider. They reuse shared
     * sources such as webBinder, contextHolder, flagWrapper, paramMapper, linker, resultConnector,
     * jobBinder and assemblyFactory, each with its own int. The constructor does not read them
     * back, so they have no part in the result graph.
     */
    public final Scheduler webPrimaryScheduler;
    public final Counter primaryCounter;
    public final ViewBinder flagPrimaryBinder;
    public final Scheduler webSecondaryScheduler;
    public final Store primaryStore;
    public final RepositoryView repositoryView;
    public final Store secondaryStore;
    public final ViewBinder flagSecondaryBinder;
    public final Provider3 paramPrimaryScheduler;
    public final Scheduler webTertiaryScheduler;
    public final Store tertiaryStore;
    public final Counter secondaryCounter;
    public final ViewBinder flagTertiaryBinder;
    public final Provider3 paramSecondaryScheduler;
    public final Scheduler webEventScheduler;
    public final Store eventStore;
    public final Counter eventCounter;
    public final Counter signalCounter;
    public final Store signalStore;
    public final Provider3 cachedFlagBinder;
    public final Provider3 resultViewBinder;
    public final Provider3 paramEventScheduler;
    public final Provider3 cachedLinkScheduler;
    public final Scheduler optionsScheduler;
    public final Store optionsStore;
    /**
     * This is the only Counter here built from contextHolder; every other Counter takes a bare
     * int.
     */
    public final Counter contextCounter;
    public final Provider3 jobProbeProvider;
    public final Provider3 assemblyProbeProvider;
    public final Provider3 setSelector;
    public final Store baseStore;
    public final Counter baseCounter;
    public final Store auxiliaryStore;
    public final Provider3 auxiliarySelector;
    public final Counter auxiliaryCounter;
    public final Counter fallbackCounter;

    /**
     * Each line takes only objects built above it, so a new node has to go after all of its
     * inputs. paramSource and optionSource go through Optional2.ofNullable, so null is accepted
     * for both. The options argument is read only by optionsScheduler near the end, and viewState
     * only by viewCombiner.
     */
    public AdsComponent(AppComponent appComponent, Options options, ContextHolder contextHolder, Repository repository, ViewState viewState, ParamSource paramSource, OptionSource optionSource)
    {
        this.appComponent = appComponent;
        this.repository = repository;
        this.contextHolder = contextHolder;
        this.sessionStore = new SessionStore(repository);
        // The parent clock feeds both mapperProvider and networkCombiner; it is read once here and
        // reused for both.
        Provider3 clock = appComponent.clockProvider;
        // Assigned before it is copied into the local mapper below, which the dispatcher and
        // several connectors use.
        this.mapperProvider = Provider3.cache(new Mapper2(clock, 11));
        // The int passed here is 2; the second Factory over the same session, built for
        // sessionSignal, uses 4, so the two stay distinct nodes.
        this.sessionFactoryProvider = Provider3.cache(new Factory(this.sessionStore, 2));
        AppInfo appInfo = appComponent.appInfo;
        Provider3 info = appComponent.infoProvider;
        FeatureConfig featureConfig = appComponent.featureConfig;
        Provider3 events = appComponent.eventProvider;
        SessionStore session = this.sessionStore;
        Provider3 sessionFactory = this.sessionFactoryProvider;
        // This one shared default counter reaches the assembler, the dispatcher, windowHolder, the
        // one-member counters list and queueComposer.
        Counter defaultCounter = CounterDefaults.DEFAULT;
        // The shared assembler is taken by linker, dispatcher, merger, requestComposer,
        // firstPartyLoader and rendererAssembly, so changes to its inputs reach all of these paths
        // at once.
        Provider3 assembler = Provider3.cache(new Assembler(appInfo, info, featureConfig, session, sessionFactory, defaultCounter, events));
        Provider3 flags = appComponent.flagProvider;
        Provider3 flagHolder = Provider3.cache(new Holder2(flags, featureConfig, session));
        // flagWrapper layers flagHolder over the raw parent flags. It backs six ViewBinders, with
        // ints 14 to 19, as well as flagFilter and requestComposer.
        Provider3 flagWrapper = Provider3.cache(new Wrapper3(flags, flagHolder, 1));
        ViewBinder flagBinder = new ViewBinder(flagWrapper, 18);
        // appInfoWrapper (int 15) is reused in two places: combiner and signalAssembly.
        Wrapper appInfoWrapper = new Wrapper(appInfo, 15);
        Provider3 defaultFactory = Provider3.cache(DefaultFactory.INSTANCE);
        Aggregator aggregator = appComponent.aggregator;
        // combiner feeds three branches: paramMapper, stageFactory and firstPartyFactory.
        Provider3 combiner = Provider3.cache(new Combiner(appInfo, appInfoWrapper, aggregator, EmptySource.INSTANCE, defaultFactory, 8));
        // When paramSource is null this is an empty Optional2 rather than null, so paramMapper and
        // paramInstanceMapper always receive a holder.
        Optional2 paramInstance = Optional2.ofNullable(paramSource);
        // One paramMapper backs all param schedulers (paramScheduler, paramTaskScheduler,
        // paramRenderScheduler, paramPrimaryScheduler, paramSecondaryScheduler and
        // paramEventScheduler), each
        // built with a different int.
        Provider3 paramMapper = Provider3.cache(new Mapper(combiner, paramInstance, 1));
        // The paramMapper Schedulers use ints 8 to 13, each exactly once. This one, 13, goes into
        // the signal list, and 9 is the contextSignals counterpart.
        Provider3 paramScheduler = Provider3.cache(new Scheduler(paramMapper, 13));
        SettingsStore settings = appComponent.settingsStore;
        Provider3 users = appComponent.userProvider;
        Provider3 inspector = appComponent.inspectorProvider;
        Provider3 mapper = this.mapperProvider;
        // This Assembler takes a different set of seven inputs than the shared assembler, and it
        // only feeds settingsFilter (int 9).
        Provider3 settingsAssembler = Provider3.cache(new Assembler(appInfo, session, aggregator, settings, users, clock, inspector));
        Provider3 settingsFilter = Provider3.cache(new Filter(settingsAssembler, 9));
        Provider3 ads = appComponent.adProvider;
        Provider3 adWrapper = Provider3.cache(new Wrapper(ads, 11));
        // repositoryResolver (Resolver int 1) is shared by linker, observerInitializer,
        // queueComposer, sessionCoupler and signalAssembly. Resolvers with ints 0, 2 and 3 are
        // separate instances built further down.
        Provider3 repositoryResolver = Provider3.cache(new Resolver(repository, 1));
        // linker backs three Schedulers, with ints 14 for signals, 15 for contextSignals and 16
        // for cachedLinkScheduler.
        Provider3 linker = Provider3.cache(new Linker(assembler, info, repositoryResolver, 1));
        Provider3 linkScheduler = Provider3.cache(new Scheduler(linker, 14));
        Provider3 web = appComponent.webProvider;
        Optional2 optionalInstance = appComponent.optionalInstance;
        // webBinder joins the parent web provider with optionalInstance. The Schedulers built over
        // it use ints 21 to 23 and 25 to 29, each once, and optionsScheduler also takes it.
        Provider3 webBinder = Provider3.cache(new Binder(web, optionalInstance, 4));
        Scheduler webScheduler = new Scheduler(webBinder, 25);
        // Each Store over contextHolder gets a distinct int: 0 to 6, 8 and 10 to 14 across this
        // constructor. Here it is 11.
        Store contextStore = new Store(contextHolder, 11);
        // Assigned before initializerProbe and the local initializer read it. Moving those
        // reads above this line would
        // break construction.
        this.initializerProvider = Provider3.cache(new Initializer(inspector, session, sessionFactory));
        // initializerProbe (int 1) goes into signals, and initializerSignalProbe (int 2) over the
        // same provider goes into contextSignals.
        Probe initializerProbe = new Probe(this.initializerProvider, 1);
        Provider3 initializer = this.initializerProvider;
        Provider3 versions = appComponent.versionProvider;
        Binder versionBinder = new Binder(appInfo, versions, 6);
        // versionBinder joins appInfo with the parent version provider; this transformer (int 19)
        // is the only node that reads it.
        Provider3 versionTransformer = Provider3.cache(new Transformer(versionBinder, 19));
        Provider3 jobs = appComponent.jobProvider;
        Provider3 jobBinder = Provider3.cache(new Binder(appInfo, jobs, 5));
        // jobBinder backs two Probes: int 4 here for the signal list and int 3 for
        // jobProbeProvider.
        Provider3 jobProbe = Provider3.cache(new Probe(jobBinder, 4));
        // The two arguments equal the calls that follow: eight add calls and two addAll calls.
        // webScheduler and contextStore are the two that go in through addAll.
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
        // signalSelector is reused by the dispatcher and by networkFactory, so both
        // see the same signal list.
        Selector signalSelector = new Selector(signals, 11);
        Provider3 executor = appComponent.executorProvider;
        Provider3 ids = appComponent.idProvider;
        // The dispatcher collects ten inputs from all over the graph, including signalSelector. It
        // is not wrapped in Provider3.cache, and it is passed directly as the first argument to
        // adResultProvider.
        Dispatcher2 dispatcher = new Dispatcher2(optionalInstance, appInfo, aggregator, session, defaultCounter, mapper, assembler, executor, ids, signalSelector);
        Provider3 signalResolver = Provider3.cache(Resolver3.INSTANCE);
        Provider3 rendererFactory = Provider3.cache(Factory3.INSTANCE);
        // A LinkedHashMap keeps insertion order, so SIGNALS iterates before RENDERER. Each key
        // passes checkNotNull under the label "key" before it is put in.
        LinkedHashMap stageMap = MapFactory.newMap(2);
        zzfkm signalsStage = zzfkm.SIGNALS;
        Checks.checkNotNull(signalsStage, "key");
        stageMap.put(signalsStage, signalResolver);
        zzfkm rendererStage = zzfkm.RENDERER;
        Checks.checkNotNull(rendererStage, "key");
        stageMap.put(rendererStage, rendererFactory);
        MapBuilder stageProviders = new MapBuilder(stageMap);
        // stageFactory (int 20) joins combiner with the two-stage map, and stageTransformer (int
        // 18) over it enters rendererBuilder through addAll.
        ProviderFactory2 stageFactory = new ProviderFactory2(combiner, stageProviders, 20);
        Provider3 stageTransformer = Provider3.cache(new Transformer(stageFactory, 18));
        // This policy list has exactly two singletons, added in the order DefaultPolicy then
        // DefaultGate, which matches builder(2, 0).
        ListBuilder policyBuilder = ListFactory.builder(2, 0);
        policyBuilder.add(DefaultPolicy.INSTANCE);
        policyBuilder.add(DefaultGate.INSTANCE);
        ListFactory policies = policyBuilder.build();
        // merger combines the shared assembler, the policy list and the raw flags. Its Scheduler
        // (int 18) is the only add-type member of rendererSignals that is not a transformer.
        Provider3 merger = Provider3.cache(new Merger(assembler, policies, flags, 10));
        Provider3 mergerScheduler = Provider3.cache(new Scheduler(merger, 18));
        Scheduler webTaskScheduler = new Scheduler(webBinder, 29);
        Provider3 tracker = Provider3.cache(Tracker.INSTANCE);
        Wrapper infoWrapper = new Wrapper(appInfo, 19);
        Provider3 environment = appComponent.environmentProvider;
        // This chain goes infoWrapper (19), then environmentFactory (25, with the parent
        // environment), then settingsFactory (27), then trackerFactory (28, with tracker), then
        // trackerTransformer (20). environmentFactory is reused later by assemblyCombiner.
        ProviderFactory2 environmentFactory = new ProviderFactory2(infoWrapper, environment, 25);
        ProviderFactory2 settingsFactory = new ProviderFactory2(environmentFactory, settings, 27);
        ProviderFactory2 trackerFactory = new ProviderFactory2(tracker, settingsFactory, 28);
        Provider3 trackerTransformer = Provider3.cache(new Transformer(trackerFactory, 20));
        // builder(2, 2) matches two add calls (mergerScheduler and trackerTransformer) and two
        // addAll calls (stageTransformer and webTaskScheduler).
        ListBuilder rendererBuilder = ListFactory.builder(2, 2);
        rendererBuilder.addAll(stageTransformer);
        rendererBuilder.add(mergerScheduler);
        rendererBuilder.addAll(webTaskScheduler);
        rendererBuilder.add(trackerTransformer);
        ListFactory rendererSignals = rendererBuilder.build();
        Selector rendererSelector = new Selector(rendererSignals, 25);
        // rendererPairer pairs the parent executor with rendererSelector (int 25). It is shared by
        // rendererCoupler, signalAssembly, both Connector renderers, rendererAssembly and
        // adResultProvider.
        Provider3 rendererPairer = Provider3.cache(new Pairer(executor, rendererSelector));
        ConsentSource consent = appComponent.consentSource;
        // The two commands keyed in commandMap come from the parent consent source (int 7) and the
        // inspector provider (int 4).
        Wrapper npaWrapper = new Wrapper(consent, 7);
        Wrapper inspectorServerWrapper = new Wrapper(inspector, 4);
        // Holds two of the eleven named commands. The other nine go through commandBuilder, and
        // commandFactory joins both maps.
        LinkedHashMap commandMap = MapFactory.newMap(2);
        commandMap.put("setAppMeasurementNPA", npaWrapper);
        commandMap.put("setInspectorServerData", inspectorServerWrapper);
        MapBuilder commandProviders = new MapBuilder(commandMap);
        // Assigned before cookieBinder and the local repositoryInfo read it. The local
        // repositoryInfo is this same
        // provider.
        this.repositoryInfoProvider = Provider3.cache(new ProviderFactory2(repository, appInfo, 9));
        // The setCookie command reads the repository through repositoryInfoProvider (ViewBinder
        // int 4), not through the raw repository.
        ViewBinder cookieBinder = new ViewBinder(this.repositoryInfoProvider, 4);
        Provider3 browser = appComponent.browserProvider;
        Wrapper browserWrapper = new Wrapper(browser, 6);
        // Of the nine commands added to commandBuilder, only this one is wrapped in
        // Provider3.cache. The vertical opt-out entry is a plain Wrapper over the same settings
        // with int 2.
        Provider3 urlOptOut = Provider3.cache(new Wrapper(settings, 1));
        Wrapper verticalOptOut = new Wrapper(settings, 2);
        Wrapper consentConfigWrapper = new Wrapper(appInfo, 5);
        Wrapper gestureWrapper = new Wrapper(inspector, 3);
        Wrapper testModeWrapper = new Wrapper(inspector, 8);
        // This is the only command built from a singleton, through SingleProvider.wrap rather than
        // Provider3.cache.
        Handle privacyConsent = SingleProvider.wrap(Flusher.INSTANCE);
        Provider3 repositoryInfo = this.repositoryInfoProvider;
        // topicsWrapper (int 21) is read twice: by the topics command's Transformer and by
        // settingsInjector in the collector list.
        Wrapper topicsWrapper = new Wrapper(appInfo, 21);
        Transformer topicsTransformer = new Transformer(topicsWrapper, 1);
        // The 9 equals the nine put calls below.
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
        // The two-entry map and the nine-entry map share no key, so joining them gives eleven
        // distinct command names. The result goes into adResultProvider as its fourth argument.
        ProviderFactory2 commandFactory = new ProviderFactory2(commandProviders, configCommands, 1);
        Provider3 configs = appComponent.configProvider;
        Provider3 network = appComponent.networkProvider;
        // configJoiner is the Joiner2 with int 0. Across the constructor the Joiner2 ints 0 to 5
        // are each used once, and this one only feeds viewCombiner.
        Joiner2 configJoiner = new Joiner2(configs, network, jobs, 0);
        // Assigned before the local repositorySession reads it.
        this.repositorySessionProvider = Provider3.cache(new ProviderFactory2(repository, sessionFactory, 8));
        // viewCombiner is where viewState enters the graph. It is shared by rendererProvider,
        // recursiveRenderer, rendererHandler and rendererAssembly.
        Provider3 repositorySession = this.repositorySessionProvider;
        Provider3 viewCombiner = Provider3.cache(new Combiner(viewState, flags, configJoiner, repositorySession, ids, 14));
        // featureBinder feeds featureProbe (int 10) and, directly, requestComposer.
        Provider3 featureBinder = Provider3.cache(new Binder(appInfo, featureConfig, 11));
        Probe featureProbe = new Probe(featureBinder, 10);
        // These five nodes repeat the signal-list sources with different ints and go into
        // contextSignals: paramMapper 9 instead of 13, linker 15 instead of 14, webBinder 22
        // instead of 25, contextHolder 2 instead of 11, and initializer 2 instead of 1.
        Provider3 paramTaskScheduler = Provider3.cache(new Scheduler(paramMapper, 9));
        Provider3 linkTaskScheduler = Provider3.cache(new Scheduler(linker, 15));
        Scheduler webSignalScheduler = new Scheduler(webBinder, 22);
        Store contextSignalStore = new Store(contextHolder, 2);
        Probe initializerSignalProbe = new Probe(initializer, 2);
        // rendererCoupler (int 11) ties rendererPairer to repositoryInfo and is read only by
        // signalAssembly.
        Provider3 rendererCoupler = Provider3.cache(new Coupler(rendererPairer, repositoryInfo, 11));
        Provider3 adapters = appComponent.adapterProvider;
        Provider3 ui = appComponent.uiProvider;
        Router adapterRouter = new Router(adapters, session, appInfo, ui);
        // The Pairers in the collector list use ints 0 to 14, each once. All of them take the
        // parent executor except appInfoSignal, whose second argument is appInfo.
        Pairer routerSignal = new Pairer(adapterRouter, executor, 0);
        Mapper2 infoMapper = new Mapper2(appInfo, 3);
        Pairer infoSignal = new Pairer(infoMapper, executor, 10);
        Provider3 outputs = appComponent.outputProvider;
        Provider3 buffers = appComponent.bufferProvider;
        Joiner2 outputJoiner = new Joiner2(outputs, users, buffers, 1);
        Pairer outputSignal = new Pairer(outputJoiner, executor, 1);
        Wrapper appWrapper = new Wrapper(appInfo, 29);
        Pairer appSignal = new Pairer(appWrapper, executor, 5);
        SourceModule sourceModule = appComponent.sourceModule;
        Provider3 sources = appComponent.sourceProvider;
        Provider3 timers = appComponent.timerProvider;
        // sourceJoiner (int 5) joins the parent source module and provider with timers; it has no
        // executor.
        Joiner2 sourceJoiner = new Joiner2(sourceModule, sources, timers, 5);
        InputModule inputModule = appComponent.inputModule;
        Provider3 inputs = appComponent.inputProvider;
        // Six SignalSource nodes each take a parent module, that module's provider, timers and the
        // executor, with ints 0 to 5 used once each.
        SignalSource inputSignal = new SignalSource(inputModule, inputs, timers, executor, 2);
        OutputModule outputModule = appComponent.outputModule;
        Provider3 outputValues = appComponent.outputValueProvider;
        SignalSource outputValueSignal = new SignalSource(outputModule, outputValues, timers, executor, 4);
        Binder adapterBinder = new Binder(adapters, executor, 8);
        StateModule stateModule = appComponent.stateModule;
        Provider3 states = appComponent.stateProvider;
        SignalSource stateSignal = new SignalSource(stateModule, states, timers, executor, 5);
        Provider3 layouts = appComponent.layoutProvider;
        Binder layoutBinder = new Binder(layouts, executor, 7);
        Provider3 memory = appComponent.memoryProvider;
        Joiner2 memoryJoiner = new Joiner2(memory, timers, executor, 4);
        Provider3 names = appComponent.nameProvider;
        Mapper2 nameMapper = new Mapper2(names, 4);
        Pairer nameSignal = new Pairer(nameMapper, executor, 11);
        Binder versionInfoBinder = new Binder(versions, appInfo, 9);
        Pairer versionSignal = new Pairer(versionInfoBinder, executor, 13);
        Wrapper executorWrapper = new Wrapper(executor, 28);
        Mapper2 browserMapper = new Mapper2(browser, 2);
        Pairer browserSignal = new Pairer(browserMapper, executor, 9);
        ParamModule paramModule = appComponent.paramModule;
        Provider3 params = appComponent.paramProvider;
        SignalSource paramSignal = new SignalSource(paramModule, params, timers, executor, 0);
        Mapper2 appMapper = new Mapper2(appInfo, 6);
        Pairer appMapperSignal = new Pairer(appMapper, executor, 14);
        // A null optionSource becomes an empty holder here, which optionWrapper (int 26) then
        // wraps.
        Optional2 optionInstance = Optional2.ofNullable(optionSource);
        Wrapper optionWrapper = new Wrapper(optionInstance, 26);
        Pairer optionSignal = new Pairer(optionWrapper, executor, 3);
        Provider3 windows = appComponent.windowProvider;
        Holder2 windowHolder = new Holder2(windows, session, defaultCounter, 1);
        Pairer windowSignal = new Pairer(windowHolder, executor, 4);
        Wrapper executorSetWrapper = new Wrapper(executor, 27);
        Mapper2 inspectorMapper = new Mapper2(inspector, 1);
        Pairer inspectorSignal = new Pairer(inspectorMapper, executor, 8);
        Factory sessionSignalFactory = new Factory(session, 4);
        Pairer sessionSignal = new Pairer(sessionSignalFactory, executor, 7);
        Provider3 observers = appComponent.observerProvider;
        // This Initializer takes session, observers and repositoryResolver, a different set of
        // inputs from initializerProvider. observerFactory (int 29) then pairs it with the
        // executor.
        Initializer observerInitializer = new Initializer(session, observers, repositoryResolver);
        ProviderFactory2 observerFactory = new ProviderFactory2(observerInitializer, executor, 29);
        ValueModule valueModule = appComponent.valueModule;
        Provider3 values = appComponent.valueProvider;
        Joiner2 valueJoiner = new Joiner2(valueModule, values, timers, 3);
        Holder2 aggregatorHolder = new Holder2(appInfo, session, aggregator, 3);
        Pairer aggregatorSignal = new Pairer(aggregatorHolder, executor, 12);
        ItemModule itemModule = appComponent.itemModule;
        Provider3 items = appComponent.itemProvider;
        SignalSource itemSignal = new SignalSource(itemModule, items, timers, executor, 1);
        Mapper2 appInfoMapper = new Mapper2(appInfo, 0);
        Pairer appInfoSignal = new Pairer(appInfoMapper, appInfo, 6);
        EntryModule entryModule = appComponent.entryModule;
        Provider3 entries = appComponent.entryProvider;
        SignalSource entrySignal = new SignalSource(entryModule, entries, timers, executor, 3);
        Wrapper contentWrapper = new Wrapper(appInfo, 25);
        Pairer contentSignal = new Pairer(contentWrapper, executor, 2);
        Filter flagFilter = new Filter(flagWrapper, 12);
        Provider3 requests = appComponent.requestProvider;
        Provider3 results = appComponent.resultProvider;
        Provider3 caches = appComponent.cacheProvider;
        // requestComposer reuses flagFilter, flagWrapper, featureBinder, the shared assembler and
        // caches, which ties the request path to the same flag and session objects as the rest of
        // the graph.
        Composer requestComposer = new Composer(appInfo, flagFilter, requests, flagWrapper, featureBinder, session, assembler, results, caches);
        SessionMapper flagSessionMapper = new SessionMapper(flags, session, 1);
        // The counters list holds only defaultCounter, matching builder(1, 0), and counterWrapper
        // (int 24) wraps that list.
        ListBuilder counterBuilder = ListFactory.builder(1, 0);
        counterBuilder.add(defaultCounter);
        ListFactory counters = counterBuilder.build();
        Wrapper counterWrapper = new Wrapper(counters, 24);
        Resolver baseResolver = new Resolver(repository, 0);
        Transformer resolverTransformer = new Transformer(baseResolver, 21);
        Mapper2 paramInstanceMapper = new Mapper2(paramInstance, 5);
        SessionMapper featureSessionMapper = new SessionMapper(session, featureConfig);
        // eventRouter is cached and then paired with the executor by eventWrapper (int 12).
        Provider3 eventRouter = Provider3.cache(new Router(events, appInfo, session, caches));
        Wrapper3 eventWrapper = new Wrapper3(eventRouter, executor, 12);
        // outputWrapper (int 22) is shared by queueComposer and rtbWrapper.
        Provider3 outputWrapper = Provider3.cache(new Wrapper(outputs, 22));
        Provider3 queues = appComponent.queueProvider;
        Provider3 storage = appComponent.storageProvider;
        Composer queueComposer = new Composer(executor, defaultCounter, queues, repositoryInfo, session, outputWrapper, outputs, storage, repositoryResolver);
        Coupler sessionCoupler = new Coupler(sessionFactory, repositoryResolver, 14);
        Joiner2 uiJoiner = new Joiner2(appInfo, ui, executor, 2);
        Injector settingsInjector = new Injector(settings, appInfo, executor, topicsWrapper, session, aggregator, 5);
        // builder(39, 2) matches the calls below: 39 add calls plus two addAll calls, for
        // executorSetWrapper and appInfoSignal. Keep these counts in step when adding a collector.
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
        // This is the only member taken directly from the parent component rather than built here.
        collectorBuilder.add(appComponent.signalProvider);
        collectorBuilder.add(queueComposer);
        collectorBuilder.add(sessionCoupler);
        collectorBuilder.add(uiJoiner);
        collectorBuilder.add(settingsInjector);
        ListFactory collectors = collectorBuilder.build();
        // collectorConnector (int 13) is the only reader of the 41-member collector list, and it
        // hands that list to signalAssembly.
        Connector collectorConnector = new Connector(appInfo, collectors, mapper, jobs, 13);
        // resultConnector is shared with resultViewBinder.
        Provider3 resultConnector = Provider3.cache(new Connector(flags, results, session, sessionFactory, 4));
        Provider3 resultBinder = Provider3.cache(new ViewBinder(resultConnector, 21));
        // builder(0, 1) reflects resultBinder (ViewBinder int 21) as the only member, added
        // through addAll. resultSelector (int 16) over it goes into signalAssembly.
        ListBuilder resultBuilder = ListFactory.builder(0, 1);
        resultBuilder.addAll(resultBinder);
        ListFactory resultSet = resultBuilder.build();
        Provider3 resultSelector = Provider3.cache(new Selector(resultSet, 16));
        Provider3 tracking = appComponent.trackingProvider;
        Provider3 sessions = appComponent.sessionProvider;
        // signalAssembly goes both into assemblyCombiner and straight into adResultProvider at
        // its assignment below.
        Assembly signalAssembly = new Assembly(rendererPairer, aggregator, tracking, appInfoWrapper, sessions, rendererCoupler, settings, defaultFactory, collectorConnector, session, resultSelector, repositoryResolver);
        // assemblyCombiner adds tracker, environmentFactory and settings to signalAssembly.
        // assemblyFactory (int 26) over it backs Probe 7 in contextSignals and Probe 8 in
        // assemblyProbeProvider.
        Combiner assemblyCombiner = new Combiner(appInfo, signalAssembly, tracker, environmentFactory, settings);
        Provider3 assemblyFactory = Provider3.cache(new ProviderFactory2(assemblyCombiner, settings, 26));
        // assemblyFactory also backs assemblyProbeProvider.
        Provider3 assemblyProbe = Provider3.cache(new Probe(assemblyFactory, 7));
        // builder(5, 2): the five add calls are featureProbe, the paramMapper and linker
        // Schedulers, initializerSignalProbe and assemblyProbe, and the two addAll calls are
        // webSignalScheduler and contextSignalStore.
        ListBuilder contextBuilder = ListFactory.builder(5, 2);
        contextBuilder.add(featureProbe);
        contextBuilder.add(paramTaskScheduler);
        contextBuilder.add(linkTaskScheduler);
        contextBuilder.addAll(webSignalScheduler);
        contextBuilder.addAll(contextSignalStore);
        contextBuilder.add(initializerSignalProbe);
        contextBuilder.add(assemblyProbe);
        // The finished contextSignals list is joined with contextHolder in contextSetProvider (int
        // 10) on the next line.
        ListFactory contextSignals = contextBuilder.build();
        // Must be assigned before the local contextSet reads it.
        this.contextSetProvider = Provider3.cache(new ProviderFactory2(contextHolder, contextSignals, 10));
        Resolver rendererResolver = new Resolver(repository, 2);
        // blankSource is one of nine inputs to rendererProvider, along with viewCombiner,
        // flagFilter, requests, repositoryInfo and Resolver int 2.
        Provider3 blankSource = Provider3.cache(BlankSource.INSTANCE);
        // Must be assigned before the local renderer reads it.
        this.rendererProvider = Provider3.cache(new Composer(viewCombiner, aggregator, flagFilter, requests, repositoryInfo, rendererResolver, blankSource, flags, events));
        // When this is taken, adapterProvider, eventProvider, adResultProvider and every field
        // from webPrimaryScheduler on are still null. rtbMapper, thirdPartyMapper and
        // firstPartyLoader receive this holder.
        Optional2 selfInstance = Optional2.of(this);
        Mapper rtbMapper = new Mapper(repositoryInfo, selfInstance, 3);
        Wrapper3 rtbWrapper = new Wrapper3(outputWrapper, outputs, 11);
        Provider3 rendererConfigs = appComponent.rendererConfigProvider;
        // rtbRenderer and thirdPartyRenderer share a shape: rendererPairer, rendererConfigs, a
        // source-specific input and a Mapper over repositoryInfo and this component. They differ
        // in the Mapper int (3 versus 2) and in their last int (1 versus 11).
        Connector rtbRenderer = new Connector(rendererPairer, rendererConfigs, rtbMapper, rtbWrapper, 1);
        // Must be assigned before firstPartyFactory takes it.
        this.adapterProvider = Provider3.cache(new Adapter(appInfo, executor, mapper));
        // From here to firstPartyFactory, the parent service, format, logger, key and content
        // sources are gathered with adapterProvider into the eleven-input first-party factory.
        ServiceSource serviceSource = appComponent.serviceSource;
        Wrapper serviceWrapper = new Wrapper(serviceSource, 13);
        FormatSource formatSource = appComponent.formatSource;
        Provider3 loggers = appComponent.loggerProvider;
        Provider3 keys = appComponent.keyProvider;
        Provider3 contents = appComponent.contentProvider;
        Provider3 firstPartyFactory = Provider3.cache(new ProviderFactory4(repositoryInfo, events, this.adapterProvider, aggregator, formatSource, combiner, serviceWrapper, loggers, keys, jobs, contents));
        Provider3 contexts = appComponent.contextProvider;
        Provider3 contextSet = this.contextSetProvider;
        Provider3 renderer = this.rendererProvider;
        // firstPartyLoader is the first-party renderer entry. It receives this component, the
        // first-party factory, the shared assembler and jobs.
        Loader firstPartyLoader = new Loader(selfInstance, repositoryInfo, contexts, firstPartyFactory, session, aggregator, loggers, assembler, jobs);
        Resolver recursiveResolver = new Resolver(repository, 3);
        Store recursiveStore = new Store(contextHolder, 14);
        // The recursive renderer reads the repository through Resolver int 3 and the context
        // through Store int 14; neither int is used by any other Resolver or Store here.
        Combiner recursiveRenderer = new Combiner(optionalInstance, recursiveResolver, recursiveStore, viewCombiner, repositorySession, 13);
        Mapper thirdPartyMapper = new Mapper(repositoryInfo, selfInstance, 2);
        Provider3 extensions = appComponent.extensionProvider;
        Connector thirdPartyRenderer = new Connector(rendererPairer, rendererConfigs, extensions, thirdPartyMapper, 11);
        // The LinkedHashMap keeps insertion order: RTB, first-party, recursive, third-party. All
        // four keys end in AppOpenInterstitial.
        LinkedHashMap rendererMap = MapFactory.newMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyLoader);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapBuilder rendererProviders = new MapBuilder(rendererMap);
        Provider3 rendererTransformer = Provider3.cache(new Transformer(rendererProviders, 8));
        // eventProvider and rendererTransformer are the same object, so the field exposes the
        // renderer table.
        this.eventProvider = rendererTransformer;
        // rendererHandler combines the executor, the renderer table, viewCombiner and
        // rendererProvider. rendererAssembly reads both rendererHandler and rendererTransformer.
        Handler2 rendererHandler = new Handler2(executor, rendererTransformer, viewCombiner, renderer, 1);
        // rendererAssembly takes twelve inputs and goes fifth into adResultProvider.
        Assembly rendererAssembly = new Assembly(appInfo, rendererPairer, viewCombiner, contextSet, renderer, ids, rendererTransformer, executor, repositorySession, mapper, rendererHandler, assembler);
        ViewBinder flagViewBinder = new ViewBinder(flagWrapper, 19);
        Provider3 paramRenderScheduler = Provider3.cache(new Scheduler(paramMapper, 11));
        // builder(2, 0) matches two add calls, the flag ViewBinder (int 19) and the paramMapper
        // Scheduler (int 11). networkSelector (int 15) over this list is adResultProvider's sixth
        // argument.
        ListBuilder networkBuilder = ListFactory.builder(2, 0);
        networkBuilder.add(flagViewBinder);
        networkBuilder.add(paramRenderScheduler);
        ListFactory networkSignals = networkBuilder.build();
        Provider3 networkSelector = Provider3.cache(new Selector(networkSignals, 15));
        Wrapper networkInfoWrapper = new Wrapper(appInfo, 17);
        GateSource gateSource = appComponent.gateSource;
        Wrapper gateWrapper = new Wrapper(gateSource, 18);
        DeviceSource deviceSource = appComponent.deviceSource;
        Provider3 tokens = appComponent.tokenProvider;
        // networkCombiner (int 9) is shared by networkInfoFactory (24) and networkProbeFactory
        // (22), so both see the same device, gate, token and clock inputs.
        Combiner networkCombiner = new Combiner(appInfo, deviceSource, gateWrapper, tokens, clock, 9);
        ProviderFactory2 networkInfoFactory = new ProviderFactory2(networkInfoWrapper, networkCombiner, 24);
        Probe repositoryProbe = new Probe(repositoryInfo, 6);
        ProviderFactory2 networkProbeFactory = new ProviderFactory2(repositoryProbe, networkCombiner, 22);
        Injector networkInjector = new Injector(appInfo, session, networkProbeFactory, executor, tracker, mapper, 1);
        // The single "Network" entry is held in a LazyMap, and networkFactory (int 23) joins it
        // with signalSelector as adResultProvider's tenth argument.
        LinkedHashMap networkMap = MapFactory.newMap(1);
        networkMap.put("Network", networkInjector);
        LazyMap networkProviders = new LazyMap(networkMap);
        ProviderFactory2 networkFactory = new ProviderFactory2(networkProviders, signalSelector, 23);
        // The arguments are positional: dispatcher, session, rendererPairer, commandFactory,
        // rendererAssembly, networkSelector, an empty Optional2, networkInfoFactory,
        // signalAssembly, networkFactory, repositorySession. ParentBoundComponent's Dispatcher
        // gets its own empty holder in the same seventh slot.
        this.adResultProvider = Provider3.cache(new ProviderFactory4(dispatcher, session, rendererPairer, commandFactory, rendererAssembly, networkSelector, Optional2.EMPTY, networkInfoFactory, signalAssembly, networkFactory, repositorySession));
        this.webPrimaryScheduler = new Scheduler(webBinder, 23);
        this.primaryCounter = new Counter(19);
        this.flagPrimaryBinder = new ViewBinder(flagWrapper, 15);
        this.webSecondaryScheduler = new Scheduler(webBinder, 21);
        this.primaryStore = new Store(contextHolder, 5);
        this.repositoryView = new RepositoryView(repository);
        this.secondaryStore = new Store(contextHolder, 10);
        this.flagSecondaryBinder = new ViewBinder(flagWrapper, 16);
        this.paramPrimaryScheduler = Provider3.cache(new Scheduler(paramMapper, 10));
        this.webTertiaryScheduler = new Scheduler(webBinder, 28);
        this.tertiaryStore = new Store(contextHolder, 4);
        this.secondaryCounter = new Counter(21);
        this.flagTertiaryBinder = new ViewBinder(flagWrapper, 14);
        this.paramSecondaryScheduler = Provider3.cache(new Scheduler(paramMapper, 8));
        this.webEventScheduler = new Scheduler(webBinder, 27);
        this.eventStore = new Store(contextHolder, 1);
        this.eventCounter = new Counter(23);
        this.signalCounter = new Counter(25);
        this.signalStore = new Store(contextHolder, 13);
        this.cachedFlagBinder = Provider3.cache(new ViewBinder(flagWrapper, 17));
        this.resultViewBinder = Provider3.cache(new ViewBinder(resultConnector, 20));
        this.paramEventScheduler = Provider3.cache(new Scheduler(paramMapper, 12));
        this.cachedLinkScheduler = Provider3.cache(new Scheduler(linker, 16));
        // This is the only place the constructor's options argument is used, paired with the
        // shared webBinder.
        this.optionsScheduler = new Scheduler(options, webBinder);
        this.optionsStore = new Store(contextHolder, 6);
        this.contextCounter = new Counter(contextHolder);
        this.jobProbeProvider = Provider3.cache(new Probe(jobBinder, 3));
        this.assemblyProbeProvider = Provider3.cache(new Probe(assemblyFactory, 8));
        Scheduler webSetScheduler = new Scheduler(webBinder, 26);
        Store contextSetStore = new Store(contextHolder, 12);
        // builder(0, 2) matches two addAll calls, webBinder Scheduler 26 and contextHolder Store
        // 12, which make up the set behind setSelector (int 14).
        ListBuilder setBuilder = ListFactory.builder(0, 2);
        setBuilder.addAll(webSetScheduler);
        setBuilder.addAll(contextSetStore);
        ListFactory setSignals = setBuilder.build();
        this.setSelector = Provider3.cache(new Selector(setSignals, 14));
        this.baseStore = new Store(contextHolder, 0);
        this.baseCounter = new Counter(26);
        this.auxiliaryStore = new Store(contextHolder, 3);
        // Store int 8 appears only inside auxSignals, the one-member list behind auxiliarySelector
        // (int 7).
        Store auxStore = new Store(contextHolder, 8);
        ListBuilder auxBuilder = ListFactory.builder(0, 1);
        auxBuilder.addAll(auxStore);
        ListFactory auxSignals = auxBuilder.build();
        this.auxiliarySelector = Provider3.cache(new Selector(auxSignals, 7));
        this.auxiliaryCounter = new Counter(24);
        this.fallbackCounter = new Counter(22);
    }

    /**
     * The outlet is read from contextHolder on every call, so it reflects the holder's current
     * value rather than a copy taken at construction.
     */
    @Override
    public final Outlet sink()
    {
        return contextHolder.outlet;
    }

    /**
     * Every call goes through adResultProvider.get(). If the provider ever returns something that
     * is not an AdResult, the cast throws ClassCastException.
     */
    @Override
    public final AdResult result()
    {
        return (AdResult) adResultProvider.get();
    }

    /**
     * repository.requestData is read at call time and passed through Checks.checkProvided before
     * it is returned.
     */
    @Override
    public final RequestData output()
    {
        RequestData requestData = repository.requestData;
        Checks.checkProvided(requestData);
        return requestData;
    }

    // Builds this component's provider graph on top of the bindings of the parent component.
    public static final class ParentBoundComponent {
        /**
         * Set by its initializer before the constructor body runs, so componentHolder can wrap an
         * instance whose self field is already set.
         */
        public final ParentBoundComponent self = this;
        public final AppComponent parentComponent;
        /**
         * The constructor's contextHolder is stored under the name config and also backs every
         * ContextBinder and Notifier(contextHolder) built below.
         */
        public final ContextHolder config;
        /**
         * Under this name sits a SessionStore over the repository. It plays the shared-session
         * role that sessionStore plays in the outer class and reaches most of the nodes below.
         */
        public final SessionStore rendererModule;
        public final Provider3 signalProvider;
        public final Provider3 initializerProvider;
        public final Provider3 repositoryProvider;
        public final Provider3 taskMapperProvider;
        public final Provider3 listenerProvider;
        public final Provider3 repositorySignalProvider;
        public final Provider3 composerProvider;
        public final Provider3 fetcherProvider;
        public final Provider3 dispatcherProvider;
        public final Scheduler bindingQueue;
        public final Notifier defaultNotifier;
        public final Relay relay;
        public final Scheduler bindingMonitor;
        public final ContextBinder contextListener;
        public final Filter registryFilter;
        public final RepositoryWatcher repositoryWatcher;
        public final ContextBinder contextObserver;
        public final Relay wrapperObserver;
        public final Provider3 mapperMonitorProvider;
        public final Scheduler bindingObserver;
        public final ContextBinder contextWatcher;
        public final Notifier fallbackNotifier;
        public final Relay wrapperWatcher;
        public final Provider3 mapperWatcherProvider;
        public final Scheduler bindingWatcher;
        public final ContextBinder contextTracker;
        public final Notifier pendingNotifier;
        public final Notifier finalNotifier;
        public final ContextBinder contextRelay;
        public final Provider3 wrapperRelayProvider;
        public final Provider3 routerRelayProvider;
        public final Provider3 mapperSchedulerProvider;
        public final Provider3 linkerSchedulerProvider;
        public final Scheduler executorScheduler;
        public final ContextBinder contextMonitor;
        public final Notifier contextNotifier;
        public final Provider3 jobResolverProvider;
        public final Provider3 trackerResolverProvider;
        public final Provider3 bindingSelectorProvider;
        public final ContextBinder primaryContextBinder;
        public final Notifier auxiliaryNotifier;
        public final ContextBinder secondaryContextBinder;
        public final Provider3 contextSelectorProvider;
        public final Notifier secondaryNotifier;
        public final Notifier tertiaryNotifier;

        /**
         * Every provider here is created with Provider3.of. The executor argument is read only by
         * executorScheduler at the end, and every other executor use comes from
         * appComponent.executorProvider. rulerCallback feeds two RulerAdapters (0 and 1), and
         * paramSource and optionSource go through Optional2.ofNullable.
         */
        public ParentBoundComponent(AppComponent appComponent, Executor2 executor, ContextHolder contextHolder, Repository repository, ViewState viewState, RulerCallback rulerCallback, ParamSource paramSource, OptionSource optionSource) {
            this.parentComponent = appComponent;
            this.config = contextHolder;

            AppInfo appInfo = appComponent.appInfo;
            ConfigSource configSource = appComponent.configSource;
            // binderProvider joins appInfo with configSource (int 11). It feeds keyResolver (int
            // 10) in the listener set and signalComposer.
            Provider3 binderProvider = Provider3.of(new Binder(appInfo, configSource, 11));
            KeyResolver keyResolver = new KeyResolver(binderProvider, 10);
            Wrapper appInfoWrapper = new Wrapper(appInfo, 15);
            Provider3 defaultFactoryProvider = Provider3.of(DefaultFactory.INSTANCE);
            HandlerSource handlerSource = appComponent.handlerSource;
            // combinerProvider is shared by mapperProvider, rendererFactory and
            // rendererDispatcher.
            Provider3 combinerProvider = Provider3.of(new Combiner(appInfo, appInfoWrapper, handlerSource, Singletons.INSTANCE, defaultFactoryProvider, 8));
            Optional2 paramHolder = Optional2.ofNullable(paramSource);
            // mapperProvider backs Schedulers with ints 8 to 13, each once: 9 for listeners, 13
            // for loads, 11 for monitors, and 10, 8 and 12 for fields. That is the same int set
            // the outer paramMapper uses.
            Provider3 mapperProvider = Provider3.of(new Mapper(combinerProvider, paramHolder, 1));
            Provider3 mapperScheduler = Provider3.of(new Scheduler(mapperProvider, 9));

            this.rendererModule = new SessionStore(repository);
            // signalProvider is read by the assembler, the initializer, routerProvider,
            // repositorySignalProvider and signalCombiner.
            this.signalProvider = Provider3.of(new Factory(this.rendererModule, 2));

            Provider3 scriptHandlerProvider = appComponent.scriptHandlerProvider;
            Provider3 rendererProvider = appComponent.rendererProvider;
            // The one Empties.INSTANCE notifier goes wherever the outer class passes
            // defaultCounter: the assembler, windowHolder, the one-member notifier set,
            // queueComposer and the loader.
            Notifier emptyNotifier = Empties.INSTANCE;
            Provider3 assemblerProvider = Provider3.of(new Assembler(appInfo, scriptHandlerProvider, configSource, this.rendererModule, this.signalProvider, emptyNotifier, rendererProvider));
            Provider3 resolverProvider = Provider3.of(new Resolver(repository, 1));
            // linkerProvider backs Schedulers 15 for listeners, 14 for loads and 16 for
            // linkerSchedulerProvider.
            Provider3 linkerProvider = Provider3.of(new Linker(assemblerProvider, scriptHandlerProvider, resolverProvider, 1));
            Provider3 linkerScheduler = Provider3.of(new Scheduler(linkerProvider, 15));

            Provider3 bindingProvider = appComponent.bindingProvider;
            Optional2 optionalSource = appComponent.optionalSource;
            // bindingBinder backs Schedulers 21 to 23 and 25 to 29, each once, plus
            // executorScheduler. It plays the role webBinder plays in the outer class.
            Provider3 bindingBinder = Provider3.of(new Binder(bindingProvider, optionalSource, 4));
            Scheduler bindingScheduler = new Scheduler(bindingBinder, 22);
            // The ContextBinder ints across this constructor are 0 to 6, 8 and 10 to 14, each
            // once. That is the same set the outer Stores over contextHolder use.
            ContextBinder contextBinder = new ContextBinder(contextHolder, 2);

            Provider3 stateProvider = appComponent.stateProvider;
            this.initializerProvider = Provider3.of(new Initializer(stateProvider, this.rendererModule, this.signalProvider));
            // The initializer backs KeyResolver 2 here, for listeners, and KeyResolver 1 for
            // loads.
            KeyResolver initializerResolver = new KeyResolver(this.initializerProvider, 2);

            Provider3 signalsEntry = Provider3.of(Resolver3.INSTANCE);
            Producer rendererProducer = Factory3.INSTANCE;
            Provider3 rendererEntry = Provider3.of(rendererProducer);
            // The two stage keys go in order SIGNALS then RENDERER, each null-checked first. The
            // LinkedHashMap keeps that order.
            LinkedHashMap rendererMap = MapUtils.newLinkedHashMap(2);
            zzfkm signalsKey = zzfkm.SIGNALS;
            Checks.checkNotNull(signalsKey, "key");
            rendererMap.put(signalsKey, signalsEntry);
            zzfkm rendererKey = zzfkm.RENDERER;
            Checks.checkNotNull(rendererKey, "key");
            rendererMap.put(rendererKey, rendererEntry);
            MapFactory rendererEntries = new MapFactory(rendererMap);
            ProviderFactory2 rendererFactory = new ProviderFactory2(combinerProvider, rendererEntries, 20);
            Provider3 rendererTransformer = Provider3.of(new Transformer(rendererFactory, 18));

            // The two singletons, DefaultPolicy then DefaultGate, match SetFactory.builder(2, 0).
            SetFactoryBuilder policyBuilder = SetFactory.builder(2, 0);
            policyBuilder.addProvider(DefaultPolicy.INSTANCE);
            policyBuilder.addProvider(DefaultGate.INSTANCE);
            SetFactory policySet = policyBuilder.build();
            Provider3 settingsProvider = appComponent.settingsProvider;
            Provider3 mergerProvider = Provider3.of(new Merger(assemblerProvider, policySet, settingsProvider, 10));
            Provider3 mergerScheduler = Provider3.of(new Scheduler(mergerProvider, 18));
            Scheduler bindingMonitorScheduler = new Scheduler(bindingBinder, 29);

            Provider3 trackerProvider = Provider3.of(Tracker.INSTANCE);
            Wrapper trackerWrapper = new Wrapper(appInfo, 19);
            Provider3 eventProvider = appComponent.eventProvider;
            // This chain goes trackerWrapper (19), then trackerFactory (25, with eventProvider),
            // then signalFactory (27, with signalSource), then trackedSignalFactory (28, with the
            // tracker), then transformer 20. trackerFactory is reused in trackerCombiner.
            ProviderFactory2 trackerFactory = new ProviderFactory2(trackerWrapper, eventProvider, 25);
            SignalSource signalSource = appComponent.signalSource;
            ProviderFactory2 signalFactory = new ProviderFactory2(trackerFactory, signalSource, 27);
            ProviderFactory2 trackedSignalFactory = new ProviderFactory2(trackerProvider, signalFactory, 28);
            Provider3 trackedSignalTransformer = Provider3.of(new Transformer(trackedSignalFactory, 20));

            // builder(2, 2) matches two addProvider calls and two addCollectionProvider calls.
            SetFactoryBuilder sourceBuilder = SetFactory.builder(2, 2);
            sourceBuilder.addCollectionProvider(rendererTransformer);
            sourceBuilder.addProvider(mergerScheduler);
            sourceBuilder.addCollectionProvider(bindingMonitorScheduler);
            sourceBuilder.addProvider(trackedSignalTransformer);
            SetFactory sourceSet = sourceBuilder.build();
            Selector sourceSelector = new Selector(sourceSet, 25);

            Provider3 executorProvider = appComponent.executorProvider;
            // pairerProvider pairs the executor with sourceSelector (int 25). It is shared by
            // combinedProvider, signalBundle, three renderer Routers, rendererBundle and the
            // Dispatcher.
            Provider3 pairerProvider = Provider3.of(new Pairer(executorProvider, sourceSelector));
            // repositoryProvider joins repository and appInfo (int 9) and is the most widely
            // shared node here: cookieRelay, composerProvider, the renderers, queueComposer,
            // repositoryKeyResolver and others read it.
            this.repositoryProvider = Provider3.of(new ProviderFactory2(repository, appInfo, 9));
            Provider3 combinedProvider = Provider3.of(new Combiner3(pairerProvider, this.repositoryProvider, 11));

            // signal sources, each paired with the executor
            Provider3 versionProvider = appComponent.versionProvider;
            Provider3 uidProvider = appComponent.uidProvider;
            Builder versionBuilder = new Builder(versionProvider, this.rendererModule, appInfo, uidProvider);
            // Every Pairer in this group takes executorProvider, and their ints cover 0 to 14 with
            // each used once.
            Pairer versionSignal = new Pairer(versionBuilder, executorProvider, 0);
            Mapper2 appInfoMapper = new Mapper2(appInfo, 3);
            Pairer appInfoSignal = new Pairer(appInfoMapper, executorProvider, 10);
            Provider3 clockProvider = appComponent.clockProvider;
            Provider3 userProvider = appComponent.userProvider;
            Joiner2 userJoiner = new Joiner2(clockProvider, userProvider, appComponent.bundleProvider, 1);
            Pairer userSignal = new Pairer(userJoiner, executorProvider, 1);
            Wrapper appInfoSource = new Wrapper(appInfo, 29);
            Pairer appInfoSourceSignal = new Pairer(appInfoSource, executorProvider, 5);
            Provider3 timeoutProvider = appComponent.timeoutProvider;
            Joiner2 inputJoiner = new Joiner2(appComponent.signalInput, appComponent.inputProvider, timeoutProvider, 5);
            // Six Combiner2 nodes each take a parent signal module, that module's provider, the
            // timeout provider and the executor, with ints 0 to 5 used once each.
            Combiner2 seedSignal = new Combiner2(appComponent.signalSeed, appComponent.seedProvider, timeoutProvider, executorProvider, 2);
            Combiner2 originSignal = new Combiner2(appComponent.signalOrigin, appComponent.originProvider, timeoutProvider, executorProvider, 4);
            Binder versionBinder = new Binder(versionProvider, executorProvider, 8);
            Combiner2 feedSignal = new Combiner2(appComponent.signalFeed, appComponent.feedProvider, timeoutProvider, executorProvider, 5);
            Binder localeBinder = new Binder(appComponent.localeProvider, executorProvider, 7);
            Joiner2 metricsJoiner = new Joiner2(appComponent.metricsProvider, timeoutProvider, executorProvider, 4);
            Mapper2 networkMapper = new Mapper2(appComponent.networkProvider, 4);
            Pairer networkSignal = new Pairer(networkMapper, executorProvider, 11);
            Provider3 versionCodeProvider = appComponent.versionCodeProvider;
            Binder versionCodeBinder = new Binder(versionCodeProvider, appInfo, 9);
            Pairer versionCodeSignal = new Pairer(versionCodeBinder, executorProvider, 13);
            Wrapper executorWrapper = new Wrapper(executorProvider, 28);
            Provider3 optionsProvider = appComponent.optionsProvider;
            Mapper2 optionsMapper = new Mapper2(optionsProvider, 2);
            Pairer optionsSignal = new Pairer(optionsMapper, executorProvider, 9);
            Combiner2 probeSignal = new Combiner2(appComponent.signalProbe, appComponent.probeProvider, timeoutProvider, executorProvider, 0);
            Mapper2 appInfoReader = new Mapper2(appInfo, 6);
            Pairer appInfoReaderSignal = new Pairer(appInfoReader, executorProvider, 14);
            // A null optionSource becomes an empty holder, so optionWrapper (int 26) always
            // receives a holder.
            Optional2 optionHolder = Optional2.ofNullable(optionSource);
            Wrapper optionWrapper = new Wrapper(optionHolder, 26);
            Pairer optionSignal = new Pairer(optionWrapper, executorProvider, 3);
            Holder2 windowHolder = new Holder2(appComponent.windowProvider, this.rendererModule, emptyNotifier, 1);
            Pairer windowSignal = new Pairer(windowHolder, executorProvider, 4);
            Wrapper executorCollection = new Wrapper(executorProvider, 27);
            Mapper2 stateMapper = new Mapper2(stateProvider, 1);
            Pairer stateSignal = new Pairer(stateMapper, executorProvider, 8);
            Factory sessionFactory = new Factory(this.rendererModule, 4);
            Pairer sessionSignal = new Pairer(sessionFactory, executorProvider, 7);
            Initializer orientationInitializer = new Initializer(this.rendererModule, appComponent.orientationProvider, resolverProvider);
            ProviderFactory2 orientationFactory = new ProviderFactory2(orientationInitializer, executorProvider, 29);
            Joiner2 readerJoiner = new Joiner2(appComponent.signalReader, appComponent.readerProvider, timeoutProvider, 3);
            Holder2 handlerHolder = new Holder2(appInfo, this.rendererModule, handlerSource, 3);
            Pairer handlerSignal = new Pairer(handlerHolder, executorProvider, 12);
            Combiner2 samplerSignal = new Combiner2(appComponent.signalSampler, appComponent.samplerProvider, timeoutProvider, executorProvider, 1);
            Mapper2 appInfoCollectionMapper = new Mapper2(appInfo, 0);
            Pairer appInfoCollection = new Pairer(appInfoCollectionMapper, executorProvider, 6);
            Combiner2 collectorSignal = new Combiner2(appComponent.signalCollector, appComponent.collectorProvider, timeoutProvider, executorProvider, 3);
            Wrapper appInfoTracker = new Wrapper(appInfo, 25);
            Pairer appInfoTrackerSignal = new Pairer(appInfoTracker, executorProvider, 2);

            Provider3 holderProvider = Provider3.of(new Holder2(settingsProvider, configSource, this.rendererModule));
            // wrapperProvider layers holderProvider over settings. It backs wrapperFilter (12) and
            // six Relays with ints 14 to 19.
            Provider3 wrapperProvider = Provider3.of(new Wrapper3(settingsProvider, holderProvider, 1));
            Filter wrapperFilter = new Filter(wrapperProvider, 12);
            Provider3 randomProvider = appComponent.randomProvider;
            Provider3 yieldProvider = appComponent.yieldProvider;
            Provider3 zoneProvider = appComponent.zoneProvider;
            // signalComposer reuses wrapperFilter, wrapperProvider, binderProvider and the
            // assembler, so the signal path and the view path share these flag and config nodes.
            Composer signalComposer = new Composer(appInfo, wrapperFilter, randomProvider, wrapperProvider, binderProvider, this.rendererModule, assemblerProvider, yieldProvider, zoneProvider);
            Matcher2 settingsMatcher = new Matcher2(settingsProvider, this.rendererModule, 1);
            // The notifier set holds only emptyNotifier, matching builder(1, 0), and
            // notifierWrapper (int 24) wraps that set.
            SetFactoryBuilder notifierBuilder = SetFactory.builder(1, 0);
            notifierBuilder.addProvider(emptyNotifier);
            SetFactory notifierSet = notifierBuilder.build();
            Wrapper notifierWrapper = new Wrapper(notifierSet, 24);
            Resolver repositoryResolver = new Resolver(repository, 0);
            Transformer resolverTransformer = new Transformer(repositoryResolver, 21);
            Mapper2 paramMapper = new Mapper2(paramHolder, 5);
            Matcher2 configMatcher = new Matcher2(this.rendererModule, configSource);
            Provider3 builderProvider = Provider3.of(new Builder(rendererProvider, appInfo, this.rendererModule, zoneProvider));
            Wrapper3 builderWrapper = new Wrapper3(builderProvider, executorProvider, 12);
            Provider3 clockWrapper = Provider3.of(new Wrapper(clockProvider, 22));
            Composer queueComposer = new Composer(executorProvider, emptyNotifier, appComponent.queueProvider, this.repositoryProvider, this.rendererModule, clockWrapper, clockProvider, appComponent.storageProvider, resolverProvider);
            Combiner3 signalCombiner = new Combiner3(this.signalProvider, resolverProvider, 14);
            Joiner2 uidJoiner = new Joiner2(appInfo, uidProvider, executorProvider, 2);
            Wrapper appInfoHandle = new Wrapper(appInfo, 21);
            // appInfoHandle (int 21) is read both here and by the topics command's Transformer.
            Sender signalSender = new Sender(signalSource, appInfo, executorProvider, appInfoHandle, this.rendererModule, handlerSource, 5);

            // builder(39, 2) matches the calls below: 39 addProvider calls and two
            // addCollectionProvider calls, for executorCollection and appInfoCollection.
            SetFactoryBuilder signalSetBuilder = SetFactory.builder(39, 2);
            signalSetBuilder.addProvider(versionSignal);
            signalSetBuilder.addProvider(appInfoSignal);
            signalSetBuilder.addProvider(userSignal);
            signalSetBuilder.addProvider(appInfoSourceSignal);
            signalSetBuilder.addProvider(inputJoiner);
            signalSetBuilder.addProvider(seedSignal);
            signalSetBuilder.addProvider(originSignal);
            signalSetBuilder.addProvider(versionBinder);
            signalSetBuilder.addProvider(feedSignal);
            signalSetBuilder.addProvider(localeBinder);
            signalSetBuilder.addProvider(metricsJoiner);
            signalSetBuilder.addProvider(networkSignal);
            signalSetBuilder.addProvider(versionCodeSignal);
            signalSetBuilder.addProvider(executorWrapper);
            signalSetBuilder.addProvider(optionsSignal);
            signalSetBuilder.addProvider(probeSignal);
            signalSetBuilder.addProvider(appInfoReaderSignal);
            signalSetBuilder.addProvider(optionSignal);
            signalSetBuilder.addProvider(windowSignal);
            signalSetBuilder.addCollectionProvider(executorCollection);
            signalSetBuilder.addProvider(stateSignal);
            signalSetBuilder.addProvider(sessionSignal);
            signalSetBuilder.addProvider(orientationFactory);
            signalSetBuilder.addProvider(readerJoiner);
            signalSetBuilder.addProvider(handlerSignal);
            signalSetBuilder.addProvider(samplerSignal);
            signalSetBuilder.addCollectionProvider(appInfoCollection);
            signalSetBuilder.addProvider(collectorSignal);
            signalSetBuilder.addProvider(appInfoTrackerSignal);
            signalSetBuilder.addProvider(signalComposer);
            signalSetBuilder.addProvider(settingsMatcher);
            signalSetBuilder.addProvider(notifierWrapper);
            signalSetBuilder.addProvider(resolverTransformer);
            signalSetBuilder.addProvider(paramMapper);
            signalSetBuilder.addProvider(configMatcher);
            signalSetBuilder.addProvider(builderWrapper);
            signalSetBuilder.addProvider(appComponent.additionalSignal);
            signalSetBuilder.addProvider(queueComposer);
            signalSetBuilder.addProvider(signalCombiner);
            signalSetBuilder.addProvider(uidJoiner);
            signalSetBuilder.addProvider(signalSender);
            SetFactory signalSet = signalSetBuilder.build();

            Provider3 taskProvider = appComponent.taskProvider;
            // taskMapperProvider is read by signalRouter, the loader, fetcherProvider,
            // rendererBundle and networkSender.
            this.taskMapperProvider = Provider3.of(new Mapper2(taskProvider, 11));
            Provider3 jobProvider = appComponent.jobProvider;
            Router signalRouter = new Router(appInfo, signalSet, this.taskMapperProvider, jobProvider, 13);
            // routerProvider backs Relay 21, which is the only member of relaySet, and Relay 20 in
            // routerRelayProvider.
            Provider3 routerProvider = Provider3.of(new Router(settingsProvider, yieldProvider, this.rendererModule, this.signalProvider, 4));
            Provider3 relayProvider = Provider3.of(new Relay(routerProvider, 21));
            SetFactoryBuilder relayBuilder = SetFactory.builder(0, 1);
            relayBuilder.addCollectionProvider(relayProvider);
            SetFactory relaySet = relayBuilder.build();
            Provider3 relaySelector = Provider3.of(new Selector(relaySet, 16));
            // signalBundle takes twelve inputs. It feeds trackerCombiner and goes into the
            // Dispatcher as the ninth argument.
            Bundle2 signalBundle = new Bundle2(pairerProvider, handlerSource, appComponent.cacheProvider, appInfoWrapper, appComponent.cachePolicyProvider, combinedProvider, signalSource, defaultFactoryProvider, signalRouter, this.rendererModule, relaySelector, resolverProvider);
            Combiner trackerCombiner = new Combiner(appInfo, signalBundle, trackerProvider, trackerFactory, signalSource);
            Provider3 trackerRelay = Provider3.of(new ProviderFactory2(trackerCombiner, signalSource, 26));
            // trackerRelay backs KeyResolver 7 here, for the listener set, and KeyResolver 8 for
            // trackerResolverProvider.
            Provider3 trackerResolver = Provider3.of(new KeyResolver(trackerRelay, 7));

            // builder(5, 2): the five addProvider calls are keyResolver, two Schedulers,
            // initializerResolver and trackerResolver, and the two addCollectionProvider calls are
            // bindingScheduler and contextBinder.
            SetFactoryBuilder listenerBuilder = SetFactory.builder(5, 2);
            listenerBuilder.addProvider(keyResolver);
            listenerBuilder.addProvider(mapperScheduler);
            listenerBuilder.addProvider(linkerScheduler);
            listenerBuilder.addCollectionProvider(bindingScheduler);
            listenerBuilder.addCollectionProvider(contextBinder);
            listenerBuilder.addProvider(initializerResolver);
            listenerBuilder.addProvider(trackerResolver);
            SetFactory listenerSet = listenerBuilder.build();
            // listenerProvider joins contextHolder with the listener set (int 10), and
            // rendererBundle reads it.
            this.listenerProvider = Provider3.of(new ProviderFactory2(contextHolder, listenerSet, 10));

            Relay wrapperRelayEntry = new Relay(wrapperProvider, 18);
            Provider3 mapperMonitor = Provider3.of(new Scheduler(mapperProvider, 13));
            Provider3 sessionAssembler = Provider3.of(new Assembler(appInfo, this.rendererModule, handlerSource, signalSource, userProvider, taskProvider, stateProvider));
            Provider3 sessionFilter = Provider3.of(new Filter(sessionAssembler, 9));
            Provider3 adapterWrapper = Provider3.of(new Wrapper(appComponent.adapterProvider, 11));
            Provider3 linkerMonitor = Provider3.of(new Scheduler(linkerProvider, 14));
            Scheduler bindingLoadScheduler = new Scheduler(bindingBinder, 25);
            ContextBinder loadContextBinder = new ContextBinder(contextHolder, 11);
            KeyResolver initializerLoadResolver = new KeyResolver(this.initializerProvider, 1);
            Binder versionCodeCombination = new Binder(appInfo, versionCodeProvider, 6);
            Provider3 versionCodeTransformer = Provider3.of(new Transformer(versionCodeCombination, 19));
            Provider3 jobBinder = Provider3.of(new Binder(appInfo, jobProvider, 5));
            Provider3 jobResolver = Provider3.of(new KeyResolver(jobBinder, 4));
            // builder(8, 2) matches eight addProvider calls and two addCollectionProvider calls,
            // for bindingLoadScheduler and loadContextBinder.
            SetFactoryBuilder loadBuilder = SetFactory.builder(8, 2);
            loadBuilder.addProvider(wrapperRelayEntry);
            loadBuilder.addProvider(mapperMonitor);
            loadBuilder.addProvider(sessionFilter);
            loadBuilder.addProvider(adapterWrapper);
            loadBuilder.addProvider(linkerMonitor);
            loadBuilder.addCollectionProvider(bindingLoadScheduler);
            loadBuilder.addCollectionProvider(loadContextBinder);
            loadBuilder.addProvider(initializerLoadResolver);
            loadBuilder.addProvider(versionCodeTransformer);
            loadBuilder.addProvider(jobResolver);
            SetFactory loadSet = loadBuilder.build();
            // loadSelector (int 11) is shared by the loader and networkLoader, so both read one
            // load set.
            Selector loadSelector = new Selector(loadSet, 11);

            Provider3 infoProvider = appComponent.infoProvider;
            // The loader becomes the Dispatcher's first argument.
            Loader loader = new Loader(optionalSource, appInfo, handlerSource, this.rendererModule, emptyNotifier, this.taskMapperProvider, assemblerProvider, executorProvider, infoProvider, loadSelector);

            Wrapper flagWrapper = new Wrapper(appComponent.flagSource, 7);
            Wrapper stateWrapper = new Wrapper(stateProvider, 4);
            LinkedHashMap measurementMap = MapUtils.newLinkedHashMap(2);
            measurementMap.put("setAppMeasurementNPA", flagWrapper);
            measurementMap.put("setInspectorServerData", stateWrapper);
            // The two-entry measurement map is joined with the nine-entry setting map by
            // handlerFactory (int 1), which gives eleven distinct command names.
            MapFactory measurementHandlers = new MapFactory(measurementMap);
            Relay cookieRelay = new Relay(this.repositoryProvider, 4);
            Wrapper renderInBrowserWrapper = new Wrapper(optionsProvider, 6);
            Provider3 contentUrlWrapper = Provider3.of(new Wrapper(signalSource, 1));
            Wrapper contentVerticalWrapper = new Wrapper(signalSource, 2);
            Wrapper consentConfigWrapper = new Wrapper(appInfo, 5);
            Wrapper inspectorGestureWrapper = new Wrapper(stateProvider, 3);
            Wrapper testModeWrapper = new Wrapper(stateProvider, 8);
            // This is the only command built through SingleCheckProvider rather than a Wrapper,
            // Relay or Transformer.
            ValueProvider privacyConsentProvider = SingleCheckProvider.of(PrivacyConsentFactory.INSTANCE);
            Transformer topicsTransformer = new Transformer(appInfoHandle, 1);
            MapBuilder2 settingBuilder = new MapBuilder2(9);
            settingBuilder.put("setCookie", cookieRelay);
            settingBuilder.put("setRenderInBrowser", renderInBrowserWrapper);
            settingBuilder.put("contentUrlOptedOutSetting", contentUrlWrapper);
            settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalWrapper);
            settingBuilder.put("setAppMeasurementConsentConfig", consentConfigWrapper);
            settingBuilder.put("setInspectorGesture", inspectorGestureWrapper);
            settingBuilder.put("setTestMode", testModeWrapper);
            settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
            settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsTransformer);
            MapFactory settingHandlers = settingBuilder.build();
            ProviderFactory2 handlerFactory = new ProviderFactory2(measurementHandlers, settingHandlers, 1);

            Joiner2 connectionJoiner = new Joiner2(appComponent.connectionProvider, appComponent.nameProvider, jobProvider, 0);
            // repositorySignalProvider is read by viewCombiner, recursiveSender, rendererBundle
            // and the Dispatcher's last slot.
            this.repositorySignalProvider = Provider3.of(new ProviderFactory2(repository, this.signalProvider, 8));
            // viewState enters the graph only here. viewCombiner is shared by composerProvider,
            // recursiveSender, rendererResolver and rendererBundle.
            Provider3 viewCombiner = Provider3.of(new Combiner(viewState, settingsProvider, connectionJoiner, this.repositorySignalProvider, infoProvider, 14));
            Resolver viewResolver = new Resolver(repository, 2);
            Provider3 recorderProvider = Provider3.of(Recorder.INSTANCE);
            this.composerProvider = Provider3.of(new Composer(viewCombiner, handlerSource, wrapperFilter, randomProvider, this.repositoryProvider, viewResolver, recorderProvider, settingsProvider, rendererProvider));

            // renderers by name
            Optional2 componentHolder = Optional2.of(this);
            // When componentHolder is taken, fetcherProvider, dispatcherProvider and every field
            // from bindingQueue on are still null. componentMapper, reporter, firstPartyRenderer,
            // componentLinker and customTabsCombiner all receive it.
            Mapper componentMapper = new Mapper(this.repositoryProvider, componentHolder, 5);
            Wrapper3 clockWrapperSource = new Wrapper3(clockWrapper, clockProvider, 11);
            Provider3 rendererConfigProvider = appComponent.rendererConfigProvider;
            Router rtbRouter = new Router(pairerProvider, rendererConfigProvider, componentMapper, clockWrapperSource, 5);
            Reporter reporter = new Reporter(this.repositoryProvider, handlerSource, componentHolder, 1);
            Router thirdPartyRouter = new Router(pairerProvider, rendererConfigProvider, appComponent.extraProvider, reporter, 11);
            // fetcherProvider is assigned here because rendererDispatcher reads it through
            // this.fetcherProvider on the following lines.
            this.fetcherProvider = Provider3.of(new Fetcher(appInfo, executorProvider, this.taskMapperProvider));
            Wrapper settingsWrapper = new Wrapper(appComponent.settingsSource, 13);
            Provider3 jsonProvider = appComponent.jsonProvider;
            Provider3 rendererDispatcher = Provider3.of(new Dispatcher(this.repositoryProvider, rendererProvider, this.fetcherProvider, handlerSource, appComponent.defaultsSource, combinerProvider, settingsWrapper, jsonProvider, appComponent.keyProvider, jobProvider, appComponent.kindProvider));
            Provider3 clientProvider = appComponent.clientProvider;
            RendererFactory firstPartyRenderer = new RendererFactory(this.repositoryProvider, handlerSource, this.rendererModule, clientProvider, componentHolder, rendererDispatcher, jsonProvider, assemblerProvider, jobProvider, 1);
            // rulerCallback reaches two renderers: the custom one through RulerAdapter 0 and the
            // recursive one through RulerAdapter 1.
            RulerAdapter rulerAdapter = new RulerAdapter(rulerCallback, 0);
            InstanceLinker componentLinker = new InstanceLinker(componentHolder, 1);
            Router customRouter = new Router(pairerProvider, rendererConfigProvider, rulerAdapter, componentLinker, 12);
            Combiner customTabsCombiner = new Combiner(this.repositoryProvider, clientProvider, componentHolder, optionsProvider, jobProvider, 12);
            Resolver recursiveResolver = new Resolver(repository, 3);
            RulerAdapter recursiveRulerAdapter = new RulerAdapter(rulerCallback, 1);
            ContextBinder recursiveContextBinder = new ContextBinder(contextHolder, 14);
            Sender recursiveSender = new Sender(optionalSource, recursiveResolver, recursiveRulerAdapter, recursiveContextBinder, viewCombiner, this.repositorySignalProvider);
            // The 6 equals the six entries: one put call and five add calls, covering the RTB,
            // third-party, first-party, custom, custom-tabs and recursive renderers.
            MapBuilder2 rendererBuilder = new MapBuilder2(6);
            rendererBuilder.put("RtbRendererInterstitial", rtbRouter);
            rendererBuilder.add("ThirdPartyRenderer", thirdPartyRouter);
            rendererBuilder.add("FirstPartyRenderer", firstPartyRenderer);
            rendererBuilder.add("CustomRenderer", customRouter);
            rendererBuilder.add("CustomTabsRenderer", customTabsCombiner);
            rendererBuilder.add("RecursiveRenderer", recursiveSender);
            MapFactory rendererFactories = rendererBuilder.build();
            Provider3 rendererMapProvider = Provider3.of(new Transformer(rendererFactories, 8));
            // rendererResolver combines the executor, the renderer table, viewCombiner and
            // composerProvider. rendererBundle receives it along with the table itself.
            Resolver2 rendererResolver = new Resolver2(executorProvider, rendererMapProvider, viewCombiner, this.composerProvider, 1);
            Bundle2 rendererBundle = new Bundle2(appInfo, pairerProvider, viewCombiner, this.listenerProvider, this.composerProvider, infoProvider, rendererMapProvider, executorProvider, this.repositorySignalProvider, this.taskMapperProvider, rendererResolver, assemblerProvider);

            Relay monitorRelay = new Relay(wrapperProvider, 19);
            Provider3 mapperTracker = Provider3.of(new Scheduler(mapperProvider, 11));
            // builder(2, 0) matches Relay 19 and mapperProvider Scheduler 11, which form the set
            // behind monitorSelector (int 15).
            SetFactoryBuilder monitorBuilder = SetFactory.builder(2, 0);
            monitorBuilder.addProvider(monitorRelay);
            monitorBuilder.addProvider(mapperTracker);
            SetFactory monitorSet = monitorBuilder.build();
            Provider3 monitorSelector = Provider3.of(new Selector(monitorSet, 15));
            // ofNullable(null) always gives an empty holder, and it fills the Dispatcher's seventh
            // slot.
            Optional2 emptyHolder = Optional2.ofNullable(null);

            Wrapper dataWrapper = new Wrapper(appInfo, 17);
            Wrapper gateWrapper = new Wrapper(appComponent.gateSource, 18);
            // typeProvider is cast to ValueProvider here; if it is not one, the cast throws
            // ClassCastException while the constructor runs.
            Combiner dataCombiner = new Combiner(appInfo, appComponent.dataSource, gateWrapper, (ValueProvider) appComponent.typeProvider, taskProvider, 9);
            ProviderFactory2 dataFactory = new ProviderFactory2(dataWrapper, dataCombiner, 24);
            KeyResolver repositoryKeyResolver = new KeyResolver(this.repositoryProvider, 6);
            // dataCombiner is shared by dataFactory (24) and networkFactory (22), so both read the
            // same data, gate, type and task inputs.
            ProviderFactory2 networkFactory = new ProviderFactory2(repositoryKeyResolver, dataCombiner, 22);
            Sender networkSender = new Sender(appInfo, this.rendererModule, networkFactory, executorProvider, trackerProvider, this.taskMapperProvider, 1);
            // The single "Network" entry becomes networkAdapters, and networkLoader (int 23) joins
            // it with loadSelector.
            LinkedHashMap adapterMap = MapUtils.newLinkedHashMap(1);
            adapterMap.put("Network", networkSender);
            MapProviderFactory networkAdapters = new MapProviderFactory(adapterMap);
            ProviderFactory2 networkLoader = new ProviderFactory2(networkAdapters, loadSelector, 23);
            // The arguments are positional: loader, rendererModule, pairerProvider,
            // handlerFactory, rendererBundle, monitorSelector, the empty holder, dataFactory,
            // signalBundle, networkLoader, repositorySignalProvider.
            this.dispatcherProvider = Provider3.of(new Dispatcher(loader, this.rendererModule, pairerProvider, handlerFactory, rendererBundle, monitorSelector, emptyHolder, dataFactory, signalBundle, networkLoader, this.repositorySignalProvider));

            // The fields from here on reuse bindingBinder, wrapperProvider, mapperProvider,
            // linkerProvider, contextHolder, jobBinder and trackerRelay with their remaining ints.
            // Nothing earlier in the constructor reads them.
            this.bindingQueue = new Scheduler(bindingBinder, 23);
            this.defaultNotifier = new Notifier(19);
            this.relay = new Relay(wrapperProvider, 15);
            this.bindingMonitor = new Scheduler(bindingBinder, 21);
            this.contextListener = new ContextBinder(contextHolder, 5);
            Provider3 registryProvider = Provider3.of(Registry.INSTANCE);
            this.registryFilter = new Filter(registryProvider, 27);
            this.repositoryWatcher = new RepositoryWatcher(repository);
            this.contextObserver = new ContextBinder(contextHolder, 10);
            this.wrapperObserver = new Relay(wrapperProvider, 16);
            this.mapperMonitorProvider = Provider3.of(new Scheduler(mapperProvider, 10));
            this.bindingObserver = new Scheduler(bindingBinder, 28);
            this.contextWatcher = new ContextBinder(contextHolder, 4);
            this.fallbackNotifier = new Notifier(21);
            this.wrapperWatcher = new Relay(wrapperProvider, 14);
            this.mapperWatcherProvider = Provider3.of(new Scheduler(mapperProvider, 8));
            this.bindingWatcher = new Scheduler(bindingBinder, 27);
            this.contextTracker = new ContextBinder(contextHolder, 1);
            this.pendingNotifier = new Notifier(23);
            this.finalNotifier = new Notifier(25);
            this.contextRelay = new ContextBinder(contextHolder, 13);
            this.wrapperRelayProvider = Provider3.of(new Relay(wrapperProvider, 17));
            this.routerRelayProvider = Provider3.of(new Relay(routerProvider, 20));
            this.mapperSchedulerProvider = Provider3.of(new Scheduler(mapperProvider, 12));
            this.linkerSchedulerProvider = Provider3.of(new Scheduler(linkerProvider, 16));
            // This is the only place the constructor's executor argument is used, paired with
            // bindingBinder.
            this.executorScheduler = new Scheduler(executor, bindingBinder);
            this.contextMonitor = new ContextBinder(contextHolder, 6);
            this.contextNotifier = new Notifier(contextHolder);
            this.jobResolverProvider = Provider3.of(new KeyResolver(jobBinder, 3));
            this.trackerResolverProvider = Provider3.of(new KeyResolver(trackerRelay, 8));
            Scheduler bindingSelectorScheduler = new Scheduler(bindingBinder, 26);
            ContextBinder bindingSelectorContext = new ContextBinder(contextHolder, 12);
            // builder(0, 2) matches two addCollectionProvider calls, Scheduler 26 and
            // ContextBinder 12, which form the set behind bindingSelectorProvider (int 14).
            SetFactoryBuilder bindingSelectorBuilder = SetFactory.builder(0, 2);
            bindingSelectorBuilder.addCollectionProvider(bindingSelectorScheduler);
            bindingSelectorBuilder.addCollectionProvider(bindingSelectorContext);
            SetFactory bindingSelectorSet = bindingSelectorBuilder.build();
            this.bindingSelectorProvider = Provider3.of(new Selector(bindingSelectorSet, 14));
            this.primaryContextBinder = new ContextBinder(contextHolder, 0);
            this.auxiliaryNotifier = new Notifier(26);
            this.secondaryContextBinder = new ContextBinder(contextHolder, 3);
            // ContextBinder 8 appears only inside this one-member set, which backs
            // contextSelectorProvider (int 7).
            ContextBinder contextSelectorBinder = new ContextBinder(contextHolder, 8);
            SetFactoryBuilder contextSelectorBuilder = SetFactory.builder(0, 1);
            contextSelectorBuilder.addCollectionProvider(contextSelectorBinder);
            SetFactory contextSelectorSet = contextSelectorBuilder.build();
            this.contextSelectorProvider = Provider3.of(new Selector(contextSelectorSet, 7));
            this.secondaryNotifier = new Notifier(24);
            this.tertiaryNotifier = new Notifier(22);
        }
    }
}
