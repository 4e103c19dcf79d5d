// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ConfigFactory implements SourceProvider {
    public final Object[] args;
    public ConfigFactory(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }

    // ML Kit segmentation: the logged options record of a segmenter's options.
    public static MaskConfig create(Object options) {
        return new MaskConfig(options);
    }

    public static MaskConfig fromOptions(Object options) {
        return new MaskConfig(options);
    }
}
