// Stands in for Gson's JsonElement base as shaded by the library (renamed internal).
package unnamed;

public abstract class ValueNode {
    public abstract float asFloat();

    public abstract int asInt();
}
