// Stand-in for a Tink internal: a type URL key.
package unnamed;

public class TypeUrlKey {
    public final String typeUrl;

    public TypeUrlKey(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
