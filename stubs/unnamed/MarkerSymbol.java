// Stands in for kotlinx.coroutines' internal Symbol (renamed internal).
package unnamed;

public final class MarkerSymbol {
    public final String name;

    public MarkerSymbol(String name) {
        this.name = name;
    }
}
