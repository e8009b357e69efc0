// Stand-in for appcompat's MenuBuilder: tells its presenter when it closes or opens a submenu.
package menu;

public class MenuModel {
    public PresenterCallback presenter;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (presenter != null) presenter.onCloseMenu(this, allMenusAreClosing);
    }

    /** Opens the item's submenu, if it has one; true when the presenter opened it. */
    public boolean performItemAction(MenuEntry item) {
        return item.subMenu != null && presenter != null && presenter.onOpenSubMenu(item.subMenu);
    }
}
