// Stand-in for an ML Kit internal: a shared constant.
package unnamed;

public final class CommonConstants {
    public static int value;
}
