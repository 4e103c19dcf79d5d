/*
 * Factory that holds eleven provider fields and assembles one of five component objects in get(),
 * chosen by the kind its constructor sets. Each of the five constructors fixes kind, 0 to 4, and
 * stores its arguments into the same shared fields. get() then casts those fields back to the
 * types that constructor accepted. The same field holds a different dependency in each kind, so
 * its meaning has to be read from the matching constructor and case together. Every get() queries
 * the stored providers again and builds a new result object.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class ProviderFactory implements InstanceFactory {
    /**
     * Selects the branch in get(): 0 builds the request component, 1 the event hub, 2 the renderer
     * component, 3 the signal component, and any other value, which only the fifth constructor
     * sets as 4, the listener bundle.
     */
    public final int kind;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final Provider3 firstHolder;
    public final InstanceProvider contextProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final Provider3 fifthHolder;
    public final InstanceProvider sixthProvider;
    public final Provider3 seventhHolder;
    public final InstanceProvider eighthHolder;
    public final InstanceProvider ninthProvider;

    /**
     * Kind 0, request component. The ProviderPair arguments stored in thirdProvider, sixthProvider
     * and ninthProvider are split into their first and second members in get().
     */
    public ProviderFactory(RequestInfoModule firstProvider, TaskQueueModule secondProvider, Provider3 firstHolder,
            ProviderPair thirdProvider, AdsServiceModule fourthProvider, Provider3 fifthHolder, InstanceProvider contextProvider,
            ProviderPair sixthProvider, AdsServiceModule eighthHolder, ProviderPair ninthProvider, Provider3 seventhHolder) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstHolder = firstHolder;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthHolder = fifthHolder;
        this.contextProvider = contextProvider;
        this.sixthProvider = sixthProvider;
        this.eighthHolder = eighthHolder;
        this.ninthProvider = ninthProvider;
        this.seventhHolder = seventhHolder;
    }

    /**
     * Kind 3, signal component. thirdProvider receives an InstanceFactory, whose own get() later
     * supplies the query listener.
     */
    public ProviderFactory(Provider3 firstHolder, InstanceProvider contextProvider,
            Provider3 fifthHolder, InstanceProvider firstProvider,
            InstanceProvider secondProvider, Provider3 seventhHolder,
            InstanceFactory thirdProvider, InstanceProvider fourthProvider,
            InstanceProvider sixthProvider, InstanceProvider eighthHolder,
            InstanceProvider ninthProvider) {
        this.kind = 3;
        this.firstHolder = firstHolder;
        this.contextProvider = contextProvider;
        this.fifthHolder = fifthHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.seventhHolder = seventhHolder;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.sixthProvider = sixthProvider;
        this.eighthHolder = eighthHolder;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Kind 1, event hub built by buildResult. The module types here must match the casts in
     * buildResult, or get() fails with a ClassCastException.
     */
    public ProviderFactory(ComponentModule firstProvider, ComponentModule secondProvider,
            Provider3 firstHolder, InstanceProvider contextProvider,
            ConfigHolderModule thirdProvider, ListenerModule fourthProvider,
            Provider3 fifthHolder, ListenerSetModule sixthProvider,
            Provider3 seventhHolder, Provider3 eighthHolder, Provider3 ninthProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstHolder = firstHolder;
        this.contextProvider = contextProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthHolder = fifthHolder;
        this.sixthProvider = sixthProvider;
        this.seventhHolder = seventhHolder;
        this.eighthHolder = eighthHolder;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Kind 4, listener bundle. Every argument is a Provider3, and the default case casts several
     * fields back to Provider3 before calling get().
     */
    public ProviderFactory(Provider3 firstHolder, Provider3 fifthHolder, Provider3 seventhHolder,
            Provider3 firstProvider, Provider3 secondProvider,
            Provider3 thirdProvider, Provider3 contextProvider,
            Provider3 fourthProvider, Provider3 sixthProvider,
            Provider3 eighthHolder, Provider3 ninthProvider) {
        this.kind = 4;
        this.firstHolder = firstHolder;
        this.fifthHolder = fifthHolder;
        this.seventhHolder = seventhHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.contextProvider = contextProvider;
        this.fourthProvider = fourthProvider;
        this.sixthProvider = sixthProvider;
        this.eighthHolder = eighthHolder;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Kind 2, renderer component. The argument order differs from the field order: the last
     * argument, a TaskQueueModule, fills secondProvider.
     */
    public ProviderFactory(ClientModule firstProvider, ClientModule thirdProvider,
            ClientModule fourthProvider, Provider3 firstHolder,
            Provider3 fifthHolder, Provider3 seventhHolder,
            Provider3 sixthProvider, Provider3 contextProvider,
            ComponentModule eighthHolder, ClockModule ninthProvider, TaskQueueModule secondProvider) {
        this.kind = 2;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstHolder = firstHolder;
        this.fifthHolder = fifthHolder;
        this.seventhHolder = seventhHolder;
        this.sixthProvider = sixthProvider;
        this.contextProvider = contextProvider;
        this.eighthHolder = eighthHolder;
        this.ninthProvider = ninthProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Meant for kind 1. Each cast matches the type the kind-1 constructor stored, so on a factory
     * of another kind it would throw at the first mismatched cast, for example at firstProvider
     * for kind 0, where it holds a RequestInfoModule.
     */
    public EventHub buildResult() {
        // The two ComponentModule fields play different roles: the first supplies the executor and
        // the second the tracker.
        BackgroundExecutor executor = ((ComponentModule) firstProvider).provideExecutor();
        EventTracker tracker = ((ComponentModule) secondProvider).provideTracker();
        ClickTracker clickTracker = (ClickTracker) firstHolder.get();
        ViewTracker viewTracker = (ViewTracker) contextProvider.get();
        // The settings are read directly from the module's component field, not through a provider
        // call.
        AdSettings settings = ((ConfigHolderModule) thirdProvider).component.settings;
        ListenerRegistry registry = ((ListenerModule) fourthProvider).provide();
        VisibilityMonitor visibilityMonitor = (VisibilityMonitor) fifthHolder.get();
        Set listeners = ((ListenerSetModule) sixthProvider).listeners.get();
        // The listener set is wrapped in a new EventListenerGroup on every call.
        EventListenerGroup listenerGroup = new EventListenerGroup(listeners);
        LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) seventhHolder.get();
        // eighthHolder is declared as InstanceProvider, so it is cast back to the Provider3 the
        // kind-1 constructor stored.
        MediaMonitor mediaMonitor = (MediaMonitor) ((Provider3) eighthHolder).get();
        ReportSink reportSink = (ReportSink) ninthProvider.get();
        return new EventHub(executor, tracker, clickTracker, viewTracker, settings, registry, visibilityMonitor,
                listenerGroup, lifecycleMonitor, mediaMonitor, reportSink);
    }

    /**
     * Builds the object for this factory's kind. Each call fetches every dependency anew and
     * returns a new instance, so two calls never return the same object.
     */
    @Override
    public final Object get() {
        ProviderFactory f = this;
        switch (this.kind) {
        case 0: {
            com.google.android.gms.internal.ads.b2 requestInfo = ((RequestInfoModule) f.firstProvider).provide();
            TaskQueue taskQueue = ((TaskQueueModule) f.secondProvider).provide();
            ParamsBuilder paramsBuilder = (ParamsBuilder) f.firstHolder.get();
            // thirdProvider holds a ProviderPair whose two map providers are read and combined
            // into one ProviderRegistry.
            ProviderPair mapPair = (ProviderPair) f.thirdProvider;
            Map firstMap = ((MapProvider) mapPair.first).get();
            Map secondMap = ((MapProvider) mapPair.second).get();
            ProviderRegistry providerRegistry = new ProviderRegistry(firstMap, secondMap);
            ResponseHandler responseHandler = ((AdsServiceModule) f.fourthProvider).provideHandler();
            ResponseListener responseListener = (ResponseListener) f.fifthHolder.get();
            BackgroundExecutor executor = (BackgroundExecutor) f.contextProvider.get();
            // sixthProvider pairs a timer module with a listener module. The timer is provided
            // now, but the listener module is only wrapped through Provider3.lazyOf and not called
            // here.
            ProviderPair timerPair = (ProviderPair) f.sixthProvider;
            // The task executor comes from a static field rather than a stored provider. The same
            // object goes to DelayedTaskRunner, RequestDispatcher and the component itself.
            TaskExecutor taskExecutor = com.google.android.gms.internal.ads.t1.a;
            DependencyChecks.requireProvided(taskExecutor);
            RequestTimer timer = ((TimerModule) timerPair.first).provide();
            LazyValue lazyRegistry = Provider3.lazyOf((ListenerModule) timerPair.second);
            DelayedTaskRunner delayedRunner = new DelayedTaskRunner(taskExecutor, 24, timer, lazyRegistry);
            com.google.android.gms.internal.ads.x1 adsService = ((AdsServiceModule) f.eighthHolder).provideService();
            DependencyChecks.requireProvided(taskExecutor);
            // ninthProvider pairs a MapFactory, whose entries field is read directly, with a
            // listener set module; both feed the RequestDispatcher.
            ProviderPair listenerPair = (ProviderPair) f.ninthProvider;
            Map entries = ((MapFactory) listenerPair.first).entries;

            DependencyChecks.requireProvided(taskExecutor);
            Set listeners = ((ListenerSetModule) listenerPair.second).listeners.get();

            SignalListenerGroup listenerGroup = new SignalListenerGroup(listeners);
            RequestDispatcher dispatcher = new RequestDispatcher(entries, taskExecutor, listenerGroup);
            ResponseParser parser = (ResponseParser) f.seventhHolder.get();
            return new AdRequestComponent(requestInfo, taskQueue, paramsBuilder, providerRegistry, responseHandler,
                    responseListener, executor, delayedRunner, adsService, taskExecutor, dispatcher, parser);
        }


        // Kind 1 delegates to buildResult, which holds all the casts for this kind.
        case 1:
            return f.buildResult();

        case 2: {
            // The three configs are read from the client field of each ClientModule, not obtained
            // through a get() call.
            RequestConfig requestConfig = (RequestConfig) ((ClientModule) f.firstProvider).client.requestConfig;
            ResponseConfig responseConfig = (ResponseConfig) ((ClientModule) f.thirdProvider).client.responseConfig;
            RenderConfig renderConfig = (RenderConfig) ((ClientModule) f.fourthProvider).client.renderConfig;
            RenderListener renderListener = (RenderListener) f.firstHolder.get();
            NavigationListener navigationListener = (NavigationListener) f.fifthHolder.get();
            ConfigListener configListener = (ConfigListener) f.seventhHolder.get();
            PolicyChecker policyChecker = (PolicyChecker) f.sixthProvider.get();
            // In this kind, contextProvider supplies the Android Context.
            Context context = (Context) f.contextProvider.get();
            EventTracker tracker = ((ComponentModule) f.eighthHolder).provideTracker();
            Clock clock = ((ClockModule) f.ninthProvider).provide();
            // secondProvider was filled from the constructor's last argument and yields the task
            // queue.
            TaskQueue taskQueue = ((TaskQueueModule) f.secondProvider).provide();
            return new AdRendererComponent(requestConfig, responseConfig, renderConfig, renderListener,
                    navigationListener, configListener, policyChecker, context, tracker, clock, taskQueue);
        }

        case 3: {
            // In this kind, firstHolder yields the Context and contextProvider the queue manager,
            // the reverse of what the names suggest.
            Context context = (Context) f.firstHolder.get();
            QueueManager queueManager = (QueueManager) f.contextProvider.get();
            EventStore eventStore = (EventStore) f.fifthHolder.get();
            Clock clock = ((ClockModule) f.firstProvider).provide();
            TypeRegistry registry = ((SignalModule) f.secondProvider).registry;
            // The signal source comes from the static SignalModule.create() on each call,
            // independent of the stored module instance.
            SignalSource signalSource = SignalModule.create();
            QueryBuilder queryBuilder = (QueryBuilder) f.seventhHolder.get();
            // thirdProvider was stored from an InstanceFactory argument, so it is cast back to
            // that type to call get().
            QueryListener queryListener = (QueryListener) ((InstanceFactory) f.thirdProvider).get();
            OriginTracker originTracker = (OriginTracker) f.fourthProvider.get();
            LatencyCounter latencyCounter = (LatencyCounter) f.sixthProvider.get();
            VolumeMonitor volumeMonitor = (VolumeMonitor) f.eighthHolder.get();
            HandlerBinder handlerBinder = (HandlerBinder) f.ninthProvider.get();
            return new SignalComponent(context, queueManager, eventStore, clock, signalSource, queryBuilder,
                    queryListener, originTracker, latencyCounter, volumeMonitor, handlerBinder);
        }


        // Reached for kind 4. The fields declared as InstanceProvider held Provider3 objects when
        // built, so most are cast back to Provider3 before get().
        default: {
            ConfigListener configListener = (ConfigListener) f.firstHolder.get();
            PolicyChecker policyChecker = (PolicyChecker) f.fifthHolder.get();
            RenderListener renderListener = (RenderListener) f.seventhHolder.get();
            ExposureListener exposureListener = (ExposureListener) ((Provider3) f.firstProvider).get();
            ViewTracker viewTracker = (ViewTracker) ((Provider3) f.secondProvider).get();
            PlaybackListener playbackListener = (PlaybackListener) ((Provider3) f.thirdProvider).get();
            JankMonitor jankMonitor = (JankMonitor) f.contextProvider.get();
            FocusObserver focusObserver = (FocusObserver) ((Provider3) f.fourthProvider).get();
            FlowListener flowListener = (FlowListener) ((Provider3) f.sixthProvider).get();
            ExpansionNotifier expansionNotifier = (ExpansionNotifier) ((Provider3) f.eighthHolder).get();
            HeaderMonitor headerMonitor = (HeaderMonitor) ((Provider3) f.ninthProvider).get();
            return new ListenerBundle(configListener, policyChecker, renderListener, exposureListener, viewTracker,
                    playbackListener, jankMonitor, focusObserver, flowListener, expansionNotifier, headerMonitor);
        }
        }
    }
}
