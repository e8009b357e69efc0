package app.lockscreen.background;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;

import com.dralanor.pattern.screen.lock.wallpapers.Splash;

import java.lang.ref.WeakReference;

import x1.F_2;
import x1.J_2;
import x1.K_2;
import x1.s_2;

/**
 * The mode picks both the job and the type that target is cast to. Pairing a mode with the wrong
 * target type throws ClassCastException.
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public BackgroundTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public BackgroundTaskRunnable(Splash splash) {
        this.mode = 0;
        // Held weakly, so a pending post does not keep a finished activity alive.
        this.target = new WeakReference<>(splash);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Splash splash = (Splash) ((WeakReference) this.target).get();
                // The activity may be gone or finishing by the time this runs; then nothing
                // happens.
                if (splash == null || splash.isFinishing()) {
                    return;
                }
                // Only without a loaded interstitial: shows the static logo and hides the GIF (4
                // is View.INVISIBLE).
                if (splash.interstitialAd == null) {
                    splash.logoImage.setBackgroundResource(com.dralanor.pattern.screen.lock.wallpapers.R.drawable.transitionimageforsplash);
                    splash.splashGif.setVisibility(4);
                }
                return;
            case 1:
                u1.e_2 appSetStore = (u1.e_2) this.target;
                // -1 means no use time was recorded, and then nothing is cleared.
                long expiry = -1L;
                long lastUsed = u1.e_2.M((Context) appSetStore.n).getLong("app_set_id_last_used_time", -1L);
                if (lastUsed != -1L) {
                    // the stored app set ID expires 390 days after its last use
                    expiry = lastUsed + 33696000000L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) appSetStore.n;
                    // commit() writes synchronously and reports success. A failure is only logged,
                    // and the second removal is still attempted.
                    if (!u1.e_2.M(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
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
                    androidx.work.Result result = worker.doWork();
                    worker.future.set(result);
                    return;
                } catch (Throwable e) {
                    worker.future.setException(e);
                    return;
                }
            case 3:
                J_2 timeoutError = new J_2(4, "Web view timed out.");
                // getAndSet(null) lets only one party take the callback, so the timeout error
                // fires at most once.
                x1.g_2 pendingCallback = (x1.g_2) ((x1.h_2) this.target).i.getAndSet(null);
                if (pendingCallback != null) {
                    pendingCallback.b(timeoutError.a());
                    return;
                }
                return;
            default:
                ConfirmationDialogCallback confirmationDialogCallback = (ConfirmationDialogCallback) this.target;
                O.d_2 request = (O.d_2) confirmationDialogCallback.pendingRequest;
                CallbackDispatcher dispatcher = new CallbackDispatcher(request);
                Splash activity = (Splash) confirmationDialogCallback.activity;

                // When this check is true, the dispatcher gets null and no form is built.
                if (((K_2) ((F_2) x1.b_2.b(activity).s).a_4()).a()) {
                    dispatcher.dispatch(null);
                    return;
                }

                x1.i_2 formManager = (x1.i_2) ((F_2) x1.b_2.b(activity).q).a_4();
                s_2.a();

                T.a_2 innerCallback = new T.a_2(activity, 20, dispatcher);
                n1.b_2 errorCallback = new n1.b_2(dispatcher);

                s_2.a();
                x1.j_2 formSource = (x1.j_2) formManager.b.get();
                // Without a form source, the error callback receives code 3 and construction
                // stops.
                if (formSource == null) {
                    errorCallback.b(new J_2(3, "No available form can be built.").a());
                    return;
                }

                x1.c component = (x1.c) formManager.a.a_4();
                component.getClass();

                x1.b_2 module = component.a;
                b2.f contextFactory = (b2.f) module.n;
                F_2 formViewProvider = F_2.b(new x1.e_2(contextFactory, 1));
                b2.f sourceFactory = new b2.f(formSource);

                LockScreenCallbacks layoutCallback = new LockScreenCallbacks(7);

                F_2 loaderProvider = (F_2) module.r;
                F_2 appProvider = (F_2) module.o;
                u1.g_2 executorHolder = (u1.g_2) module.t;
                // closeCallback receives layoutCallback before its target is set, so the target
                // must be assigned before a_4() is used.
                O0.o_2 closeCallback = new O0.o_2((b2.f) module.n, formViewProvider, loaderProvider, executorHolder, layoutCallback, appProvider, 4);
                u1.g_2 openCallback = new u1.g_2(formViewProvider, 20, closeCallback);

                F_2 presenterProvider = (F_2) module.p;
                F_2 formProvider = F_2.b(new O0.o_2((b2.f) module.n, presenterProvider, formViewProvider, appProvider, sourceFactory, openCallback, 3));
                // The target may be assigned only once; a second assignment throws.
                if (layoutCallback.target != null) {
                    throw new IllegalStateException();
                }
                layoutCallback.target = formProvider;

                x1.h_2 consentForm = (x1.h_2) layoutCallback.a_4();
                consentForm.a(innerCallback, errorCallback);
                return;
        }
    }
}
