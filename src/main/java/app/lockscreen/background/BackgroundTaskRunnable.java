/*
 * One Runnable carries five unrelated jobs, and the mode picks which one runs on the held target.
 * Mode 0 swaps the splash logo when no interstitial is loaded. Mode 1 expires a stored app set ID,
 * and mode 2 runs a Worker and completes its future. Mode 3 fails a pending consent form load with
 * a timeout error. Any other mode runs the consent flow: it dispatches at once if ads can already
 * be requested, and otherwise builds and loads a consent form. Run casts the target to the type
 * its mode expects, so a mismatched pair fails with ClassCastException.
 */
package app.lockscreen.background;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.work.Result;
import androidx.work.Worker;

import com.dralanor.pattern.screen.lock.wallpapers.Splash;

import java.lang.ref.WeakReference;

import consent.ConsentComponent;
import consent.DoubleCheck;
import consent.ConsentException;
import consent.ConsentForm;
import consent.ConsentFormComponent;
import consent.ConsentFormManager;
import consent.ConsentFormPartsProvider;
import consent.ConsentFormSource;
import consent.ConsentInformation;
import consent.ConsentResultListener;
import consent.ConsentThreads;
import consent.ContextBasedProvider;
import consent.FormLoadFailureForwarder;
import consent.FormLoadedOrTaskDoneListener;
import consent.InstanceFactory;
import consent.OnConsentFormLoadFailureListener;

import appset.AppSetIdStore;
import holders.ValueHolder;

public final class BackgroundTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Target must have the type that run casts it to for the given mode: a weak Splash reference,
     * an AppSetIdStore, a Worker, a ConsentForm or a ConfirmationDialogCallback.
     */
    public BackgroundTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The weak reference means a delayed post does not keep a finished Splash reachable. Run
     * therefore has to handle a cleared reference.
     */
    public BackgroundTaskRunnable(Splash splash) {
        this.mode = 0;
        this.target = new WeakReference<>(splash);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Splash splash = (Splash) ((WeakReference) this.target).get();
                // A collected or finishing activity is left untouched.
                if (splash == null || splash.isFinishing()) {
                    return;
                }
                // Only without a loaded interstitial: shows the static logo and hides the GIF.
                if (splash.interstitialAd == null) {
                    splash.logoImage.setBackgroundResource(com.dralanor.pattern.screen.lock.wallpapers.R.drawable.transitionimageforsplash);
                    splash.splashGif.setVisibility(View.INVISIBLE);
                }
                return;
            case 1:
                AppSetIdStore appSetStore = (AppSetIdStore) this.target;
                // -1 stands for no recorded use. In that case expiry stays -1 and nothing is
                // removed.
                long expiry = -1L;
                long lastUsed = AppSetIdStore.getPrefs(appSetStore.appContext).getLong("app_set_id_last_used_time", -1L);
                if (lastUsed != -1L) {
                    // the stored app set ID expires 390 days after its last use
                    expiry = lastUsed + 33696000000L;
                }
                // The ID is removed only once the current time is past the expiry. Both removals
                // use commit, so a failed write can be detected and logged.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = appSetStore.appContext;
                    if (!AppSetIdStore.getPrefs(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
                    }
                    // The last-used time is removed from the "app_set_id_storage" preferences
                    // directly. A failure here is only logged.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Worker worker = (Worker) this.target;
                try {
                    // Both the result and any Throwable go to worker.future, so nothing escapes the
                    // executor thread.
                    Result result = worker.doWork();
                    worker.future.set(result);
                    return;
                } catch (Throwable e) {
                    worker.future.setException(e);
                    return;
                }
            case 3:
                ConsentException timeoutError = new ConsentException(4, "Web view timed out.");
                // getAndSet(null) takes the callback so that it can fire at most once. If another
                // path has already taken it, the timeout does nothing.
                OnConsentFormLoadFailureListener pendingCallback = (OnConsentFormLoadFailureListener) ((ConsentForm) this.target).loadFailureCallback.getAndSet(null);
                if (pendingCallback != null) {
                    pendingCallback.onConsentFormLoadFailure(timeoutError.toFormError());
                    return;
                }
                return;
            default:
                ConfirmationDialogCallback confirmationDialogCallback = (ConfirmationDialogCallback) this.target;
                ConsentResultListener request = (ConsentResultListener) confirmationDialogCallback.pendingRequest;
                CallbackDispatcher dispatcher = new CallbackDispatcher(request);
                Splash activity = (Splash) confirmationDialogCallback.activity;

                // When consent already allows ad requests, the dispatcher receives null and no
                // form is built.
                if (((ConsentInformation) ConsentComponent.getInstance(activity).consentInformation.get()).canRequestAds()) {
                    dispatcher.dispatch(null);
                    return;
                }

                ConsentFormManager formManager = (ConsentFormManager) ConsentComponent.getInstance(activity).formManager.get();
                ConsentThreads.checkMainThread();

                // Both the success listener and the failure forwarder wrap the same dispatcher, so
                // either outcome of the load reaches one place.
                FormLoadedOrTaskDoneListener innerCallback = new FormLoadedOrTaskDoneListener(activity, 20, dispatcher);
                FormLoadFailureForwarder errorCallback = new FormLoadFailureForwarder(dispatcher);

                ConsentThreads.checkMainThread();
                ConsentFormSource formSource = (ConsentFormSource) formManager.formSource.get();
                if (formSource == null) {
                    // Without a form source, the failure goes through errorCallback with code 3
                    // instead of being thrown.
                    errorCallback.onConsentFormLoadFailure(new ConsentException(3, "No available form can be built.").toFormError());
                    return;
                }

                ConsentFormComponent component = (ConsentFormComponent) formManager.componentProvider.get();
                component.getClass();

                ConsentComponent module = component.module;
                InstanceFactory contextFactory = module.context;
                // This same formViewProvider is handed to closeCallback, openCallback and
                // formProvider.
                DoubleCheck formViewProvider = DoubleCheck.provider(new ContextBasedProvider(contextFactory, 1));
                InstanceFactory sourceFactory = new InstanceFactory(formSource);

                LockScreenCallbacks layoutCallback = new LockScreenCallbacks(7);

                DoubleCheck consentStoreProvider = module.consentStore;
                DoubleCheck appProvider = module.application;
                ValueHolder executorHolder = module.workerHolder;
                // closeCallback receives layoutCallback before its target is set, so the target
                // must be assigned before get() is used.
                ConsentFormPartsProvider closeCallback = new ConsentFormPartsProvider(module.context, formViewProvider, consentStoreProvider, executorHolder, layoutCallback, appProvider, 4);
                ValueHolder openCallback = new ValueHolder(formViewProvider, 20, closeCallback);

                DoubleCheck mainHandlerProvider = module.mainHandler;
                DoubleCheck formProvider = DoubleCheck.provider(new ConsentFormPartsProvider(module.context, mainHandlerProvider, formViewProvider, appProvider, sourceFactory, openCallback, 3));
                // The target may be set only once; finding one already set throws
                // IllegalStateException.
                if (layoutCallback.target != null) {
                    throw new IllegalStateException();
                }
                layoutCallback.target = formProvider;

                // get() resolves through formProvider, which was assigned just above. That is why
                // the null check and the assignment must come first.
                ConsentForm consentForm = (ConsentForm) layoutCallback.get();
                consentForm.load(innerCallback, errorCallback);
                return;
        }
    }
}
