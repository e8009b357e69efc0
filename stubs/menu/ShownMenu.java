// Stand-in for appcompat's CascadingMenuInfo: a menu currently shown by a cascading popup.
package menu;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
