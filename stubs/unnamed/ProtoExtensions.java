// Stand-in for a protobuf-lite internal (ads-shaded): the extension registry.
package unnamed;

public class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();
}
