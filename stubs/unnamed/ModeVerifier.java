// Stands in for a shaded protobuf-lite enum verifier (renamed internal).
package unnamed;

public class ModeVerifier {
    public static final ModeVerifier verifier = new ModeVerifier();
}
