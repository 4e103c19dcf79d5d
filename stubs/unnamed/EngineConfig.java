// Stand-in for a Google Mobile Ads internal: the JavaScript engine factory's settings.
package unnamed;

public class EngineConfig {
    public Object context;
    public Object versionInfo;
    public Object javascriptPath;
}
