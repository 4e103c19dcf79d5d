// Stands in for kotlin.jvm.functions.Function0 as the shaded libraries use it: a no-argument action with a result.
package unnamed;

public interface VoidAction {
    Object invoke();
}
