// Stand-in for an ExoPlayer internal: the library label.
package unnamed;

public final class LibraryInfo {
    public static String label;
}
