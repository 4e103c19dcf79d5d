package unnamed;

public abstract class ResourceHolder {

    public static final IndexedFactory factory;

    static {
        factory = new IndexedFactory(22);
        // Reading the field forces ResourceType to be initialized.
        ResourceType type = ResourceType.DEFAULT;
    }
}
