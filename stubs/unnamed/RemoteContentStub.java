// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RemoteContentStub {
    public static RemoteContent asInterface(Object a0) { return null; }
}
