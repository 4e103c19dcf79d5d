// Stands in for the GMA client-side registry LayoutUtil looks up (no members are called).
package unnamed;

public final class SizeRegistry {
}
