// Stand-in for a Play services flag group.
package unnamed;

public class StringFlags {
    public static final FlagValue VALUE = new FlagValue("");
}
