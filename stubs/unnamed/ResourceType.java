// Stands in for the library's resource type constants (renamed internal).
package unnamed;

public final class ResourceType {
    public static final ResourceType DEFAULT = new ResourceType();
}
