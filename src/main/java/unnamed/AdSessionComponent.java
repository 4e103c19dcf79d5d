/*
 * Wires a graph of Provider3 objects for one ad session from an AppComponent, a
 * SessionComponentFactory module, a RequestConfig, a ConfigHolder and a SchedulerHolder, then
 * builds an AdSession from them in session(). The constructor only creates and links providers and
 * calls get() on none of them itself. Most groups follow one pattern: plain sources and set
 * sources go into a ListFactory, and a Dispatcher over it is wrapped into a provider field.
 * session() then pulls values from those fields and from module and config providers, builds two
 * listener collections and passes everything to AdSession.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgpo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every provider field is final and assigned once in the constructor, before anything that takes
 * it as input. For example, networkProvider feeds cacheProvider, which feeds the request group's
 * LinkFactory. Java rejects reading a blank final field by its name before it is assigned, so
 * moving an assignment below one of its uses will not compile.
 */
public final class AdSessionComponent extends ComponentBase {
    /**
     * The five constructor inputs are kept because session() reads them directly: environment for
     * request info, params, label and settings; lifecycle for client state, options and collect;
     * scheduler for count; config and module for more providers.
     */
    public final AppComponent config;
    public final SessionComponentFactory module;
    public final RequestConfig environment;
    public final ConfigHolder lifecycle;
    public final SchedulerHolder scheduler;
    /**
     * session() casts this provider's value to SignalSet; it combines the module's primary and
     * secondary signals with the assembled context and an estimator pool.
     */
    public final Provider3 sessionProvider;
    /**
     * Besides being read as a StateStore in session(), this provider is paired with
     * config.coreProvider in Mergers under several integer arguments, and each Merger feeds a
     * different group.
     */
    public final Provider3 clientProvider;
    public final Provider3 contextProvider;
    public final Provider3 storageProvider;
    public final Provider3 networkProvider;
    public final Provider3 cacheProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 requestProvider;
    public final Provider3 interceptorProvider;
    public final Provider3 listenerProvider;
    public final Provider3 parserProvider;
    public final Provider3 loaderProvider;
    public final Provider3 resolverProvider;
    public final Provider3 handlerProvider;
    public final Provider3 formatterProvider;
    public final Provider3 executorProvider;
    public final Provider3 factoryProvider;
    public final Provider3 pipelineProvider;
    public final Provider3 dispatchProvider;

    /**
     * Several config and module fields are read into new locals more than once (core, core2,
     * core3; data through data5; format through format3). Each one re-reads the same field just
     * before the provider that needs it.
     */
    public AdSessionComponent(AppComponent config, SessionComponentFactory module, RequestConfig environment, ConfigHolder lifecycle, SchedulerHolder scheduler) {
        this.config = config;
        this.module = module;
        this.environment = environment;
        this.lifecycle = lifecycle;
        this.scheduler = scheduler;
        // Four Builders over the same RequestConfig differ only in their integer argument (0 here,
        // later 3, 2 and 1). This 0 variant is passed to many of the providers below.
        Builder environmentFactory = new Builder(environment, 0);
        Provider3 moduleContext = module.contextProvider;
        Provider3 wrappedContext = Provider3.wrap(new Wrapper5(moduleContext, environmentFactory, 1));
        // The same wrappedContext is wrapped again later with argument 8 for the loader group, so
        // both groups share one underlying context provider.
        Provider3 assembledContext = Provider3.wrap(new Assembler(wrappedContext, 7));
        Provider3 sender = config.senderProvider;
        Provider3 senderList = Provider3.wrap(new ListWrapper(sender, 9));
        Provider3 environmentWrapper = Provider3.wrap(new Wrapper(environmentFactory, 0));
        Environment2 environment2 = config.environment;
        // The same Counter instance is passed to ServiceFactory further down.
        Counter counter = Creator.INSTANCE;
        Provider3 composed = Provider3.wrap(new ComposedProvider(environment2, environmentWrapper, counter));
        AppInfo appInfo = config.appInfo;
        Provider3 merged = Provider3.wrap(new Merger(appInfo, composed, 0));
        Provider3 viewPool = Provider3.wrap(new ViewPool(composed, senderList, 3));
        Provider3 coreProvider = config.coreProvider;
        Provider3 flagsProvider = config.flagsProvider;
        // The estimator is shared: three ViewPools over it (arguments 5, 4 and 6) feed the
        // session, network and pipeline groups, and it also goes straight into the pipeline
        // AssemblyFactory.
        Provider3 estimator = Provider3.wrap(new Estimator(senderList, merged, coreProvider, viewPool, flagsProvider));
        Provider3 estimatorPool = Provider3.wrap(new ViewPool(estimator, environmentWrapper, 5));
        // Initial capacities in each group equal the number of add calls that follow, here 1 and
        // 3. Adding a contributor without raising them only costs an ArrayList resize.
        List sessionSources = new ArrayList<>(1);
        List sessionSetSources = new ArrayList<>(3);
        sessionSetSources.add(module.primarySignals);
        sessionSetSources.add(module.secondarySignals);
        sessionSources.add(assembledContext);
        sessionSetSources.add(estimatorPool);
        // Within each list, the order of add calls fixes element order. The interleaving of adds
        // between the two lists does not matter, because each list is only appended to.
        ListFactory sessionFactory = new ListFactory(sessionSources, sessionSetSources);
        this.sessionProvider = Provider3.wrap(new Dispatcher(sessionFactory, 3));
        this.clientProvider = Provider3.wrap(StateFactory.INSTANCE);
        Provider3 core = config.coreProvider;
        Provider3 clientMerger4 = Provider3.wrap(new Merger(this.clientProvider, core, 4));
        Provider3 sessions = this.sessionProvider;
        Builder environmentFactory3 = new Builder(environment, 3);
        Builder environmentFactory2 = new Builder(environment, 2);
        AppInfo appInfo2 = config.appInfo;
        Provider3 appInfoList = Provider3.wrap(new ListWrapper(appInfo2, 20));
        Provider3 flags = Provider3.wrap(FlagFactory.INSTANCE);
        SettingsHolder settings = config.settings;
        Provider3 device = config.deviceProvider;
        Provider3 data = config.dataProvider;
        // composite is passed to the pipeline AssemblyFactory too, so it is built once and shared.
        Provider3 composite = Provider3.wrap(new CompositeFactory(appInfo2, settings, appInfoList, flags, device, data));
        Provider3 ids = config.idProvider;
        Provider3 history = config.historyProvider;
        Provider3 format = module.formatProvider;
        // Within this class, this request provider is consumed only by LoaderFactory.
        Provider3 request = Provider3.wrap(new RequestFactory(ids, history, environmentFactory, environmentFactory2, composite, format));
        ConfigFactory configFactory1 = new ConfigFactory(lifecycle, 1);
        ConfigFactory configFactory2 = new ConfigFactory(lifecycle, 2);
        Provider3 clientMerger9 = Provider3.wrap(new Merger(this.clientProvider, core, 9));
        List extraSources = new ArrayList<>(1);
        List extraSetSources = new ArrayList<>(1);
        extraSetSources.add(module.extraSignals);
        extraSources.add(clientMerger9);
        ListFactory extraFactory = new ListFactory(extraSources, extraSetSources);
        // joined goes both into LoaderFactory and, through an Adapter with argument 12, into the
        // network group.
        Provider3 joined = Provider3.wrap(new JoinFactory(extraFactory, environmentFactory, environmentFactory3, 4));
        // This field is passed to LoaderFactory just below, so it has to be assigned first.
        // session() reads it as a StatusHolder.
        this.contextProvider = Provider3.wrap(new SimpleFactory(environmentFactory3, 9));
        AppInfo appInfo3 = config.appInfo;
        Provider3 core2 = config.coreProvider;
        Provider3 data2 = config.dataProvider;
        Provider3 layout = module.layoutProvider;
        Provider3 client = this.clientProvider;
        Provider3 events = config.eventProvider;
        Provider3 metrics = module.metricsProvider;
        Provider3 format2 = module.formatProvider;
        ModuleState moduleState = module.moduleState;
        // One loader provider is shared by seven Adapters with arguments 24, 26, 28, 23, 29, 27
        // and 25. Each Adapter contributes to a different group, so a change to LoaderFactory
        // reaches all of them.
        Provider3 loader = Provider3.wrap(new LoaderFactory(appInfo3, core2, data2, environmentFactory3, environmentFactory, layout, request, configFactory1, configFactory2, events, metrics, format2, moduleState, joined, this.contextProvider));
        Adapter loaderAdapter24 = new Adapter(loader, 24);
        EventSource eventSource = config.eventSource;
        Provider3 eventWrapper = Provider3.wrap(new Wrapper5(environmentFactory, eventSource, 0));
        Assembler eventAssembler = new Assembler(eventWrapper, 11);
        Provider3 configs = config.configProvider;
        Provider3 timeline = config.timelineProvider;
        Provider3 global = config.globalProvider;
        // The same service provider is wrapped by Assemblers with arguments 6, 2, 5, 4 and 0,
        // which feed the network, cache, interceptor, formatter and factory groups.
        Provider3 service = Provider3.wrap(new ServiceFactory(appInfo3, configs, timeline, environmentFactory3, environmentFactory, global, counter));
        Provider3 serviceAssembler6 = Provider3.wrap(new Assembler(service, 6));
        Provider3 clientMerger6 = Provider3.wrap(new Merger(client, core2, 6));
        Adapter joinedAdapter = new Adapter(joined, 12);
        Adapter loaderAdapter26 = new Adapter(loader, 26);
        Provider3 estimatorPool4 = Provider3.wrap(new ViewPool(estimator, environmentWrapper, 4));
        Environment2 environment3 = config.environment;
        // Must be assigned before the next line, which passes it into storage.
        this.storageProvider = Provider3.wrap(new MultiFactory(appInfo3, environment3, environmentFactory, configFactory2, timeline, 11));
        // Assemblers over storage with arguments 19, 20 and 21 feed the network, loader and
        // resolver groups.
        Provider3 storage = Provider3.wrap(new MultiFactory(appInfo3, configFactory2, environmentFactory, environment3, this.storageProvider, 5));
        Assembler storageAssembler19 = new Assembler(storage, 19);
        List networkSources = new ArrayList<>(7);
        List networkSetSources = new ArrayList<>(3);
        networkSources.add(module.networkListeners);
        networkSources.add(module.networkHandlers);
        networkSetSources.add(module.networkCallbacks);
        networkSetSources.add(module.networkHooks);
        networkSources.add(serviceAssembler6);
        networkSources.add(clientMerger6);
        networkSources.add(joinedAdapter);
        networkSources.add(loaderAdapter26);
        networkSetSources.add(estimatorPool4);
        networkSources.add(storageAssembler19);
        ListFactory networkFactory = new ListFactory(networkSources, networkSetSources);
        // Must be assigned before cacheProvider, which takes it as its first input.
        networkProvider = Provider3.wrap(new Dispatcher(networkFactory, 2));
        Builder environmentFactory1 = new Builder(environment, 1);
        Provider3 serviceAssembler2 = Provider3.wrap(new Assembler(service, 2));
        Adapter loaderAdapter28 = new Adapter(loader, 28);
        List cacheSources = new ArrayList<>(2);
        List cacheSetSources = new ArrayList<>(1);
        cacheSetSources.add(module.cacheHooks);
        cacheSources.add(serviceAssembler2);
        cacheSources.add(loaderAdapter28);
        ListFactory cacheFactory = new ListFactory(cacheSources, cacheSetSources);
        Provider3 cacheSet = Provider3.wrap(new Dispatcher(cacheFactory, 10));
        Provider3 data3 = config.dataProvider;
        // This MultiFactory call has no trailing integer, unlike the other MultiFactory calls. The
        // cache provider feeds the request group through a LinkFactory and the formatter, factory
        // and pipeline groups through Assemblers 16, 13 and 23. session() also reads it as the
        // Registry passed to lifecycle.collect.
        this.cacheProvider = Provider3.wrap(new MultiFactory(networkProvider, environmentFactory, data3, environmentFactory1, cacheSet));
        LinkFactory cacheLink = new LinkFactory(lifecycle, this.cacheProvider, 12);
        AppInfo appInfo4 = config.appInfo;
        ModuleConfig moduleConfig = module.moduleConfig;
        PairFactory appConfigPair = new PairFactory(appInfo4, moduleConfig, 2);
        ConfigFactory configFactory0 = new ConfigFactory(lifecycle, 0);
        Provider3 views = config.viewProvider;
        Counter constantCounter = ConstantFactory.INSTANCE;
        // session() reads this provider as a ConfigListener, and an Assembler over it joins the
        // request group, so both uses share one provider.
        this.dispatcherProvider = Provider3.wrap(new MultiFactory(appConfigPair, appInfo4, views, configFactory0, constantCounter, 6));
        Assembler dispatcherAssembler = new Assembler(this.dispatcherProvider, 25);
        List requestSources = new ArrayList<>(5);
        List requestSetSources = new ArrayList<>(3);
        requestSources.add(module.requestListeners);
        requestSetSources.add(module.requestHandlers);
        requestSetSources.add(module.requestCallbacks);
        requestSources.add(clientMerger4);
        requestSources.add(loaderAdapter24);
        requestSources.add(eventAssembler);
        requestSetSources.add(cacheLink);
        requestSources.add(dispatcherAssembler);
        ListFactory requestFactory = new ListFactory(requestSources, requestSetSources);
        // Has to exist before the resolver group, which wraps it in an Adapter, and before the
        // pipeline AssemblyFactory, which takes it directly.
        this.requestProvider = Provider3.wrap(new Dispatcher(requestFactory, 4));
        Provider3 serviceAssembler5 = Provider3.wrap(new Assembler(service, 5));
        Provider3 clientMerger3 = Provider3.wrap(new Merger(client, core, 3));
        Provider3 layouts = config.layoutProvider;
        Provider3 cache = this.cacheProvider;
        Provider3 layoutConfig = Provider3.wrap(new PairFactory(layouts, moduleConfig, 1));
        Provider3 layoutAssembler = Provider3.wrap(new Assembler(layoutConfig, 3));
        Adapter loaderAdapter23 = new Adapter(loader, 23);
        Provider3 queue = config.queueProvider;
        Provider3 requests = this.requestProvider;
        // queueLink is shared by Assemblers 17 (interceptor group) and 18 (resolver group).
        Provider3 queueLink = Provider3.wrap(new LinkFactory(queue, environmentFactory2, 11));
        Assembler queueAssembler17 = new Assembler(queueLink, 17);
        List interceptorSources = new ArrayList<>(6);
        List interceptorSetSources = new ArrayList<>(3);
        interceptorSources.add(module.interceptorListeners);
        interceptorSources.add(module.interceptorHandlers);
        interceptorSetSources.add(module.interceptorCallbacks);
        interceptorSetSources.add(module.interceptorHooks);
        interceptorSources.add(serviceAssembler5);
        interceptorSources.add(clientMerger3);
        interceptorSetSources.add(layoutAssembler);
        interceptorSources.add(loaderAdapter23);
        interceptorSources.add(queueAssembler17);
        ListFactory interceptorFactory = new ListFactory(interceptorSources, interceptorSetSources);
        this.interceptorProvider = Provider3.wrap(new Dispatcher(interceptorFactory, 0));
        Adapter loaderAdapter29 = new Adapter(loader, 29);
        List listenerSources = new ArrayList<>(1);
        List listenerSetSources = new ArrayList<>(1);
        listenerSetSources.add(module.listenerHooks);
        listenerSources.add(loaderAdapter29);
        ListFactory listenerFactory = new ListFactory(listenerSources, listenerSetSources);
        // session() reads this provider as a Monitor.
        listenerProvider = Provider3.wrap(new Dispatcher(listenerFactory, 19));
        Provider3 ids2 = config.idProvider;
        Provider3 idWrapper = Provider3.wrap(new Wrapper5(environmentFactory, ids2, 2));
        Adapter idAdapter = new Adapter(idWrapper, 22);
        List pendingSources = new ArrayList<>(1);
        pendingSources.add(idAdapter);
        Provider3 clientMerger10 = Provider3.wrap(new Merger(client, core, 10));
        List parserSources = new ArrayList<>(1);
        List parserSetSources = new ArrayList<>(1);
        parserSetSources.add(module.parserHooks);
        parserSources.add(clientMerger10);
        ListFactory parserFactory = new ListFactory(parserSources, parserSetSources);
        // The parser provider is one of the AssemblyFactory inputs, so it must be assigned before
        // the pipeline.
        this.parserProvider = Provider3.wrap(new Dispatcher(parserFactory, 20));
        Provider3 contextAssembler8 = Provider3.wrap(new Assembler(wrappedContext, 8));
        Adapter loaderAdapter27 = new Adapter(loader, 27);
        Assembler storageAssembler20 = new Assembler(storage, 20);
        Provider3 moduleContext2 = module.contextProvider;
        Provider3 interceptors = this.interceptorProvider;
        ContextFactory contextFactory = new ContextFactory(moduleContext2, environment2, environmentFactory, moduleConfig);
        Provider3 parsers = this.parserProvider;
        List loaderSources = new ArrayList<>(9);
        List loaderSetSources = new ArrayList<>(4);
        loaderSources.add(module.loaderListeners);
        loaderSetSources.add(module.loaderHandlers);
        loaderSources.add(module.loaderCallbacks);
        loaderSources.add(module.loaderHooks);
        loaderSetSources.add(module.loaderObservers);
        loaderSetSources.add(module.loaderWatchers);
        loaderSetSources.add(module.loaderReceivers);
        loaderSources.add(module.loaderSinks);
        loaderSources.add(module.loaderTargets);
        loaderSources.add(contextAssembler8);
        loaderSources.add(loaderAdapter27);
        loaderSources.add(storageAssembler20);
        // The ContextFactory enters the list unwrapped, as do the Adapter and Assembler entries.
        // Only some contributors go through Provider3.wrap first.
        loaderSources.add(contextFactory);
        ListFactory loaderFactory = new ListFactory(loaderSources, loaderSetSources);
        // This is the LoaderState source used by session(); it is separate from the local loader
        // provider that the Adapters share.
        loaderProvider = Provider3.wrap(new Dispatcher(loaderFactory, 5));
        Provider3 requestAdapter = Provider3.wrap(new Adapter(requests, 11));
        Assembler requestAssembler = new Assembler(requestAdapter, 1);
        Provider3 clientMerger8 = Provider3.wrap(new Merger(client, core, 8));
        Assembler storageAssembler21 = new Assembler(storage, 21);
        Assembler queueAssembler18 = new Assembler(queueLink, 18);
        Provider3 flags2 = config.flagsProvider;
        Provider3 timeline2 = config.timelineProvider;
        Provider3 data4 = config.dataProvider;
        // timelineJoin reaches the resolver group through an Assembler and is also passed directly
        // to the pipeline AssemblyFactory.
        Provider3 timelineJoin = Provider3.wrap(new MultiFactory(environmentFactory3, environmentFactory, flags2, timeline2, data4, 3));
        Assembler timelineAssembler = new Assembler(timelineJoin, 24);
        List resolverSources = new ArrayList<>(5);
        List resolverSetSources = new ArrayList<>(1);
        resolverSetSources.add(module.resolverHooks);
        resolverSources.add(requestAssembler);
        resolverSources.add(clientMerger8);
        resolverSources.add(storageAssembler21);
        resolverSources.add(queueAssembler18);
        resolverSources.add(timelineAssembler);
        ListFactory resolverFactory = new ListFactory(resolverSources, resolverSetSources);
        resolverProvider = Provider3.wrap(new Dispatcher(resolverFactory, 9));
        // Collections.EMPTY_LIST is immutable. Adding a handler source first requires an ArrayList
        // here; otherwise add throws UnsupportedOperationException. The same holds for the service
        // set sources and pipeline sources below.
        List handlerSources = Collections.EMPTY_LIST;
        List handlerSetSources = new ArrayList<>(1);
        handlerSetSources.add(module.handlerHooks);
        ListFactory handlerFactory = new ListFactory(handlerSources, handlerSetSources);
        this.handlerProvider = Provider3.wrap(new Dispatcher(handlerFactory, 24));
        Provider3 serviceAssembler4 = Provider3.wrap(new Assembler(service, 4));
        Assembler cacheAssembler16 = new Assembler(cache, 16);
        List formatterSources = new ArrayList<>(1);
        List formatterSetSources = new ArrayList<>(1);
        formatterSources.add(serviceAssembler4);
        formatterSetSources.add(cacheAssembler16);
        ListFactory formatterFactory = new ListFactory(formatterSources, formatterSetSources);
        formatterProvider = Provider3.wrap(new Dispatcher(formatterFactory, 13));
        Provider3 clientMerger5 = Provider3.wrap(new Merger(client, core, 5));
        Adapter loaderAdapter25 = new Adapter(loader, 25);
        Assembler cacheAssembler13 = new Assembler(cache, 13);
        Provider3 format3 = module.formatProvider;
        // session() reads this provider as a RenderListener, and two Assemblers over it (14 and
        // 15) feed the factory and dispatch groups.
        this.executorProvider = Provider3.wrap(new PairFactory(appInfo, format3, 12));
        Assembler executorAssembler14 = new Assembler(this.executorProvider, 14);
        List factorySources = new ArrayList<>(3);
        List factorySetSources = new ArrayList<>(2);
        factorySetSources.add(module.formatterHooks);
        factorySources.add(clientMerger5);
        factorySources.add(loaderAdapter25);
        factorySetSources.add(cacheAssembler13);
        factorySources.add(executorAssembler14);
        ListFactory factoryFactory = new ListFactory(factorySources, factorySetSources);
        // This Dispatcher is not wrapped itself. It goes into a JoinFactory together with the
        // single-source service list and the config data provider, and that JoinFactory is what
        // gets wrapped.
        Dispatcher factoryDispatcher = new Dispatcher(factoryFactory, 1);
        Provider3 serviceAssembler0 = Provider3.wrap(new Assembler(service, 0));
        List serviceSources = new ArrayList<>(1);
        List serviceSetSources = Collections.EMPTY_LIST;
        serviceSources.add(serviceAssembler0);
        ListFactory serviceFactory = new ListFactory(serviceSources, serviceSetSources);
        Provider3 data5 = config.dataProvider;
        factoryProvider = Provider3.wrap(new JoinFactory(factoryDispatcher, serviceFactory, data5, 3));
        Provider3 estimatorPool6 = Provider3.wrap(new ViewPool(estimator, environmentWrapper, 6));
        Assembler cacheAssembler23 = new Assembler(cache, 23);
        List pipelineSources = Collections.EMPTY_LIST;
        List pipelineSetSources = new ArrayList<>(3);
        pipelineSetSources.add(module.pipelineHooks);
        pipelineSetSources.add(estimatorPool6);
        pipelineSetSources.add(cacheAssembler23);
        ListFactory pipelineFactory = new ListFactory(pipelineSources, pipelineSetSources);
        // Both JoinFactories start from the module context provider. contextJoin2 is used once
        // directly and once inside the Merger, so both AssemblyFactory inputs share it.
        Provider3 contextJoin5 = Provider3.wrap(new JoinFactory(moduleContext2, pipelineFactory, environmentFactory, 5));
        Provider3 contextJoin2 = Provider3.wrap(new JoinFactory(moduleContext2, environment2, environmentFactory, 2));
        Provider3 contextMerger = Provider3.wrap(new Merger(moduleContext2, contextJoin2, 2));
        LinkFactory coreLink = new LinkFactory(lifecycle, core, 13);
        List linkSources = new ArrayList<>(1);
        List linkSetSources = new ArrayList<>(1);
        linkSetSources.add(module.linkHooks);
        linkSources.add(coreLink);
        ListFactory linkFactory = new ListFactory(linkSources, linkSetSources);
        // coreLink ties lifecycle to the core provider, and the module's link hooks travel
        // alongside it in this dispatcher, which the pipeline receives.
        Provider3 linkSet = Provider3.wrap(new Dispatcher(linkFactory, 12));
        Provider3 pipelineSource = module.pipelineSource;
        Provider3 pipelineConfig = module.pipelineConfig;
        Provider3 core3 = config.coreProvider;
        Provider3 events2 = config.eventProvider;
        Provider3 global2 = config.globalProvider;
        Provider3 ids3 = config.idProvider;
        Provider3 timeline3 = config.timelineProvider;
        Provider3 eventLog = config.eventLogProvider;
        // The pipeline needs interceptors, requests, resolverProvider and parsers, so it must be
        // built after all four. The argument order has to match AssemblyFactory's twenty-parameter
        // constructor exactly.
        pipelineProvider = Provider3.wrap(new AssemblyFactory(interceptors, requests, pipelineSource, resolverProvider, pipelineConfig, core3, contextJoin5, estimator, contextMerger, contextJoin2, events2, linkSet, global2, ids3, timeline3, parsers, composite, flags, eventLog,
                timelineJoin));
        // Two Assembler layers, 28 and then 26, are stacked over the session provider before the
        // result joins the dispatch set sources.
        Provider3 sessionAssembler = Provider3.wrap(new Assembler(sessions, 28));
        Assembler sessionAssembler26 = new Assembler(sessionAssembler, 26);
        Assembler executorAssembler15 = new Assembler(this.executorProvider, 15);
        List dispatchSources = new ArrayList<>(1);
        List dispatchSetSources = new ArrayList<>(1);
        dispatchSetSources.add(sessionAssembler26);
        dispatchSources.add(executorAssembler15);
        ListFactory dispatchFactory = new ListFactory(dispatchSources, dispatchSetSources);
        Provider3 dispatchSet = Provider3.wrap(new Dispatcher(dispatchFactory, 18));
        // Built last because it depends on resolverProvider and on the dispatch set, which in turn
        // depends on sessionProvider and executorProvider.
        dispatchProvider = Provider3.wrap(new ViewPool(resolverProvider, dispatchSet, 8));
    }

    /**
     * Builds one AdSession per call. It reads request data from environment and calls get() on the
     * module, config and field providers. Whether repeated calls share instances depends on those
     * providers.
     */
    public final AdSession session() {
        RequestConfig environment = this.environment;
        RequestInfo requestInfo = (RequestInfo) environment.requestInfo;
        NullChecks.check(requestInfo);
        RequestParams requestParams = (RequestParams) environment.requestParams;
        NullChecks.check(requestParams);
        SignalSet signalSet = (SignalSet) this.sessionProvider.get();
        LoaderState loaderState = (LoaderState) loaderProvider.get();
        SessionComponentFactory module = this.module;
        FormatInfo formatInfo = module.moduleInfo.formatInfo;
        String label = (String) environment.label;
        Tracker tracker = (Tracker) module.trackerProvider.get();
        RequestSettings requestSettings = environment.settings();
        String name = (String) module.nameProvider.get();
        // RequestData bundles the request params and label with the module's tracker and name and
        // with settings from environment.settings().
        RequestData requestData = new RequestData(requestParams, label, tracker, requestSettings, name);
        StateStore stateStore = (StateStore) clientProvider.get();
        ModuleInfo moduleInfo = module.moduleInfo;
        // The first listener collection receives the module's own listeners and one ListenerEntry
        // pairing the module's event handler with runner t1.a. h() then yields the zzgpo that
        // ListenerGroup wraps.
        com.google.android.gms.internal.ads.p4 listenerBuilder = zzgpo.zzs(2);
        listenerBuilder.g(moduleInfo.listeners);
        EventHandler eventHandler = (EventHandler) module.eventHandlerProvider.get();
        TaskRunner runner = com.google.android.gms.internal.ads.t1.a;
        NullChecks.check(runner);
        listenerBuilder.f(new ListenerEntry(eventHandler, runner));
        zzgpo listeners = listenerBuilder.h();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        Monitor monitor = (Monitor) this.listenerProvider.get();
        StatusHolder statusHolder = (StatusHolder) contextProvider.get();
        AppComponent config = this.config;
        EventLog eventLog = (EventLog) config.eventLogProvider.get();
        // SessionParts takes eleven values in a fixed order; swapping two of the same type would
        // not be caught by the compiler.
        SessionParts parts = new SessionParts(requestInfo, requestParams, signalSet, loaderState, formatInfo, requestData, stateStore, listenerGroup, monitor, statusHolder, eventLog);
        Context context = (Context) module.contextProvider.get();
        ConfigHolder lifecycle = this.lifecycle;
        ClientState clientState = (ClientState) lifecycle.clientState;
        int count = scheduler.count;
        Provider3 timelineProvider = config.timelineProvider;
        // The timeline provider is asked twice, here for the new ConfigHolder and again for the
        // final AdSession argument. Whether both are one object depends on that provider.
        Timeline timeline = (Timeline) timelineProvider.get();
        NullChecks.check(requestInfo);
        // A ConfigHolder built for this session, separate from the lifecycle holder kept in the
        // field.
        ConfigHolder holder = new ConfigHolder(timeline, 15, requestInfo, false);
        ClientOptions options = (ClientOptions) lifecycle.options;
        // The second listener collection starts from the set that lifecycle.collect gathers from
        // the cache registry. It then gets the config listener and the render listener, both
        // paired with the same runner t1.g.
        com.google.android.gms.internal.ads.p4 setBuilder = zzgpo.zzs(3);
        Set set = lifecycle.collect((Registry) cacheProvider.get());
        NullChecks.check(set);
        setBuilder.g(set);
        ConfigListener configListener = (ConfigListener) dispatcherProvider.get();
        TaskRunner sharedRunner = com.google.android.gms.internal.ads.t1.g;
        setBuilder.f(new ListenerEntry(configListener, sharedRunner));
        RenderListener renderListener = (RenderListener) executorProvider.get();
        setBuilder.f(new ListenerEntry(renderListener, sharedRunner));
        zzgpo setListeners = setBuilder.h();
        ListenerSet listenerSet = new ListenerSet(setListeners);
        Reporter reporter = (Reporter) factoryProvider.get();
        ExecutorInfo executorInfo = ((ExecutorSource) config.executorSourceProvider.get()).info;
        Timeline latestTimeline = (Timeline) timelineProvider.get();
        // The eleven session parts, the module context, lifecycle state, scheduler count, the new
        // holder and both listener results are passed in AdSession's constructor order.
        return new AdSession(parts, context, clientState, count, holder, options, listenerSet, reporter, executorInfo, latestTimeline);
    }
}
