// Stand-in for a Google Mobile Ads internal: gated flags.
package unnamed;

public final class GatedFlags {
    public static final FlagValue loadGate = new FlagValue(Boolean.FALSE);
}
