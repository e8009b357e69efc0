// Stand-in for UMP's consent info update. No consent server exists here, so consent is recorded as not required.
package platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.lockscreen.background.BackgroundTaskRunnable;
import loader.AdInitializer;
import loader.AdLoader;
import requests.AdRequestBuilder;

import consent.ConsentException;
import consent.ConsentResultListener;
import consent.FormError;

public final class InitTask implements Runnable {
    public final AdInitializer initializer;
    public final Object successCallback; // the target of BackgroundTaskRunnable(successCallback, mode)
    public final ConsentResultListener failureCallback;
    public final int mode;

    /**
     * The activity, request and flag arguments are ignored in this stub.
     */
    public InitTask(AdInitializer initializer, Activity activity, AdRequestBuilder request, Object successCallback, ConsentResultListener failureCallback, int mode, boolean flag) {
        this.initializer = initializer;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.mode = mode;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (initializer.store.put(AdLoader.STATUS, 1)) {
            main.post(new BackgroundTaskRunnable(successCallback, mode));
        } else {
            // Here the only way to fail is a failed preference write.
            FormError error = new ConsentException(1, "Could not store the consent status.").toFormError();
            main.post(() -> failureCallback.onConsentResult(error));
        }
    }
}
