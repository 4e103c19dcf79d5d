/*
 * A JSON array node that keeps its elements in a raw ArrayList. Equality, hash and iteration all
 * go straight to that list. The numeric getters treat the array as a wrapper for one value and
 * pass the call to that element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    /**
     * The list is public and unsynchronised, so any caller can add to it directly.
     */
    public final ArrayList elements = new ArrayList();

    @Override
    public final float getAsFloat() {
        return getAsSingleElement().getAsFloat();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two arrays are equal when their lists hold equal elements in the same order.
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements));
    }

    @Override
    public final int getAsInt() {
        return getAsSingleElement().getAsInt();
    }

    public final JsonElement getAsSingleElement() {
        ArrayList arrayList = this.elements;
        int size = arrayList.size();
        if (size == 1) {
            return (JsonElement) arrayList.get(0);
        }
        // Any size other than 1, including 0, goes to ThrowUtil.fail with the actual size in the
        // message.
        ThrowUtil.fail(PrefKeyFormatter.format(size, "Array must have size 1, but has size "));
        return null;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }
}
