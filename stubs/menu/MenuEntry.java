// Stand-in for appcompat's MenuItemImpl: an item, with its submenu if it has one.
package menu;

public class MenuEntry {
    public SubMenuModel subMenu;
}
