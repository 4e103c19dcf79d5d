// Stand-in for a protobuf-lite internal: runtime constants.
package unnamed;

public final class ProtoRuntime {
    public static int VERSION;
}
