// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ListBuilder {
    public Object extras;
    public Object eventDetails;

    public Object add(Object a0) { return null; }
    public Object addAll(Object a0) { return null; }
    public ListFactory build() { return null; }
    public Object context = new EventContext();
    public Object event;
    public Object addLazy(Object a0) { return null; }
}
