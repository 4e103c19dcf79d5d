// Stands in for Gson's JsonElement base as shaded by the library.
package unnamed;

public abstract class JsonElement {
    public abstract float getAsFloat();

    public abstract int getAsInt();
}
