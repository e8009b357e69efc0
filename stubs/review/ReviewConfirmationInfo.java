// Stand-in for Play's ReviewInfo: the confirmation intent (confirmationIntent) and whether no dialog is needed (noDialog).
package review;

import android.app.PendingIntent;

public final class ReviewConfirmationInfo extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noDialog;

    public ReviewConfirmationInfo(PendingIntent confirmationIntent, boolean noDialog) {
        this.confirmationIntent = confirmationIntent;
        this.noDialog = noDialog;
    }
}
