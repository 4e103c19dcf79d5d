/*
 * BaseEventPublisher built directly over the given set, adding no behavior.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends BaseEventPublisher {
    public SetWrapper(final Set set) {
        super(set);
    }
}
