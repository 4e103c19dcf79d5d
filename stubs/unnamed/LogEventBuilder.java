// Stand-in for an ML Kit internal: the SDK-wide log event fields.
package unnamed;

public class LogEventBuilder {
    public String appId;
    public String appVersion;
    public Object languages;
    public boolean isBundled;
    public String modelName;
    public String apiName;
    public String libraryVersion;
    public int eventType;
    public Object flags;
}
