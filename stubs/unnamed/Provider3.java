// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Provider3 implements ProviderBase, SourceProvider, Handle, ValueProvider, AppSettingsProvider, NativeImageProvider, DataSource, LazyHandle, InstanceProvider {
    public final Object value;
    public Provider3(Object value) { this.value = value; }
    public Provider3() { this(null); }
    public static Provider3 cache(Object a0) { return new Provider3(a0); }
    public Object get() { return value; }
    public static LazyValue lazy(Object a0) { return null; }
    public static LazyValue lazyOf(Object a0) { return null; }
    public static Provider3 of(Object a0) { return new Provider3(a0); }
    public static Provider3 provider(Object a0) { return new Provider3(a0); }
    public static Provider3 wrap(Object a0) { return new Provider3(a0); }
    public Object zzb() { return value; }
}
