// Stands in for the shaded protobuf LazyStringList (renamed internal).
package unnamed;

public interface LazyValueList extends java.util.List {
    java.util.List unmodifiableView();
}
