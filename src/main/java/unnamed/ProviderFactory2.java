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

    public ProviderFactory2(Object obj, Handle handle, int i) {
        this.switchId = i;
        this.owner = obj;
        this.dependency = handle;
    }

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
                Context context = (Context) ((Optional2) owner).value;
                Mapper mapper = (Mapper) dependency;
                Holder holder = (Holder) mapper.holderSource.value;
                Dependency dependency = (Dependency) mapper.dependencyProvider.get();
                ClientBuilder clientBuilder = new ClientBuilder(holder, 12, dependency, false);
                return new com.google.android.gms.ads.AdLoader(context, clientBuilder);
            }
            case 1: {
                Map map = ((MapBuilder) owner).get();
                Map map2 = ((MapBuilder) dependency).get();
                return new MapPair(map, map2);
            }
            case 2: {
                Set set = ((ListFactory) dependency).get();
                return ((Adapter) owner).adapt(set);
            }
            case 3: {
                Source u = ((Merger) owner).primary();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependency.get();
                FlagKey td = Flags2.PRIMARY_SOURCE_TIMEOUT;
                long longValue = ((Integer) Experiments.config.store.get(td)).intValue();
                return new TimeoutWrapper(u, longValue, scheduledExecutorService);
            }
            case 4: {
                Client client = ((Factory) owner).clientSource.create();
                ClientSignalSource clientSignalSource = new ClientSignalSource(client, 2);
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) dependency.get();
                FlagKey yd = Flags2.CLIENT_SOURCE_TIMEOUT;
                long longValue2 = ((Integer) Experiments.config.store.get(yd)).intValue();
                return new TimeoutWrapper(clientSignalSource, longValue2, scheduledExecutorService2);
            }
            case 5: {
                Source u2 = ((Merger) owner).secondary();
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) dependency.get();
                FlagKey flagKey = Flags2.SECONDARY_SOURCE_TIMEOUT;
                long longValue3 = ((Integer) Experiments.config.store.get(flagKey)).intValue();
                return new TimeoutWrapper(u2, longValue3, scheduledExecutorService3);
            }
            case 6: {
                FlagKey j6 = Flags2.USE_COLLECTED_RESULT;
                MockSensor mockSensor = Experiments.config;
                Boolean bool = (Boolean) mockSensor.store.get(j6);
                boolean booleanValue = bool.booleanValue();
                ServerHandleMessageListener serverHandleMessageListener = (ServerHandleMessageListener) owner;
                Object obj = serverHandleMessageListener.collect();
                Handle handle = dependency;
                Fallback fallback = ((FallbackSource) handle).route();

                if (true != booleanValue) {
                    return fallback;
                }
                return obj;
            }
            case 7: {
                Simple simple = (Simple) ((SimpleModule) owner).component.simple;
                Executor executor = (Executor) dependency.get();
                return new ExecutorWrapper(simple, executor);
            }
            case 8: {
                String info = (String) ((Provider3) dependency).get();
                ProgressEvent progressEvent = (ProgressEvent) owner;
                Placeholder placeholder = progressEvent.placeholder;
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
                Set set = ((ListFactory) dependency).get();
                ContextHolder contextHolder = (ContextHolder) owner;
                SetWrapper setWrapper = contextHolder.setWrapper;
                if (setWrapper == null) {
                    setWrapper = new SetWrapper(set);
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
                Lookup li = (Lookup) ((Provider3) dependency).get();
                ClientBuilder clientBuilder2 = (ClientBuilder) owner;
                Set set = clientBuilder2.resolve(li);
                Checks.checkNotNull(set);
                return set;
            }
            case 13: {
                Executor executor2 = (Executor) dependency.get();
                Simple simple2 = (Simple) ((ClientBuilder) owner).secondArg;
                Func vf = new Func(simple2, 1);
                return new Adapter2(vf, executor2);
            }
            case 14: {
                Request xb = ((Component) owner).request();
                Holder2 holder2 = (Holder2) dependency;
                JSONObject b = (JSONObject) holder2.source.json;
                Checks.checkNotNull(b);
                return new Result2(xb, b);
            }
            case 15: {
                Session session = ((Holder3Source) owner).sessionSource.session();
                Wrapper3 dt = new Wrapper3(session);
                Executor executor3 = (Executor) dependency.get();
                return new Adapter2(dt, executor3);
            }
            case 16: {
                Executor2 executor2th = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor2th);
                Holder5 holder5 = (Holder5) owner;
                Source2 xr = holder5.get();
                Provider3 provider3 = (Provider3) dependency;
                Transformer transformer = (Transformer) provider3.get();
                return new Pair2(executor2th, 23, xr, transformer);
            }
            case 17: {
                Cancel cancel = (Cancel) ((Selector) owner).get();
                SessionModule sessionModule = (SessionModule) dependency;
                Session session = sessionModule.session();
                Item item = new Item("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
                View view;
                synchronized (session) {
                    view = session.view;
                }
                item.view = view;

                item.value = session.getData();

                item.info = cancel;
                item.isVisible = false;
                item.isFocusable = false;

                InstreamAdCallback callback = session.getCallback();
                if (callback != null) {
                    InstreamAdCallback callback2 = session.getCallback();
                    callback2.onInstream(item);
                }

                return item;
            }
            case 18: {
                ChannelSetWrapper xj = (ChannelSetWrapper) ((Provider3) owner).get();
                Request xb2 = ((Component) dependency).request();
                return new Holder5Impl(xj, xb2);
            }
            case 19: {
                Keys wc = Keys.of(((KeysModule) owner).source.load());
                Holder3 yt = (Holder3) ((Provider3) dependency).get();
                return new Pair3(wc, yt);
            }
            case 20: {
                Holder4 eq = (Holder4) ((Provider3) owner).get();
                Map map = ((MapBuilder) dependency).get();
                return new Pair4(eq, map);
            }
            case 21: {
                Ctx ctx = (Ctx) ((Optional2) owner).value;
                Holder6 holder6 = (Holder6) dependency;
                ViewConfig viewConfig = (ViewConfig) holder6.holder.value;
                ViewState oe = new ViewState(viewConfig, 4);
                return new Pair5(ctx, oe);
            }
            case 22: {
                Executor2 executor2th2 = com.google.android.gms.internal.ads.t1.b;
                Checks.checkNotNull(executor2th2);
                Executor2 executor2th3 = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor2th3);
                Holder7Source holder7Source = (Holder7Source) owner;
                Context context4 = (Context) holder7Source.contextProvider.get();
                Factory2 hy = new Factory2(context4, executor2th3, 0);
                LazyHandle lazyHandle = Provider3.wrap((Source3) dependency);
                return new Adapter(9, executor2th2, executor2th3, hy, lazyHandle, false);
            }
            case 23: {
                Map map = ((MapWrapper) owner).map;
                Executor2 executor2th4 = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor2th4);
                SetModule s = (SetModule) dependency;
                Set set2 = s.setFactory.get();
                Wrapper4 rl = new Wrapper4(set2);
                return new Pair6(map, executor2th4, rl);
            }
            case 24: {
                Executor2 executor = com.google.android.gms.internal.ads.t1.a;
                Checks.checkNotNull(executor);
                Wrapper complexWrapper = (Wrapper) owner;
                Pair7 ty = complexWrapper.pair();
                LazyHandle lazyHandle = Provider3.wrap((Source3) dependency);
                return new Pair2(executor, 24, ty, lazyHandle);
            }
            case 25:
                return buildComponent();
            case 26: {
                Reader reader = ((Source3) owner).reader();
                Scheduler2 ig = (Scheduler2) ((Flags) dependency).get();
                return new Pair8(reader, ig);
            }
            case 27: {
                ContextLoader rx = ((ProviderFactory2) owner).buildComponent();
                Scheduler2 ig2 = (Scheduler2) ((Flags) dependency).get();
                return new Pair9(rx, ig2);
            }
            case 28: {
                Holder7 wz = (Holder7) ((Provider3) owner).get();

                ProviderFactory2 c = (ProviderFactory2) dependency;
                Object rx2 = ((ProviderFactory2) c.owner).buildComponent();
                Object ig3 = ((Flags) c.dependency).get();
                Pair9 xz = new Pair9((ContextLoader) rx2, (Scheduler2) ig3);

                return new Pair4(wz, xz);
            }
            default: {
                Result4 d = ((Holder8) owner).result();
                ScheduledExecutorService ses = (ScheduledExecutorService) dependency.get();
                FlagKey qd = Flags2.RESULT_SOURCE_TIMEOUT;
                Object result = Experiments.config.store.get(qd);
                long longValue4 = ((Integer) result).intValue();
                return new TimeoutWrapper(d, longValue4, ses);
            }
        }
    }
}
