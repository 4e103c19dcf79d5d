// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SessionComponentFactory {
    public Object cacheHooks;
    public Provider3 contextProvider;
    public Provider3 eventHandlerProvider;
    public Object extraSignals;
    public Provider3 formatProvider;
    public Object formatterHooks;
    public Object handlerHooks;
    public Object interceptorCallbacks;
    public Object interceptorHandlers;
    public Object interceptorHooks;
    public Object interceptorListeners;
    public Provider3 layoutProvider;
    public Object linkHooks;
    public Object listenerHooks;
    public Object loaderCallbacks;
    public Object loaderHandlers;
    public Object loaderHooks;
    public Object loaderListeners;
    public Object loaderObservers;
    public Object loaderReceivers;
    public Object loaderSinks;
    public Object loaderTargets;
    public Object loaderWatchers;
    public Provider3 metricsProvider;
    public ModuleConfig moduleConfig;
    public ModuleInfo moduleInfo;
    public ModuleState moduleState;
    public Provider3 nameProvider;
    public Object networkCallbacks;
    public Object networkHandlers;
    public Object networkHooks;
    public Object networkListeners;
    public Object parserHooks;
    public Provider3 pipelineConfig;
    public Object pipelineHooks;
    public Provider3 pipelineSource;
    public Object primarySignals;
    public Object requestCallbacks;
    public Object requestHandlers;
    public Object requestListeners;
    public Object resolverHooks;
    public Object secondarySignals;
    public Provider3 trackerProvider;
}
