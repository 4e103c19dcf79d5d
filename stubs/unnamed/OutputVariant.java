// Stand-in for a Tink parameters Variant.
package unnamed;

public class OutputVariant {
    public static final OutputVariant TINK = new OutputVariant("TINK");
    public static final OutputVariant RAW = new OutputVariant("RAW");
    public static final OutputVariant DEFAULT = TINK;
    public final String name;

    public OutputVariant(String name) {
        this.name = name;
    }
}
