/*
 * A WorkTask whose call does nothing. Its kind value tells which change it reports, for example 12
 * from CopyCompleteTask.
 */
package unnamed;

/**
 * Preview rebuild after the stored list changed (count, colour, copy, removal, finish layout).
 * ActionRunnable kind 6 has already shown the new sheet when call() runs, so nothing is left to do.
 */
public final class ItemsChangedEvent implements WorkTask {
    public final int kind;

    public ItemsChangedEvent(final int kind) {
        this.kind = kind;
    }

    @Override
    public void call() {
    }
}
