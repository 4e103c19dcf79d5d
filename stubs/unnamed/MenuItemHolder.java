// Stand-in for an appcompat menu internal: the holder of a menu item's owner.
package unnamed;

public class MenuItemHolder {
    public Object owner;
}
