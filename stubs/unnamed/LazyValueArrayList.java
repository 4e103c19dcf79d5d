// Stands in for the shaded protobuf LazyStringArrayList (renamed internal).
package unnamed;

public class LazyValueArrayList extends java.util.ArrayList implements LazyValueList {
    public LazyValueArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public java.util.List unmodifiableView() {
        return new UnmodifiableLazyList(this);
    }
}
