/*
 * Single Provider class serving many bindings: get switches on switchId, and each case casts owner
 * and dependency to the types it expects, pulls values from them and builds or looks up the
 * result. Cases 3, 4, 5 and the default wrap a source in a TimeoutWrapper whose timeout comes from
 * a flag store. Cases 8 and 10 may return an existing object, and case 10 also stores what it
 * builds on the owner. Cases 25, 27 and 28 share buildComponent, with 27 and 28 calling it on
 * another ProviderFactory2. Pairing a switchId with owner or dependency objects of other types
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ProviderFactory2 implements Provider {
    public final Object owner;
    public final Handle dependency;
    public final int switchId;

    public ProviderFactory2(Object owner, Handle dependency, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.dependency = dependency;
    }

    /**
     * Builds a ContextLoader from the owner's context source and an Executor2 taken from
     * dependency; owner must be a Wrapper whose contextSource is a ContextSource. Case 25 calls
     * this on itself, and cases 27 and 28 call it on another instance.
     */
    public ContextLoader buildComponent() {
        Context context = ((ContextSource) ((Wrapper) owner).contextSource).context();
        ContextBundle contextBundle = new ContextBundle(context);
        Executor2 executor = (Executor2) dependency.get();
        return new ContextLoader(29, contextBundle, executor);
    }

    // switchId selects which object this provider builds.
    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // Owner supplies the Context through an Optional2 value and dependency must be a
                // Mapper; a fresh AdLoader is built on each call.
                Context context = (Context) ((Optional2) owner).value;
                Mapper mapper = (Mapper) dependency;
                Holder holder = (Holder) mapper.holderSource.value;
                Dependency clientDependency = (Dependency) mapper.dependencyProvider.get();
                ClientBuilder clientBuilder = new ClientBuilder(holder, 12, clientDependency, false);
                return new com.google.android.gms.ads.AdLoader(context, clientBuilder);
            }
            case 1: {
                Map map = ((MapBuilder) owner).get();
                Map map2 = ((MapBuilder) dependency).get();
                return new MapPair(map, map2);
            }
            case 2: {
                // The owner Adapter turns the dependency's set into the result; the set is fetched
                // again on each call.
                Set set = ((ListFactory) dependency).get();
                return ((Adapter) owner).adapt(set);
            }
            case 3: {
                Source primary = ((Merger) owner).primary();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependency.get();
                FlagKey timeoutKey = Flags2.PRIMARY_SOURCE_TIMEOUT;
                // The timeout is read as an Integer from the flag store and widened to long; the
                // store must hold an Integer under the key, or the cast or unboxing fails. Cases
                // 4, 5 and the default read their own keys the same way.
                long timeout = ((Integer) Experiments.config.store.get(timeoutKey)).intValue();
                return new TimeoutWrapper(primary, timeout, scheduledExecutorService);
            }
            case 4: {
                // A new Client is created from the owner's clientSource on every call and wrapped
                // as a ClientSignalSource before the timeout wrapper.
                Client client = ((Factory) owner).clientSource.create();
                ClientSignalSource clientSignalSource = new ClientSignalSource(client, 2);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependency.get();
                FlagKey timeoutKey = Flags2.CLIENT_SOURCE_TIMEOUT;
                long timeout = ((Integer) Experiments.config.store.get(timeoutKey)).intValue();
                return new TimeoutWrapper(clientSignalSource, timeout, scheduledExecutorService);
            }
            case 5: {
                Source secondary = ((Merger) owner).secondary();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependency.get();
                FlagKey timeoutKey = Flags2.SECONDARY_SOURCE_TIMEOUT;
                long timeout = ((Integer) Experiments.config.store.get(timeoutKey)).intValue();
                return new TimeoutWrapper(secondary, timeout, scheduledExecutorService);
            }
            case 6: {
                FlagKey useCollectedKey = Flags2.USE_COLLECTED_RESULT;
                MockSensor mockSensor = Experiments.config;
                Boolean useCollected = (Boolean) mockSensor.store.get(useCollectedKey);
                boolean useCollectedValue = useCollected.booleanValue();
                ServerHandleMessageListener serverHandleMessageListener = (ServerHandleMessageListener) owner;
                // Both the collected object and the fallback are produced on every call, so the
                // side effects of both calls happen whatever the flag says.
                Object collected = serverHandleMessageListener.collect();
                Handle handle = dependency;
                Fallback fallback = ((FallbackSource) handle).route();

                // The flag only picks which one is returned: false gives the fallback, true the
                // collected object.
                if (!useCollectedValue) {
                    return fallback;
                }
                return collected;
            }
            case 7: {
                Simple simple = (Simple) ((SimpleModule) owner).component.simple;
                Executor executor = (Executor) dependency.get();
                return new ExecutorWrapper(simple, executor);
            }
            case 8: {
                // The dependency's string is fetched even when an existing placeholder is
                // returned.
                String info = (String) ((Provider3) dependency).get();
                ProgressEvent progressEvent = (ProgressEvent) owner;
                Placeholder placeholder = progressEvent.placeholder;
                // A null placeholder on the owner produces a new Placeholder each call; it isn't
                // stored back, so repeated calls return different objects.
                if (placeholder == null) {
                    Placeholder placeholder2 = new Placeholder(info);
                    return placeholder2;
                }
                return placeholder;
            }
            case 9: {
                ((ContextSource) dependency).context();
                Context context2 = ((ProgressEvent) owner).context;
                Checks.checkNotNull(context2);
                return context2;
            }
            case 10: {
                // The dependency's set is fetched on every call but used only the first time, when
                // no SetWrapper is cached on the owner yet.
                Set set = ((ListFactory) dependency).get();
                ContextHolder contextHolder = (ContextHolder) owner;
                SetWrapper setWrapper = contextHolder.setWrapper;
                if (setWrapper == null) {
                    setWrapper = new SetWrapper(set);
                    // Storing the wrapper on the owner makes later calls return this same
                    // SetWrapper.
                    contextHolder.setWrapper = setWrapper;
                }
                return setWrapper;
            }
            case 11: {
                com.google.android.gms.internal.ads.z1 z1Var = (com.google.android.gms.internal.ads.z1) ((Handle) owner).get();
                Scope scope = ((Component) dependency).graph.createScope();
                return new com.google.android.gms.internal.ads.y1(z1Var, scope);
            }
            case 12: {
                Lookup lookup = (Lookup) ((Provider3) dependency).get();
                ClientBuilder clientBuilder = (ClientBuilder) owner;
                // The owner ClientBuilder resolves the lookup into a set, which goes through
                // Checks.checkNotNull before being returned.
                Set set = clientBuilder.resolve(lookup);
                Checks.checkNotNull(set);
                return set;
            }
            case 13: {
                Executor executor = (Executor) dependency.get();
                Simple simple = (Simple) ((ClientBuilder) owner).secondArg;
                Func func = new Func(simple, 1);
                return new Adapter2(func, executor);
            }
            case 14: {
                Request request = ((Component) owner).request();
                Holder2 holder2 = (Holder2) dependency;
                // The JSON comes from the source held by the Holder2 dependency and goes through
                // Checks.checkNotNull before Result2 is built with the owner's request.
                JSONObject json = (JSONObject) holder2.source.json;
                Checks.checkNotNull(json);
                return new Result2(request, json);
            }
            case 15: {
                Session session = ((Holder3Source) owner).sessionSource.session();
                Wrapper3 sessionWrapper = new Wrapper3(session);
                Executor executor = (Executor) dependency.get();
                return new Adapter2(sessionWrapper, executor);
            }
            case 16: {
                Executor2 executor = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor);
                Holder5 holder5 = (Holder5) owner;
                Source2 source = holder5.get();
                Provider3 provider3 = (Provider3) dependency;
                Transformer transformer = (Transformer) provider3.get();
                return new Pair2(executor, 23, source, transformer);
            }
            case 17: {
                Cancel cancel = (Cancel) ((Selector) owner).get();
                SessionModule sessionModule = (SessionModule) dependency;
                Session session = sessionModule.session();
                // Builds an Item named by the instream ad interface string, carrying the session's
                // view and data and the owner's Cancel, with visibility and focusability set
                // false.
                Item item = new Item("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
                View view;
                // Only the view read is done under the session's lock; getData and getCallback run
                // outside it.
                synchronized (session) {
                    view = session.view;
                }
                item.view = view;

                item.value = session.getData();

                item.info = cancel;
                item.isVisible = false;
                item.isFocusable = false;

                InstreamAdCallback callback = session.getCallback();
                // When the session has a callback, it receives the item before the item is
                // returned; getCallback is called a second time for that call.
                if (callback != null) {
                    InstreamAdCallback callback2 = session.getCallback();
                    callback2.onInstream(item);
                }

                return item;
            }
            case 18: {
                ChannelSetWrapper channels = (ChannelSetWrapper) ((Provider3) owner).get();
                Request request = ((Component) dependency).request();
                return new Holder5Impl(channels, request);
            }
            case 19: {
                Keys keys = Keys.of(((KeysModule) owner).source.load());
                Holder3 holder = (Holder3) ((Provider3) dependency).get();
                return new Pair3(keys, holder);
            }
            case 20: {
                Holder4 holder = (Holder4) ((Provider3) owner).get();
                Map map = ((MapBuilder) dependency).get();
                return new Pair4(holder, map);
            }
            case 21: {
                Ctx ctx = (Ctx) ((Optional2) owner).value;
                Holder6 holder6 = (Holder6) dependency;
                ViewConfig viewConfig = (ViewConfig) holder6.holder.value;
                ViewState viewState = new ViewState(viewConfig, 4);
                return new Pair5(ctx, viewState);
            }
            case 22: {
                Executor2 otherExecutor = com.google.android.gms.internal.ads.t1.b;
                Checks.checkNotNull(otherExecutor);
                Executor2 executor = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor);
                Holder7Source holder7Source = (Holder7Source) owner;
                Context context = (Context) holder7Source.contextProvider.get();
                Factory2 factory = new Factory2(context, executor, 0);
                // The dependency is not read here; Provider3.wrap turns it into a LazyHandle
                // passed on with both executors and a new Factory2 over the owner's context.
                LazyHandle lazyHandle = Provider3.wrap((Source3) dependency);
                return new Adapter(9, otherExecutor, executor, factory, lazyHandle, false);
            }
            case 23: {
                Map map = ((MapWrapper) owner).map;
                Executor2 executor = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor);
                SetModule setModule = (SetModule) dependency;
                Set set = setModule.setFactory.get();
                Wrapper4 setWrapper = new Wrapper4(set);
                return new Pair6(map, executor, setWrapper);
            }
            case 24: {
                Executor2 executor = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor);
                Wrapper wrapper = (Wrapper) owner;
                Pair7 pair = wrapper.pair();
                LazyHandle lazyHandle = Provider3.wrap((Source3) dependency);
                return new Pair2(executor, 24, pair, lazyHandle);
            }
            case 25:
                return buildComponent();
            case 26: {
                Reader reader = ((Source3) owner).reader();
                Scheduler2 scheduler = (Scheduler2) ((Flags) dependency).get();
                return new Pair8(reader, scheduler);
            }
            case 27: {
                // Owner must itself be a ProviderFactory2 whose owner and dependency fit
                // buildComponent; its switchId is not consulted.
                ContextLoader loader = ((ProviderFactory2) owner).buildComponent();
                Scheduler2 scheduler = (Scheduler2) ((Flags) dependency).get();
                return new Pair9(loader, scheduler);
            }
            case 28: {
                Holder7 holder = (Holder7) ((Provider3) owner).get();

                // Dependency must be a ProviderFactory2 shaped like case 27; its parts are used
                // directly instead of calling its get, so a fresh Pair9 is built here and the
                // inner switchId is ignored.
                ProviderFactory2 inner = (ProviderFactory2) dependency;
                Object loader = ((ProviderFactory2) inner.owner).buildComponent();
                Object scheduler = ((Flags) inner.dependency).get();
                Pair9 pair = new Pair9((ContextLoader) loader, (Scheduler2) scheduler);

                return new Pair4(holder, pair);
            }
            // Reached by any switchId outside 0 to 28, including negative values.
            default: {
                Result4 resultSource = ((Holder8) owner).result();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependency.get();
                FlagKey timeoutKey = Flags2.RESULT_SOURCE_TIMEOUT;
                Object result = Experiments.config.store.get(timeoutKey);
                long timeout = ((Integer) result).intValue();
                return new TimeoutWrapper(resultSource, timeout, scheduledExecutorService);
            }
        }
    }
}
