// Stand-in for a library internal: primitive array helpers.
package unnamed;

public final class PrimitiveArrays {
    public static int FLAGS;
}
