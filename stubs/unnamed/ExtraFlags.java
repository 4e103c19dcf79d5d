// Stand-in for a Play services flag group.
package unnamed;

public interface ExtraFlags {
    FlagValue ENABLED = new FlagValue(Boolean.FALSE);
}
