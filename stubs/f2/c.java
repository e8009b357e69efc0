// Stand-in for Play's ReviewInfo: the confirmation intent (m) and whether no dialog is needed (n).
package f2;

import android.app.PendingIntent;

public final class c extends b_2 {
    public final PendingIntent m;
    public final boolean n;

    public c(PendingIntent m, boolean n) {
        this.m = m;
        this.n = n;
    }
}
