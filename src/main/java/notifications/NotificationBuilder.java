/*
 * Gathers settings in fields and a scratch Notification, then build() copies them onto a platform
 * builder for the given channel.
 */
package notifications;

import android.app.Notification;
import android.content.Context;

/**
 * Collects the service notification's icon, flags, priority and category, then builds it on its
 * channel.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * This serves only as a holder for the icon and flags.
     */
    public final Notification notification = new Notification();
    public int priority;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setPriority(priority)
                .setCategory(category)
                .build();
        // Flags from setFlag are not passed to the builder, so they are ORed onto the result here
        // to keep them.
        built.flags |= notification.flags;
        return built;
    }
}
