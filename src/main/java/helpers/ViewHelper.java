package helpers;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;

import holders.ValueHolder;

/**
 * Two uses: the review manager holder (factory in value, main-thread handler in held), and the lock
 * screen clock, whose flags are DateUtils format flags.
 */
public final class ViewHelper extends ValueHolder {
    public Object value;
    public TextView title;
    public TextView subtitle;
    public int flags;

    public ViewHelper(Object factory) {
        this.held = new Handler(Looper.getMainLooper());
        this.value = factory;
    }

    public ViewHelper(TextView title, TextView subtitle, int flags, boolean abbreviated) {
        this.title = title;
        this.subtitle = subtitle;
        this.flags = abbreviated ? flags | DateUtils.FORMAT_ABBREV_ALL : flags;
    }

    /** Time in the title, date in the subtitle, both for now. */
    public void apply() {
        long now = System.currentTimeMillis();
        title.setText(DateUtils.formatDateTime(title.getContext(), now, flags & ~DateUtils.FORMAT_SHOW_DATE));
        subtitle.setText(DateUtils.formatDateTime(subtitle.getContext(), now, flags & ~DateUtils.FORMAT_SHOW_TIME));
    }
}
