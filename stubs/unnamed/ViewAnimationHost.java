// Stand-in for a library internal: the host of a view animation.
package unnamed;

public class ViewAnimationHost {
}
