// Stand-in for an appcompat menu internal: the menu builder.
package unnamed;

public class MenuController {
    public boolean closed;

    public void close(boolean allMenus) {
        closed = true;
    }

    /**
     * Always false here, while appcompat's MenuBuilder invokes the item and reports whether it was
     * handled.
     */
    public boolean performItemAction(MenuEntry item, Object presenter, int flags) {
        return false;
    }
}
