// Stand-in for androidx's ProfileInstallReceiver: this app ships no baseline profile, so an
// install request is answered with RESULT_BASELINE_PROFILE_NOT_FOUND (6).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.webview.BoundaryAdapter;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            new BoundaryAdapter(this).onResultReceived(6, null);
        }
    }
}
