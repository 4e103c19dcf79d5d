// Stand-in for a protobuf-lite internal: the UTF-8 charset.
package unnamed;

public final class ProtoCharsets {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;
}
