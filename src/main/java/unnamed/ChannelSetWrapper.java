/*
 * A ChannelSet over the given set whose addDefaultItem hands ChannelActions.defaultAction to the
 * inherited apply method.
 */
package unnamed;

import java.util.Set;

public final class ChannelSetWrapper extends ChannelSet {
    public ChannelSetWrapper(Set items) {
        super(items);
    }

    public final void addDefaultItem() {
        apply(ChannelActions.defaultAction);
    }

}
