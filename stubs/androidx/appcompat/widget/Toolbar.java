// Stand-in for appcompat's Toolbar: its menu view (menuView, holding the presenter) and its menu
// providers (menuHostHelper.menuProviders), which are asked to prepare the menu.
package androidx.appcompat.widget;

import androidx.fragment.app.FragmentMenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.ActionPresenter;

public class Toolbar {
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();

    public static final class MenuView {
        public ActionPresenter presenter;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    }
}
