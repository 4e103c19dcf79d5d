/*
 * Builds one component's object graph in a single constructor; the class has no other methods. It
 * reads shared sources from the passed AppComponent, wraps them in small binding objects, and
 * gathers those into ordered lists and maps keyed by strings or zzfkm constants. Data flows from a
 * shared core (settingsStore, handleProvider, configProvider and one reused Assembler) into
 * selectors, composers and coordinators, and ends in componentProvider, which receives most of the
 * top-level pieces. The main ordering rule is declaration order: each local and field must exist
 * before the line that passes it on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfkm;

import java.util.LinkedHashMap;

/**
 * Wires the providers of one component from the bindings of the parent {@link AppComponent}.
 */
public final class ComponentRegistry {
    /**
     * Java runs this field initializer before the constructor body, so the field already points at
     * this instance while the other final fields are still unset.
     */
    public final ComponentRegistry selfRef = this;
    /**
     * Only stored here; the constructor reads every parent source through the appComponent
     * parameter, not through this field.
     */
    public final AppComponent module;
    /**
     * Holds the same Dispatcher object that dispatcherHolder wraps at its assignment and that
     * recursiveTransformer receives directly, so all three refer to one instance.
     */
    public final Dispatcher scopeProvider;
    /**
     * Built once from the repository and passed by reference to many consumers below, including
     * configProvider, both Assembler instances, the request builders and the signal collectors, so
     * they all share this single store.
     */
    public final SessionStore settingsStore;
    /**
     * Derived from the parent clock, then handed to signalDispatcher, signalComposer,
     * initializerProvider, networkPipeline and rendererCoordinator.
     */
    public final Provider3 handleProvider;
    /**
     * Wraps settingsStore; assembler, collector, bridgeProvider, webViewComposer and
     * configConnector all receive this same object.
     */
    public final Provider3 configProvider;
    /**
     * Assigned partway through the constructor, from repository and appInfo, because cookieBinder,
     * viewCombiner, featureConnector, the renderer factories and registrarProvider read it later.
     */
    public final Provider3 featureProvider;
    public final Provider3 bridgeProvider;
    public final DispatcherHolder dispatcherHolder;
    /**
     * Wraps contextHolder together with the seven-entry signalsList built just before it, so it
     * ends the tracker chain that starts at signalComposer.
     */
    public final Provider3 signalsProvider;
    /**
     * Receives viewProvider and sessionFilter, so both must be built first; it is then read by
     * resultCollector and rendererCoordinator.
     */
    public final Provider3 rendererProvider;
    public final Provider3 initializerProvider;
    public final Provider3 registrarProvider;
    /**
     * Top of the graph: the Registrar assigned here is the only consumer of signalDispatcher,
     * settingFactory, rendererCoordinator, adapterSelector, emptyInstance, gestureFactory and
     * networkSignals.
     */
    public final Provider3 componentProvider;
    /**
     * This field and the fields after it are assigned at the end of the constructor and never read
     * inside it. Many differ from locals of the same class only in their trailing integer
     * argument.
     */
    public final Scheduler eventScheduler;
    public final Counter sequenceCounter;
    public final ViewBinder viewBinder;
    public final Scheduler taskScheduler;
    public final Store contextStore;
    public final RepositoryBinding repositoryBinding;
    public final Store stateStore;
    public final ViewBinder secondaryBinder;
    public final Provider3 cachedScheduler;
    public final Scheduler retryScheduler;
    public final Store lifecycleStore;
    public final ViewBinder overlayBinder;
    public final Provider3 cachedTaskScheduler;
    public final Scheduler batchScheduler;
    public final Store sessionDataStore;
    public final Counter requestCounter;
    public final Counter slotCounter;
    public final Store preferenceStore;
    public final Provider3 cachedBinder;
    public final Provider3 cachedResultBinder;
    public final Provider3 cachedViewScheduler;
    public final Provider3 cachedLinkScheduler;
    public final Scheduler executorScheduler;
    public final Store viewStore;
    public final Counter bufferCounter;
    public final Provider3 storageRelay;
    public final Provider3 signalRelay;
    public final Provider3 selectorProvider;
    public final Store primaryStore;
    public final Counter hitCounter;
    public final Store fallbackStore;
    public final ContextBinding contextBinding;
    public final Store dataStore;
    public final Relay collectorRelay;
    public final Counter ackCounter;
    public final Provider3 contextSelector;
    public final Counter rateCounter;

    /**
     * Of the nine parameters, configSource, executor2 and viewState are each used once, while
     * paramSource and optionSource go through Optional2.ofNullable, so they may be passed as null.
     */
    public ComponentRegistry(AppComponent appComponent, ConfigSource configSource, Dispatcher dispatcher,
                             Executor2 executor2, ContextHolder contextHolder, Repository repository,
                             ViewState viewState, ParamSource paramSource, OptionSource optionSource) {
        this.module = appComponent;
        this.scopeProvider = dispatcher;
        // Must stay first among the settings consumers: configProvider on the next lines and every
        // later builder take this reference when they are constructed.
        this.settingsStore = new SessionStore(repository);
        // The same clock is used again for networkCombiner near the end of the constructor.
        Provider3 clock = appComponent.clock;
        this.handleProvider = Provider3.of(new Mapper2(clock, 11));
        this.configProvider = Provider3.of(new Mapper(this.settingsStore, 2));
        AppInfoProvider appInfo = appComponent.appInfo;
        Provider3 cacheSource = appComponent.cacheSource;
        AdFormatProvider adFormat = appComponent.adFormat;
        Provider3 timeSource = appComponent.timeSource;
        // sdkBuilder later reads Defaults.fallback again instead of using this local, so both
        // places depend on the static field holding the same value at both reads.
        FallbackBinding fallback = Defaults.fallback;
        // The central Assembler, reused by merger, linker, signalDispatcher, requestBuilder, the
        // first-party renderer pieces, registrarDispatcher and rendererCoordinator. It is separate
        // from signalAssembler, which is built with other arguments.
        Provider3 assembler = Provider3.of(new Assembler(appInfo, cacheSource, adFormat, this.settingsStore,
                this.configProvider, fallback, timeSource));
        Provider3 sessionSource = appComponent.sessionSource;
        // sessionHolder feeds sessionWrapper, which in turn backs six ViewBinders (tags 14 to 19),
        // sessionFilter and requestBuilder, so a change here reaches all of them.
        Provider3 sessionHolder = Provider3.of(new Holder2(sessionSource, adFormat, this.settingsStore));
        Provider3 sessionWrapper = Provider3.of(new Wrapper3(sessionSource, sessionHolder, 1));
        ViewBinder sessionBinder = new ViewBinder(sessionWrapper, 18);
        // This wrapper object is shared by combiner and coordinator.
        Wrapper appInfoWrapper = new Wrapper(appInfo, 15);
        Provider3 defaultFactory = Provider3.of(DefaultFactory.INSTANCE);
        Environment2 environment = appComponent.environment;
        // combiner is reused by attached, formatFactory, registrarProvider and
        // firstPartyAssembler.
        Provider3 combiner = Provider3.of(new Combiner(appInfo, appInfoWrapper, environment, Utf8Validator2.validator,
                defaultFactory, 8));
        // paramInstance is reused by paramMapper in the large signal set, so both read the same
        // optional.
        Optional2 paramInstance = Optional2.ofNullable(paramSource);
        // attached backs six Schedulers created in this constructor, with tags 13, 9, 11, 8, 10
        // and 12, none repeated.
        Provider3 attached = Provider3.of(new Attacher(combiner, paramInstance, 1));
        Provider3 attachedSignalScheduler = Provider3.of(new Scheduler(attached, 13));
        Flags flags = appComponent.flags;
        Provider3 uriSource = appComponent.uriSource;
        Provider3 signalSource = appComponent.signalSource;
        Provider3 signalAssembler = Provider3.of(new Assembler(appInfo, this.settingsStore, environment, flags,
                uriSource, clock, signalSource));
        Provider3 signalFilter = Provider3.of(new Filter(signalAssembler, 9));
        Provider3 settingsSource = appComponent.settingsSource;
        Provider3 settingsWrapper = Provider3.of(new Wrapper(settingsSource, 11));
        // repositoryResolver is shared by linker, resolverCollector, sdkBuilder, configConnector
        // and coordinator.
        Provider3 repositoryResolver = Provider3.of(new Resolver(repository, 1));
        // linker backs three Schedulers, with tags 14, 15 and 16.
        Provider3 linker = Provider3.of(new Linker(assembler, cacheSource, repositoryResolver, 1));
        Provider3 linkSignalScheduler = Provider3.of(new Scheduler(linker, 14));
        Provider3 storageSource = appComponent.storageSource;
        Optional2 optionalSource = appComponent.optionalSource;
        // storageBinder backs eight tagged Schedulers (25, 29, 22, 23, 21, 27, 28, 26) plus
        // executorScheduler, so all of them read one binding.
        Provider3 storageBinder = Provider3.of(new Binder(storageSource, optionalSource, 4));
        Scheduler storageSignalScheduler = new Scheduler(storageBinder, 25);
        // Every Store in this constructor is built over contextHolder, and no two of them share a
        // tag.
        Store contextSignalStore = new Store(contextHolder, 11);
        // collector feeds three Relays with tags 1, 2 and 0; the last one becomes the
        // collectorRelay field.
        Provider3 collector = Provider3.of(new Collector(signalSource, this.settingsStore, this.configProvider));
        Relay firstCollectorRelay = new Relay(collector, 1);
        Provider3 versionSource = appComponent.versionSource;
        Binder versionBinder = new Binder(appInfo, versionSource, 6);
        Provider3 versionTransformer = Provider3.of(new Transformer(versionBinder, 19));
        Provider3 jobSource = appComponent.jobSource;
        Provider3 jobBinder = Provider3.of(new Binder(appInfo, jobSource, 5));
        Provider3 jobRelay = Provider3.of(new Relay(jobBinder, 4));
        // The two arguments to ListFactory.create match the calls that follow, here 8 add calls
        // and 2 addAll calls; each list in this constructor keeps that match, so update both
        // numbers when entries change.
        ListBuilder signalListBuilder = ListFactory.create(8, 2);
        signalListBuilder.add(sessionBinder);
        signalListBuilder.add(attachedSignalScheduler);
        signalListBuilder.add(signalFilter);
        signalListBuilder.add(settingsWrapper);
        signalListBuilder.add(linkSignalScheduler);
        // Each storageBinder Scheduler and each contextHolder Store placed in a list here goes in
        // through addAll, not add.
        signalListBuilder.addAll(storageSignalScheduler);
        signalListBuilder.addAll(contextSignalStore);
        signalListBuilder.add(firstCollectorRelay);
        signalListBuilder.add(versionTransformer);
        signalListBuilder.add(jobRelay);
        ListFactory signalList = signalListBuilder.build();
        // signalSelector is used twice: by signalDispatcher and by networkSignals.
        Selector signalSelector = new Selector(signalList, 11);
        Provider3 dataSource = appComponent.dataSource;
        Provider3 infoSource = appComponent.infoSource;
        // signalDispatcher is passed only to componentProvider.
        Dispatcher2 signalDispatcher = new Dispatcher2(optionalSource, appInfo, environment, this.settingsStore,
                fallback, this.handleProvider, assembler, dataSource, infoSource, signalSelector);
        Provider3 signalsResolver = Provider3.of(Resolver3.INSTANCE);
        Provider3 rendererFactory = Provider3.of(Factory3.INSTANCE);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated; the two-entry size matches the two puts.
        LinkedHashMap formatMap = Maps.create(2);
        zzfkm signalsKey = zzfkm.SIGNALS;
        Checks.requireNonNull(signalsKey, "key");
        formatMap.put(signalsKey, signalsResolver);
        zzfkm rendererKey = zzfkm.RENDERER;
        Checks.requireNonNull(rendererKey, "key");
        formatMap.put(rendererKey, rendererFactory);
        MapBinding formatProviders = new MapBinding(formatMap);
        // Joins combiner with the two-key format map; the result reaches rendererSelector through
        // formatTransformer and the renderer list.
        ProviderFactory2 formatFactory = new ProviderFactory2(combiner, formatProviders, 20);
        Provider3 formatTransformer = Provider3.of(new Transformer(formatFactory, 18));
        // A fixed two-entry list of singletons with no addAll entries, matching create(2, 0).
        ListBuilder defaultsBuilder = ListFactory.create(2, 0);
        defaultsBuilder.add(DefaultPolicy.INSTANCE);
        defaultsBuilder.add(DefaultGate.INSTANCE);
        ListFactory defaults = defaultsBuilder.build();
        Provider3 merger = Provider3.of(new Merger(assembler, defaults, sessionSource, 10));
        Provider3 mergeScheduler = Provider3.of(new Scheduler(merger, 18));
        Scheduler storageRendererScheduler = new Scheduler(storageBinder, 29);
        // The same tracker object goes to trackerFactory, trackerCombiner and networkPipeline.
        Provider3 tracker = Provider3.of(Tracker.INSTANCE);
        Wrapper handleWrapper = new Wrapper(appInfo, 19);
        Provider3 handleSource = appComponent.handleSource;
        // The chain runs handleWrapper and handleSource into handleFactory, then flags into
        // flagFactory, then tracker into trackerFactory. handleFactory is also reused directly by
        // trackerCombiner.
        ProviderFactory2 handleFactory = new ProviderFactory2(handleWrapper, handleSource, 25);
        ProviderFactory2 flagFactory = new ProviderFactory2(handleFactory, flags, 27);
        ProviderFactory2 trackerFactory = new ProviderFactory2(tracker, flagFactory, 28);
        Provider3 trackerTransformer = Provider3.of(new Transformer(trackerFactory, 20));
        // The 2 and 2 match two add calls (mergeScheduler, trackerTransformer) and two addAll
        // calls (formatTransformer, storageRendererScheduler).
        ListBuilder rendererListBuilder = ListFactory.create(2, 2);
        rendererListBuilder.addAll(formatTransformer);
        rendererListBuilder.add(mergeScheduler);
        rendererListBuilder.addAll(storageRendererScheduler);
        rendererListBuilder.add(trackerTransformer);
        ListFactory rendererList = rendererListBuilder.build();
        Selector rendererSelector = new Selector(rendererList, 25);
        // rendererPairer pairs dataSource with the renderer selector and is one of the most reused
        // objects: featureConnector, coordinator, both third-party Composers, rendererCoordinator
        // and componentProvider all receive it.
        Provider3 rendererPairer = Provider3.of(new Pairer(dataSource, rendererSelector));
        MeasurementConfig measurementConfig = appComponent.measurementConfig;
        Wrapper npaSetting = new Wrapper(measurementConfig, 7);
        Wrapper inspectorServerData = new Wrapper(signalSource, 4);
        // A two-entry map keyed by setting name; it and the nine-entry handler map below are
        // combined into settingFactory.
        LinkedHashMap settingMap = Maps.create(2);
        settingMap.put("setAppMeasurementNPA", npaSetting);
        settingMap.put("setInspectorServerData", inspectorServerData);
        MapBinding settingProviders = new MapBinding(settingMap);
        // Must stay above cookieBinder, its first use, on the next line.
        this.featureProvider = Provider3.of(new ProviderFactory2(repository, appInfo, 9));
        ViewBinder cookieBinder = new ViewBinder(this.featureProvider, 4);
        Provider3 pathSource = appComponent.pathSource;
        Wrapper renderInBrowser = new Wrapper(pathSource, 6);
        Provider3 urlOptOut = Provider3.of(new Wrapper(flags, 1));
        Wrapper verticalOptOut = new Wrapper(flags, 2);
        Wrapper consentConfig = new Wrapper(appInfo, 5);
        Wrapper inspectorGesture = new Wrapper(signalSource, 3);
        Wrapper testMode = new Wrapper(signalSource, 8);
        // Unlike the Wrapper entries beside it, this handler is a lazy Handle over a singleton.
        Handle privacyConsent = LazyProvider.of(Flusher.INSTANCE);
        Wrapper topicsWrapper = new Wrapper(appInfo, 21);
        Transformer topicsTransformer = new Transformer(topicsWrapper, 1);
        // The capacity of 9 matches the nine string keys put below; keys are looked up by exact
        // name, so renaming one changes which entry a caller gets.
        MapBindingBuilder settingHandlers = new MapBindingBuilder(9);
        settingHandlers.put("setCookie", cookieBinder);
        settingHandlers.put("setRenderInBrowser", renderInBrowser);
        settingHandlers.put("contentUrlOptedOutSetting", urlOptOut);
        settingHandlers.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingHandlers.put("setAppMeasurementConsentConfig", consentConfig);
        settingHandlers.put("setInspectorGesture", inspectorGesture);
        settingHandlers.put("setTestMode", testMode);
        settingHandlers.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsTransformer);
        MapBinding settingHandlerMap = settingHandlers.build();
        // settingFactory is passed only to componentProvider.
        ProviderFactory2 settingFactory = new ProviderFactory2(settingProviders, settingHandlerMap, 1);
        Joiner2 joiner = new Joiner2(appComponent.firstSource, appComponent.secondSource, jobSource, 0);
        // Assigned here because viewCombiner on the next line, and later recursivePipeline,
        // rendererCoordinator and componentProvider, read it.
        this.bridgeProvider = Provider3.of(new ProviderFactory2(repository, this.configProvider, 8));
        Combiner viewCombiner = new Combiner(viewState, sessionSource, joiner, this.bridgeProvider, infoSource, 14);
        // viewProvider is shared by rendererProvider, recursivePipeline, rendererPipeline,
        // resultCollector and rendererCoordinator.
        Provider3 viewProvider = Provider3.of(viewCombiner);
        Provider3 formatBinder = Provider3.of(new Binder(appInfo, adFormat, 11));
        Relay formatRelay = new Relay(formatBinder, 10);
        Provider3 attachedListScheduler = Provider3.of(new Scheduler(attached, 9));
        Provider3 linkListScheduler = Provider3.of(new Scheduler(linker, 15));
        Scheduler storageListScheduler = new Scheduler(storageBinder, 22);
        Store contextListStore = new Store(contextHolder, 2);
        Relay secondCollectorRelay = new Relay(collector, 2);
        Provider3 featureConnector = Provider3.of(new Connector(rendererPairer, this.featureProvider, 11));
        Provider3 requestSource = appComponent.requestSource;
        Provider3 locationSource = appComponent.locationSource;
        Aggregator requestAggregator = new Aggregator(requestSource, this.settingsStore, appInfo, locationSource);

        // Signal sources gathered into one set further down
        Pairer requestSignal = new Pairer(requestAggregator, dataSource, 0);
        // Most entries in the large signal set follow one pattern: a source is wrapped or mapped,
        // then paired with dataSource in a Pairer whose trailing integer differs from the others.
        Mapper2 appMapper = new Mapper2(appInfo, 3);
        Pairer appSignal = new Pairer(appMapper, dataSource, 10);
        Provider3 outputSource = appComponent.outputSource;
        Joiner2 outputJoiner = new Joiner2(outputSource, uriSource, appComponent.bundleSource, 1);
        Pairer outputSignal = new Pairer(outputJoiner, dataSource, 1);
        Wrapper appSignalWrapper = new Wrapper(appInfo, 29);
        Pairer appWrapperSignal = new Pairer(appSignalWrapper, dataSource, 5);
        Provider3 signalExecutor = appComponent.signalExecutor;
        // The signalConfig and signalPolicy Joiner2 instances take signalExecutor but not
        // dataSource, while the six SignalCollectors take both.
        Joiner2 signalConfigSignal = new Joiner2(appComponent.signalConfig, appComponent.signalConfigStore,
                signalExecutor, 5);
        // The six SignalCollectors (tags 2, 4, 5, 0, 1, 3) each read a matching pair of parent
        // fields, a signal source and its store, plus the shared executor and dataSource.
        SignalCollector signalOptionsSignal = new SignalCollector(appComponent.signalOptions,
                appComponent.signalOptionsStore, signalExecutor, dataSource, 2);
        SignalCollector signalSettingsSignal = new SignalCollector(appComponent.signalSettings,
                appComponent.signalSettingsStore, signalExecutor, dataSource, 4);
        Binder requestSignalBinder = new Binder(requestSource, dataSource, 8);
        SignalCollector signalParamsSignal = new SignalCollector(appComponent.signalParams,
                appComponent.signalParamsStore, signalExecutor, dataSource, 5);
        Binder preferenceSignal = new Binder(appComponent.preferenceSource, dataSource, 7);
        Joiner2 memorySignal = new Joiner2(appComponent.memorySource, signalExecutor, dataSource, 4);
        Provider3 networkSource = appComponent.networkSource;
        Mapper2 networkMapper = new Mapper2(networkSource, 4);
        Pairer networkSignal = new Pairer(networkMapper, dataSource, 11);
        Binder versionAppBinder = new Binder(versionSource, appInfo, 9);
        Pairer versionSignal = new Pairer(versionAppBinder, dataSource, 13);
        Wrapper dataSignalWrapper = new Wrapper(dataSource, 28);
        Mapper2 pathMapper = new Mapper2(pathSource, 2);
        Pairer pathSignal = new Pairer(pathMapper, dataSource, 9);
        SignalCollector signalSpecSignal = new SignalCollector(appComponent.signalSpec, appComponent.signalSpecStore,
                signalExecutor, dataSource, 0);
        Mapper2 appDetailMapper = new Mapper2(appInfo, 6);
        Pairer appDetailSignal = new Pairer(appDetailMapper, dataSource, 14);
        // optionSource may be null; the optional built here is wrapped and then paired like the
        // other signals.
        Optional2 optionInstance = Optional2.ofNullable(optionSource);
        Wrapper optionWrapper = new Wrapper(optionInstance, 26);
        Pairer optionSignal = new Pairer(optionWrapper, dataSource, 3);
        Holder2 fallbackHolder = new Holder2(appComponent.webSource, this.settingsStore, fallback, 1);
        Pairer fallbackSignal = new Pairer(fallbackHolder, dataSource, 4);
        Wrapper dataListWrapper = new Wrapper(dataSource, 27);
        Mapper2 signalMapper = new Mapper2(signalSource, 1);
        Pairer signalSourceSignal = new Pairer(signalMapper, dataSource, 8);
        Mapper settingsMapper = new Mapper(this.settingsStore, 4);
        Pairer settingsSignal = new Pairer(settingsMapper, dataSource, 7);
        Collector resolverCollector = new Collector(this.settingsStore, appComponent.orientationSource,
                repositoryResolver);
        ProviderFactory2 resolverSignal = new ProviderFactory2(resolverCollector, dataSource, 29);
        Joiner2 signalPolicySignal = new Joiner2(appComponent.signalPolicy, appComponent.signalPolicyStore,
                signalExecutor, 3);
        Holder2 environmentHolder = new Holder2(appInfo, this.settingsStore, environment, 3);
        Pairer environmentSignal = new Pairer(environmentHolder, dataSource, 12);
        SignalCollector signalRulesSignal = new SignalCollector(appComponent.signalRules,
                appComponent.signalRulesStore, signalExecutor, dataSource, 1);
        Mapper2 appBaseMapper = new Mapper2(appInfo, 0);
        // Unlike the other Pairers in the set, this one pairs with appInfo rather than dataSource,
        // and it enters the list through addAll.
        Pairer appBasePairer = new Pairer(appBaseMapper, appInfo, 6);
        SignalCollector signalProfileSignal = new SignalCollector(appComponent.signalProfile,
                appComponent.signalProfileStore, signalExecutor, dataSource, 3);
        Wrapper appDetailWrapper = new Wrapper(appInfo, 25);
        Pairer appDetailWrapperSignal = new Pairer(appDetailWrapper, dataSource, 2);
        // This Holder2 takes no trailing integer, unlike the other Holder2 instances built here.
        Holder2 consentHolder = new Holder2(this.settingsStore, appComponent.consentSource, flags);
        Transformer configTransformer = new Transformer(configSource, 2);
        // Assigned before dispatcherTransformer on the next line; rendererCombiner reads it again
        // later.
        this.dispatcherHolder = new DispatcherHolder(dispatcher);
        Transformer dispatcherTransformer = new Transformer(this.dispatcherHolder, 11);
        // The 1 and 1 match one addAll (dispatcherTransformer) and one add (fallback);
        // dispatcherList is also wrapped into the signal set as dispatcherListWrapper.
        ListBuilder dispatcherListBuilder = ListFactory.create(1, 1);
        dispatcherListBuilder.addAll(dispatcherTransformer);
        dispatcherListBuilder.add(fallback);
        ListFactory dispatcherList = dispatcherListBuilder.build();
        Merger configMerger = new Merger(configTransformer, this.featureProvider, dispatcherList, 26);
        // sessionFilter is reused by rendererProvider, so both request builders see the same
        // filter.
        Filter sessionFilter = new Filter(sessionWrapper, 12);
        Provider3 rendererSource = appComponent.rendererSource;
        Provider3 webViewSource = appComponent.webViewSource;
        Provider3 viewSource = appComponent.viewSource;
        RequestBuilder requestBuilder = new RequestBuilder(appInfo, sessionFilter, rendererSource, sessionWrapper,
                formatBinder, this.settingsStore, assembler, webViewSource, viewSource);
        ConfigMerger sessionMerger = new ConfigMerger(sessionSource, this.settingsStore, 1);
        Wrapper dispatcherListWrapper = new Wrapper(dispatcherList, 24);
        Resolver baseResolver = new Resolver(repository, 0);
        Transformer resolverTransformer = new Transformer(baseResolver, 21);
        Mapper2 paramMapper = new Mapper2(paramInstance, 5);
        ConfigMerger formatMerger = new ConfigMerger(this.settingsStore, adFormat);
        Provider3 viewAggregator = Provider3.of(new Aggregator(timeSource, appInfo, this.settingsStore, viewSource));
        Wrapper3 viewWrapper = new Wrapper3(viewAggregator, dataSource, 12);
        Provider3 outputWrapper = Provider3.of(new Wrapper(outputSource, 22));
        // Reads Defaults.fallback directly and reuses outputWrapper, which outputRendererWrapper
        // also wraps later.
        RequestBuilder sdkBuilder = new RequestBuilder(dataSource, Defaults.fallback, appComponent.queueSource,
                this.featureProvider, this.settingsStore, outputWrapper, outputSource, appComponent.sdkSource,
                repositoryResolver);
        Connector configConnector = new Connector(this.configProvider, repositoryResolver, 14);
        Joiner2 locationJoiner = new Joiner2(appInfo, locationSource, dataSource, 2);
        Pipeline topicsPipeline = new Pipeline(flags, appInfo, dataSource, topicsWrapper, this.settingsStore,
                environment, 5);
        // The 41 and 2 match the 41 add calls and the two addAll calls (dataListWrapper,
        // appBasePairer) below; the order of calls sets the order of entries.
        ListBuilder signalSetBuilder = ListFactory.create(41, 2);
        signalSetBuilder.add(requestSignal);
        signalSetBuilder.add(appSignal);
        signalSetBuilder.add(outputSignal);
        signalSetBuilder.add(appWrapperSignal);
        signalSetBuilder.add(signalConfigSignal);
        signalSetBuilder.add(signalOptionsSignal);
        signalSetBuilder.add(signalSettingsSignal);
        signalSetBuilder.add(requestSignalBinder);
        signalSetBuilder.add(signalParamsSignal);
        signalSetBuilder.add(preferenceSignal);
        signalSetBuilder.add(memorySignal);
        signalSetBuilder.add(networkSignal);
        signalSetBuilder.add(versionSignal);
        signalSetBuilder.add(dataSignalWrapper);
        signalSetBuilder.add(pathSignal);
        signalSetBuilder.add(signalSpecSignal);
        signalSetBuilder.add(appDetailSignal);
        signalSetBuilder.add(optionSignal);
        signalSetBuilder.add(fallbackSignal);
        signalSetBuilder.addAll(dataListWrapper);
        signalSetBuilder.add(signalSourceSignal);
        signalSetBuilder.add(settingsSignal);
        signalSetBuilder.add(resolverSignal);
        signalSetBuilder.add(signalPolicySignal);
        signalSetBuilder.add(environmentSignal);
        signalSetBuilder.add(signalRulesSignal);
        signalSetBuilder.addAll(appBasePairer);
        signalSetBuilder.add(signalProfileSignal);
        signalSetBuilder.add(appDetailWrapperSignal);
        signalSetBuilder.add(consentHolder);
        signalSetBuilder.add(configMerger);
        signalSetBuilder.add(requestBuilder);
        signalSetBuilder.add(sessionMerger);
        signalSetBuilder.add(dispatcherListWrapper);
        signalSetBuilder.add(resolverTransformer);
        signalSetBuilder.add(paramMapper);
        signalSetBuilder.add(formatMerger);
        signalSetBuilder.add(viewWrapper);
        // This entry comes straight from the parent component instead of being built here.
        signalSetBuilder.add(appComponent.extraSignal);
        signalSetBuilder.add(sdkBuilder);
        signalSetBuilder.add(configConnector);
        signalSetBuilder.add(locationJoiner);
        signalSetBuilder.add(topicsPipeline);
        ListFactory signalSet = signalSetBuilder.build();
        // signalComposer combines the full signal set with handleProvider and jobSource; its only
        // consumer is coordinator.
        Composer signalComposer = new Composer(appInfo, signalSet, this.handleProvider, jobSource, 13);
        // webViewComposer is shared by webViewBinder and the cachedResultBinder field.
        Provider3 webViewComposer = Provider3.of(new Composer(sessionSource, webViewSource, this.settingsStore,
                this.configProvider, 4));
        Provider3 webViewBinder = Provider3.of(new ViewBinder(webViewComposer, 21));
        ListBuilder webViewListBuilder = ListFactory.create(0, 1);
        webViewListBuilder.addAll(webViewBinder);
        ListFactory webViewList = webViewListBuilder.build();
        Provider3 webViewSelector = Provider3.of(new Selector(webViewList, 16));
        // coordinator is used by trackerCombiner and by componentProvider, so it sits on both the
        // signals path and the top-level path.
        Coordinator coordinator = new Coordinator(rendererPairer, environment, appComponent.trackingSource,
                appInfoWrapper, appComponent.consentSource, featureConnector, flags, defaultFactory, signalComposer,
                this.settingsStore, webViewSelector, repositoryResolver);
        Combiner trackerCombiner = new Combiner(appInfo, coordinator, tracker, handleFactory, flags);
        // trackerBinding feeds two Relays: tag 7 goes into signalsList and tag 8 becomes the
        // signalRelay field.
        Provider3 trackerBinding = Provider3.of(new ProviderFactory2(trackerCombiner, flags, 26));
        Provider3 trackerRelay = Provider3.of(new Relay(trackerBinding, 7));
        // The 5 and 2 match five add calls and two addAll calls.
        ListBuilder signalsListBuilder = ListFactory.create(5, 2);
        signalsListBuilder.add(formatRelay);
        signalsListBuilder.add(attachedListScheduler);
        signalsListBuilder.add(linkListScheduler);
        signalsListBuilder.addAll(storageListScheduler);
        signalsListBuilder.addAll(contextListStore);
        signalsListBuilder.add(secondCollectorRelay);
        signalsListBuilder.add(trackerRelay);
        ListFactory signalsList = signalsListBuilder.build();
        this.signalsProvider = Provider3.of(new ProviderFactory2(contextHolder, signalsList, 10));
        Resolver rendererResolver = new Resolver(repository, 2);
        Provider3 emptySource = Provider3.of(EmptySource.INSTANCE);
        this.rendererProvider = Provider3.of(new RequestBuilder(viewProvider, environment, sessionFilter,
                rendererSource, this.featureProvider, rendererResolver, emptySource, sessionSource, timeSource));
        // recursiveTransformer, recursiveResolver and contextRendererStore are reused by
        // rendererPipeline below in a different argument order, with renderSettings in place of
        // bridgeProvider; keep each call's order as written.
        Transformer recursiveTransformer = new Transformer(dispatcher, 10);
        Resolver recursiveResolver = new Resolver(repository, 3);
        Store contextRendererStore = new Store(contextHolder, 14);
        Pipeline recursivePipeline = new Pipeline(optionalSource, recursiveTransformer, recursiveResolver,
                contextRendererStore, viewProvider, this.bridgeProvider);
        // Each renderer map is keyed by a renderer name string; recursive, third-party and
        // first-party maps are kept separate and combined only in rendererCombiner.
        MapBindingBuilder recursiveBuilder = MapBinding.builder(1);
        recursiveBuilder.add("RecursiveRendererNative", recursivePipeline);
        MapBinding recursiveRenderers = recursiveBuilder.build();
        // Passes this instance out while initializerProvider, registrarProvider, componentProvider
        // and every field from eventScheduler onward are still unassigned. Code run through
        // selfInstance during construction will not see those fields set.
        Optional2 selfInstance = Optional2.of(this);
        Provider3 contextSource = appComponent.contextSource;
        // The two RendererFactory instances differ in their third argument (contextSource or
        // environment) and their tag (2 or 3).
        RendererFactory contextRenderer = new RendererFactory(this.featureProvider, selfInstance, contextSource, 2);
        Provider3 adapterSource = appComponent.adapterSource;
        Provider3 mediationSource = appComponent.mediationSource;
        // Both Composers use tag 11; ThirdPartyRenderer gets mediationSource and contextRenderer,
        // and RtbRendererNative gets outputRendererWrapper and environmentRenderer.
        Composer thirdPartyRenderer = new Composer(rendererPairer, adapterSource, mediationSource, contextRenderer,
                11);
        Wrapper3 outputRendererWrapper = new Wrapper3(outputWrapper, outputSource, 11);
        RendererFactory environmentRenderer = new RendererFactory(this.featureProvider, selfInstance, environment,
                3);
        Composer rtbRenderer = new Composer(rendererPairer, adapterSource, outputRendererWrapper,
                environmentRenderer, 11);
        MapBindingBuilder thirdPartyBuilder = MapBinding.builder(2);
        thirdPartyBuilder.add("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBuilder.add("RtbRendererNative", rtbRenderer);
        MapBinding thirdPartyRenderers = thirdPartyBuilder.build();
        // sessionLazy is built on appInfoLazy, and firstPartyAssembler receives sessionLazy rather
        // than sessionSource directly.
        Handle appInfoLazy = LazyProvider.of(new Wrapper(appInfo, 0));
        Handle sessionLazy = LazyProvider.of(new Binder(appInfoLazy, sessionSource, 3));
        // Must precede registrarProvider, which receives it.
        this.initializerProvider = Provider3.of(new Initializer(appInfo, dataSource, this.handleProvider));
        RenderSettings renderSettings = appComponent.renderSettings;
        Wrapper renderSettingsWrapper = new Wrapper(renderSettings, 13);
        DeviceSettings deviceSettings = appComponent.deviceSettings;
        Provider3 scriptSource = appComponent.scriptSource;
        Provider3 cacheStore = appComponent.cacheStore;
        Provider3 keySource = appComponent.keySource;
        // Must precede registrarDispatcher and firstPartyAssembler, which both receive it.
        this.registrarProvider = Provider3.of(new Registrar(this.featureProvider, timeSource,
                this.initializerProvider, environment, deviceSettings, combiner, renderSettingsWrapper, scriptSource,
                cacheStore, jobSource, keySource));
        // One no-op handler instance is shared by registrarDispatcher, firstPartyAssembler and
        // firstPartyRenderer.
        Provider3 noOpHandler = Provider3.of(NoOpHandler.INSTANCE);
        Provider3 serviceSource = appComponent.serviceSource;
        Provider3 registrarDispatcher = Provider3.of(new Dispatcher2(this.settingsStore, contextSource,
                this.registrarProvider, this.featureProvider, jobSource, infoSource, serviceSource, noOpHandler,
                assembler, networkSource));
        // firstPartyAssembler is reused by assemblerFactory and firstPartyMerger, and that merger
        // feeds firstPartyRenderer.
        RendererAssembler firstPartyAssembler = new RendererAssembler(this.featureProvider, sessionLazy, timeSource,
                environment, deviceSettings, combiner, this.settingsStore, registrarDispatcher, this.registrarProvider,
                dataSource, jobSource, infoSource, serviceSource, noOpHandler, scriptSource, cacheStore, assembler,
                networkSource);
        ProviderFactory2 assemblerFactory = new ProviderFactory2(firstPartyAssembler, assembler, 16);
        Merger firstPartyMerger = new Merger(firstPartyAssembler, assemblerFactory, assembler, 7);
        Provider3 loaderSource = appComponent.loaderSource;
        Assembler firstPartyRenderer = new Assembler(selfInstance, firstPartyMerger, loaderSource, noOpHandler,
                assembler, environment, this.featureProvider);
        MapBindingBuilder firstPartyBuilder = MapBinding.builder(1);
        firstPartyBuilder.add("FirstPartyRenderer", firstPartyRenderer);
        MapBinding firstPartyRenderers = firstPartyBuilder.build();
        Provider3 rendererPipeline = Provider3.of(new Pipeline(optionalSource, recursiveResolver,
                contextRendererStore, recursiveTransformer, renderSettings, viewProvider));
        // Brings the three renderer maps, rendererPipeline and dispatcherHolder together;
        // resultCollector and rendererCoordinator both read the result.
        Provider3 rendererCombiner = Provider3.of(new Combiner(recursiveRenderers,
                thirdPartyRenderers, firstPartyRenderers, rendererPipeline,
                this.dispatcherHolder, 7));
        ResultCollector resultCollector = new ResultCollector(dataSource, rendererCombiner, viewProvider,
                this.rendererProvider, 1);
        // rendererCoordinator needs signalsProvider, rendererProvider, rendererCombiner and
        // resultCollector, so all four must be built above it.
        Coordinator rendererCoordinator = new Coordinator(appInfo, rendererPairer, viewProvider,
                this.signalsProvider, this.rendererProvider, infoSource, rendererCombiner, dataSource,
                this.bridgeProvider, this.handleProvider, resultCollector, assembler);
        ViewBinder adapterBinder = new ViewBinder(sessionWrapper, 19);
        Provider3 attachedAdapterScheduler = Provider3.of(new Scheduler(attached, 11));
        // The 2 and 0 match two add calls and no addAll.
        ListBuilder adapterListBuilder = ListFactory.create(2, 0);
        adapterListBuilder.add(adapterBinder);
        adapterListBuilder.add(attachedAdapterScheduler);
        ListFactory adapterList = adapterListBuilder.build();
        Provider3 adapterSelector = Provider3.of(new Selector(adapterList, 15));
        // Built from a literal null and passed only to componentProvider.
        Optional2 emptyInstance = Optional2.ofNullable(null);
        Wrapper networkAppWrapper = new Wrapper(appInfo, 17);
        GestureSettings gestureSettings = appComponent.gestureSettings;
        Wrapper gestureWrapper = new Wrapper(gestureSettings, 18);
        DisplaySettings displaySettings = appComponent.displaySettings;
        Provider3 taskSource = appComponent.taskSource;
        // networkCombiner is shared by gestureFactory and networkFactory.
        Combiner networkCombiner = new Combiner(appInfo, displaySettings, gestureWrapper,
                taskSource, clock, 9);
        ProviderFactory2 gestureFactory = new ProviderFactory2(networkAppWrapper, networkCombiner, 24);
        Relay featureRelay = new Relay(this.featureProvider, 6);
        ProviderFactory2 networkFactory = new ProviderFactory2(featureRelay, networkCombiner, 22);
        Pipeline networkPipeline = new Pipeline(appInfo, this.settingsStore, networkFactory, dataSource, tracker,
                this.handleProvider, 1);
        // A single "Network" entry, wrapped in a ProviderMap rather than the MapBinding used for
        // the other maps, and then combined with signalSelector.
        LinkedHashMap networkMap = Maps.create(1);
        networkMap.put("Network", networkPipeline);
        ProviderMap networkProviders = new ProviderMap(networkMap);
        ProviderFactory2 networkSignals = new ProviderFactory2(networkProviders, signalSelector, 23);
        this.componentProvider = Provider3.of(new Registrar(signalDispatcher, this.settingsStore, rendererPairer,
                settingFactory, rendererCoordinator, adapterSelector, emptyInstance, gestureFactory, coordinator,
                networkSignals, this.bridgeProvider));
        // From here on each field gets its own binding; these are exposed to outside code and are
        // not wired into componentProvider.
        this.eventScheduler = new Scheduler(storageBinder, 23);
        this.sequenceCounter = new Counter(19);
        this.viewBinder = new ViewBinder(sessionWrapper, 15);
        this.taskScheduler = new Scheduler(storageBinder, 21);
        this.contextStore = new Store(contextHolder, 5);
        this.repositoryBinding = new RepositoryBinding(repository);
        this.stateStore = new Store(contextHolder, 10);
        this.secondaryBinder = new ViewBinder(sessionWrapper, 14);
        this.cachedScheduler = Provider3.of(new Scheduler(attached, 8));
        this.retryScheduler = new Scheduler(storageBinder, 27);
        this.lifecycleStore = new Store(contextHolder, 1);
        this.overlayBinder = new ViewBinder(sessionWrapper, 16);
        this.cachedTaskScheduler = Provider3.of(new Scheduler(attached, 10));
        this.batchScheduler = new Scheduler(storageBinder, 28);
        this.sessionDataStore = new Store(contextHolder, 4);
        this.requestCounter = new Counter(23);
        this.slotCounter = new Counter(25);
        this.preferenceStore = new Store(contextHolder, 13);
        this.cachedBinder = Provider3.of(new ViewBinder(sessionWrapper, 17));
        this.cachedResultBinder = Provider3.of(new ViewBinder(webViewComposer, 20));
        this.cachedViewScheduler = Provider3.of(new Scheduler(attached, 12));
        this.cachedLinkScheduler = Provider3.of(new Scheduler(linker, 16));
        // The only Scheduler given executor2, and it has no integer tag.
        this.executorScheduler = new Scheduler(executor2, storageBinder);
        this.viewStore = new Store(contextHolder, 6);
        // Unlike the other Counters, which take an integer, this one is built from contextHolder.
        this.bufferCounter = new Counter(contextHolder);
        this.storageRelay = Provider3.of(new Relay(jobBinder, 3));
        this.signalRelay = Provider3.of(new Relay(trackerBinding, 8));
        Scheduler storageSelectorScheduler = new Scheduler(storageBinder, 26);
        Store contextSelectorStore = new Store(contextHolder, 12);
        // The 0 and 2 match the two addAll calls and no add calls.
        ListBuilder selectorListBuilder = ListFactory.create(0, 2);
        selectorListBuilder.addAll(storageSelectorScheduler);
        selectorListBuilder.addAll(contextSelectorStore);
        ListFactory selectorList = selectorListBuilder.build();
        this.selectorProvider = Provider3.of(new Selector(selectorList, 14));
        this.primaryStore = new Store(contextHolder, 0);
        this.hitCounter = new Counter(26);
        this.fallbackStore = new Store(contextHolder, 3);
        this.contextBinding = new ContextBinding(contextHolder);
        this.dataStore = new Store(contextHolder, 7);
        this.collectorRelay = new Relay(collector, 0);
        this.ackCounter = new Counter(24);
        Store contextExtraStore = new Store(contextHolder, 8);
        // The 0 and 1 match the single addAll call.
        ListBuilder contextListBuilder = ListFactory.create(0, 1);
        contextListBuilder.addAll(contextExtraStore);
        ListFactory contextList = contextListBuilder.build();
        this.contextSelector = Provider3.of(new Selector(contextList, 7));
        this.rateCounter = new Counter(21);
    }
}
