// Stand-in for appcompat's Toolbar: its menu view (m, holding the presenter F) and its menu
// providers (S.o), which are asked to prepare the menu.
package androidx.appcompat.widget;

import androidx.fragment.app.z_2;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.ActionPresenter;

public class Toolbar {
    public final MenuView m = new MenuView();
    public final MenuHost S = new MenuHost();

    public static final class MenuView {
        public ActionPresenter F;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<z_2> o = new CopyOnWriteArrayList<>();
    }
}
