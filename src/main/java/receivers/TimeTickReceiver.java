/*
 * Refreshes the clock views when the minute-tick broadcast arrives, using a fresh formatter each
 * time.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.TextView;

import helpers.ViewHelper;

/**
 * Refreshes the lock screen clock on each minute tick.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final TextView title;
    public final TextView subtitle;

    public TimeTickReceiver(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // Both show flags are passed; ViewHelper strips one per view, so the title shows the
            // time and the subtitle the date.
            new ViewHelper(title, subtitle, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE, false).apply();
        }
    }
}
