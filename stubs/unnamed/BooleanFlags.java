// Stand-in for a Play services flag group.
package unnamed;

public class BooleanFlags {
    public static final FlagValue ENABLED = new FlagValue(Boolean.FALSE);
}
