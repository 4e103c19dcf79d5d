// Stands in for Play services ads' published event constants (renamed internal).
package unnamed;

public final class PublishEvents {
    public static final Object PRIMARY = new Object();
}
