// Stands in for the shaded protobuf UnmodifiableLazyStringList (renamed internal).
package unnamed;

public class UnmodifiableLazyList extends java.util.AbstractList {
    public final java.util.List list;

    public UnmodifiableLazyList(java.util.List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
