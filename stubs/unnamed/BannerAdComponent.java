// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BannerAdComponent {
    public Provider3 appEventEmitterProvider;
    public Provider3 bannerProvider;
    public Provider3 clickEmitterProvider;
    public Provider3 clickProvider;
    public Provider3 clickThroughEmitterProvider;
    public Provider3 imageProvider;
    public Provider3 impressionEmitterProvider;
    public Provider3 initializerProvider;
    public Provider3 loadEmitterProvider;
    public Provider3 loggerProvider;
    public Provider3 metricsProvider;
    public Provider3 openEmitterProvider;
    public Provider3 rewardEmitterProvider;
    public Provider3 timerProvider;
    public Provider3 trackerProvider;
    public Provider3 videoEmitterProvider;
    public Provider3 viewAttacherProvider;
    public Provider3 viewProvider;
    public Provider3 viewTrackerProvider;
    public final Object[] args;
    public BannerAdComponent(Object a0, Object a1, Object a2, Object a3) { this.args = new Object[] {a0, a1, a2, a3}; }
    public Object ad() { return null; }
    public Object build() { return null; }
    public CloseEmitter closeEmitter() { return null; }
    public ReporterProvider createReporter() { return null; }
}
