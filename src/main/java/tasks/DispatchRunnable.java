package tasks;

import app.webview.BoundaryAdapter;

import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockNotificationListening;

import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

/**
 * Mode 14: the relock task of LockNotificationListening (ends the app / call bypass).
 * Mode 10: the delayed hover action of a cascading menu (BoundaryAdapter.onItemHoverEnter).
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public ShownMenu nextItem;
    public MenuEntry entry;
    public MenuModel menu;

    public DispatchRunnable(LockNotificationListening service, int mode) {
        this.owner = service;
        this.mode = mode;
    }

    public DispatchRunnable(BoundaryAdapter adapter, ShownMenu nextItem, MenuEntry entry, MenuModel menu, int mode) {
        this.owner = adapter;
        this.nextItem = nextItem;
        this.entry = entry;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14:
                ((LockNotificationListening) owner).lockForApp = false;
                LockNotificationListening.incomingCall = false;
                break;
            case 10:
                // The menu shown after the hovered one closes; the hovered entry's submenu opens.
                if (nextItem != null) nextItem.menu.close(false);
                menu.performItemAction(entry);
                break;
        }
    }
}
