// Stand-in for a protobuf-lite internal (ads-shaded): the generated message info factory.
package unnamed;

public final class LiteInfoFactories {
    public static final LiteInfoFactory DEFAULT_FACTORY = new LiteInfoFactory() { };
}
