// Stand-in for an appcompat menu internal: an open submenu and its menu.
package unnamed;

public class SubmenuInfo {
    public MenuController menu;
}
