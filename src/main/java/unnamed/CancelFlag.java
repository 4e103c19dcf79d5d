/*
 * A one-field mutable holder. cancelled starts false, as Java defaults it.
 */
package unnamed;

/**
 * MainActivity.state: set by DialogClickListener kind 1 when a dialog over the photo list is
 * cancelled. Nothing in the present code reads it.
 */
public final class CancelFlag {
    public boolean cancelled;
}
