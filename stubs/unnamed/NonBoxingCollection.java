// Stands in for the shaded protobuf PrimitiveNonBoxingCollection marker (renamed internal).
package unnamed;

public interface NonBoxingCollection {
}
