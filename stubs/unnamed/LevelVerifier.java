// Stands in for a shaded protobuf-lite enum verifier (renamed internal).
package unnamed;

public class LevelVerifier {
    public static final LevelVerifier verifier = new LevelVerifier();
}
