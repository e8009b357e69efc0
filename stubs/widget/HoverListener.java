// Stand-in for appcompat's MenuItemHoverListener.
package widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
