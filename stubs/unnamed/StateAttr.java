// Stands in for a state-dependent attribute of a material state list (renamed internal).
package unnamed;

public class StateAttr {
    public Object value;
    public int count;
}
