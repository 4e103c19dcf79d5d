// Stands in for the UMP SDK's component holder (the code had it under the ads graph's name ComponentHolder).
package unnamed;

public class ConsentComponentHolder {
    public final Object component;
    public final int kind;

    public ConsentComponentHolder(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
