// Stand-in for a protobuf-lite internal: the generated message info factory.
package unnamed;

public class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory DEFAULT_FACTORY = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
