// Stand-in for a library internal: a mutable value slot.
package unnamed;

public class ValueHolder {
    public Object value;
}
