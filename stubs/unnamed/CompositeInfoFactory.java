// Stand-in for a protobuf-lite internal: tries several message info factories.
package unnamed;

public class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
