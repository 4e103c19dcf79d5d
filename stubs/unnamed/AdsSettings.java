// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdsSettings {
    public static AdsSettings INSTANCE = new AdsSettings();
    public AdsSettings flagStore;
    public AdsSettings() { }
    public Object getValue(Object a0) { return null; }
}
