// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ReporterFactory {
    public static ReporterFactory INSTANCE = new ReporterFactory();
    public ReporterFactory() { }
}
