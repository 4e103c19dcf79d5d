// Stand-in for a Play services flag group.
package unnamed;

public class LongFlags {
    public static final FlagValue COUNT_LIMIT = new FlagValue(0L);
    public static final FlagValue SECONDARY_LIMIT = new FlagValue(0L);
    public static final FlagValue PRIMARY_LIMIT = new FlagValue(0L);
}
