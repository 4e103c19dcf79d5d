// Stands in for a library's small indexed holder/action group (renamed internal); members as its callers use them.
package unnamed;

public class DelayedClickAction {
    public final int kind;
    public Object first;
    public Object second;
    public String value;
    public Object map = new java.util.HashMap();

    public DelayedClickAction(int kind) {
        this.kind = kind;
    }
}
