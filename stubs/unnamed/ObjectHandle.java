// Stands in for a Play services ads interface type (renamed internal).
package unnamed;

public interface ObjectHandle {
}
