/*
 * Holds one shared default ViewState, created when the class initializes.
 */
package unnamed;

public abstract class ValueDefaults {
    public static final ViewState defaultSize = new ViewState(15);
}
