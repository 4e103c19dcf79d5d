// Stands in for androidx.transition's Transition as its listeners see it (renamed internal).
package unnamed;

public abstract class ViewTransition {
    public abstract void removeListener(Object listener);
}
