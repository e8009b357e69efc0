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
    public final AtomicReference i = new AtomicReference(); // pending load failure callback
    public final ConsentFormPartsProvider parts;
    public CallbackDispatcher j; // told when the form is dismissed

    public ConsentForm(ConsentFormPartsProvider parts) {
        this.parts = parts;
    }

    // Loads the form page; nothing here can serve it, so the load ends with the 10 s timeout (code 4).
    public void a(OnConsentFormLoadSuccessListener loaded, OnConsentFormLoadFailureListener failed) {
        i.set(failed);
        new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTaskRunnable(this, 3), 10000L);
    }

    // Shows the form's web view over the activity.
    public void b(Activity activity, CallbackDispatcher dismissed) {
        j = dismissed;
        activity.addContentView((View) ((Provider) parts.c).a_4(), new ViewGroup.LayoutParams(-1, -1));
    }
}
