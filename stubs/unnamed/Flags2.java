// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Flags2 {
    public static FlagKey CLIENT_SOURCE_TIMEOUT;
    public static FlagKey PRIMARY_SOURCE_TIMEOUT;
    public static FlagKey RESULT_SOURCE_TIMEOUT;
    public static FlagKey SECONDARY_SOURCE_TIMEOUT;
    public static FlagKey USE_COLLECTED_RESULT;
}
