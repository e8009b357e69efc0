// Stand-in for UMP's consent form: its page comes from a form source, and none exists here.
package consent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import app.lockscreen.background.BackgroundTaskRunnable;
import app.lockscreen.background.CallbackDispatcher;

public final class ConsentForm {
    public final AtomicReference loadFailureCallback = new AtomicReference(); // pending load failure callback
    public final ConsentFormPartsProvider parts;
    public CallbackDispatcher dismissedDispatcher; // told when the form is dismissed

    public ConsentForm(ConsentFormPartsProvider parts) {
        this.parts = parts;
    }

    // Loads the form page; nothing here can serve it, so the load ends with the 10 s timeout (code 4).
    public void load(OnConsentFormLoadSuccessListener loaded, OnConsentFormLoadFailureListener failed) {
        loadFailureCallback.set(failed);
        new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTaskRunnable(this, 3), 10000L);
    }

    // Shows the form's web view over the activity.
    public void show(Activity activity, CallbackDispatcher dismissed) {
        dismissedDispatcher = dismissed;
        activity.addContentView((View) ((Provider) parts.part2).get(), new ViewGroup.LayoutParams(-1, -1));
    }
}
