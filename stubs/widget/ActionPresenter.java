// Stand-in for appcompat's ActionMenuPresenter: its menu, its callback and its overflow state.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
