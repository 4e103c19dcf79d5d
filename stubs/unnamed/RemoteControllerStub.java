// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RemoteControllerStub {
    public static RemoteController asInterface(Object a0) { return null; }
}
