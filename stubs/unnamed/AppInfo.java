// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AppInfo extends AppInfoProvider implements SourceProvider, Handle, ValueProvider {
    public long timestamp;
}
