package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableArray extends ValueNode implements Iterable {
    public final ArrayList elements = new ArrayList();

    @Override
    public final float asFloat() {
        return getSingle().asFloat();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof DrawableArray) && ((DrawableArray) obj).elements.equals(this.elements));
    }

    @Override
    public final int asInt() {
        return getSingle().asInt();
    }

    public final ValueNode getSingle() {
        ArrayList arrayList = this.elements;
        int size = arrayList.size();
        if (size == 1) {
            return (ValueNode) arrayList.get(0);
        }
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
