// Stand-in for an appcompat internal: ActivityRecreator's reflected stop methods.
package unnamed;

public final class RecreationHelper {
    public static java.lang.reflect.Method stopWithReasonMethod;
    public static java.lang.reflect.Method stopMethod;
}
