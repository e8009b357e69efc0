package app.measurement;

import util.AppUtils;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.Executor;

import callbacks.ContinuationReceiver;
import coroutines.SuspendedCall;
import frames.ContinuationFrame;
import results.UnitResult;
import states.SuspendState;

/**
 * Turns MeasurementManager callbacks into suspending calls. Each call builds a cancellable
 * continuation, passes the platform callback into it, and returns either a value or
 * SuspendState.COROUTINE_SUSPENDED.
 */
public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        // getSystemService by class yields null where the service is unavailable, which leaves
        // manager null.
        Object systemService = context.getSystemService(MeasurementManager.class);
        MeasurementManager manager = (MeasurementManager) systemService;
        this.manager = manager;
    }

    public Object deleteRegistrations(DeletionRequest request, ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failDeleteRegistrations();
        throw null;
    }

    public Object getMeasurementApiStatus(ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        // With mode 0 the result callback runs directly on the thread that calls the executor.
        Executor mainThreadExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.getMeasurementApiStatus(mainThreadExecutor, outcomeReceiver);
        // Returns the status value when it is already available, or the suspended marker
        // otherwise.
        return suspendCancellableCoroutine.getResult();
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        Executor mainThreadExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.registerSource(attributionSource, inputEvent, mainThreadExecutor, outcomeReceiver);
        Object res=suspendCancellableCoroutine.getResult();
        // Compared by identity with the marker. A suspended result is passed up so the caller can
        // resume later. A completed result becomes UnitResult.INSTANCE, because registration
        // yields no value.
        if (res==SuspendState.COROUTINE_SUSPENDED){
            return res;
        }
        return UnitResult.INSTANCE;
    }

    public Object registerTrigger(Uri trigger, ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        Executor mainThreadExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.registerTrigger(trigger, mainThreadExecutor, outcomeReceiver);
        Object res=suspendCancellableCoroutine.getResult();
        // Same rule as registerSource.
        if (res==SuspendState.COROUTINE_SUSPENDED){
            return res;
        }
        return UnitResult.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest request, ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failRegisterWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, ContinuationFrame frame) {
        SuspendedCall suspendCancellableCoroutine = new SuspendedCall(AppUtils.intercepted(frame));
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failRegisterWebTrigger();
        throw null;
    }
}
