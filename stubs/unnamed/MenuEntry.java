// Stand-in for an appcompat menu internal: one menu item.
package unnamed;

public class MenuEntry {
    public boolean enabled;
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
