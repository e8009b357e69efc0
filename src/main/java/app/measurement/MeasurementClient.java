/*
 * Wraps the platform MeasurementManager calls, which report through callbacks, as Kotlin
 * suspending functions. Each method builds a CancellableContinuationImpl over the intercepted
 * caller frame and makes it cancellable. It then passes the platform a DirectOrAppExecutor in mode
 * 0 and a ContinuationReceiver that resumes that continuation. Finally it returns getResult(),
 * which is either the finished value or the COROUTINE_SUSPENDED marker. The deletion and web
 * registration methods call UnsupportedCalls instead of the manager.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.Executor;

import callbacks.ContinuationReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Turns MeasurementManager callbacks into suspending calls. Each call builds a cancellable
 * continuation, passes the platform callback into it, and returns either a value or
 * COROUTINE_SUSPENDED.
 */
public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        // getSystemService(Class) returns null when the device has no such service, and every
        // manager call below needs a non-null value here.
        this.manager = context.getSystemService(MeasurementManager.class);
    }

    public Object deleteRegistrations(DeletionRequest request, Continuation frame) {
        // Resume mode 1 is the cancellable mode that suspendCancellableCoroutine also uses.
        // initCancellability must run before the callback is handed out, so a cancelled caller can
        // detach the continuation.
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failDeleteRegistrations();
        throw null;
    }

    /**
     * Unlike the register methods, this one returns getResult() unchanged, so a status value that
     * is already delivered reaches the caller as is.
     */
    public Object getMeasurementApiStatus(Continuation frame) {
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        // Mode 0 makes the receiver run on whatever thread the manager delivers the outcome on,
        // with no extra hop before the continuation resumes.
        Executor directExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.getMeasurementApiStatus(directExecutor, outcomeReceiver);
        // If the manager already invoked the receiver, this returns the delivered value. Otherwise
        // it returns the marker, and the receiver resumes the caller later.
        return suspendCancellableCoroutine.getResult();
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation frame) {
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        Executor directExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.registerSource(attributionSource, inputEvent, directExecutor, outcomeReceiver);
        Object res=suspendCancellableCoroutine.getResult();
        // Compared by identity with the marker. A suspended result is passed up so the caller can
        // resume later. A completed result becomes Unit.INSTANCE, because registration
        // yields no value.
        if (res==IntrinsicsKt.getCOROUTINE_SUSPENDED()){
            return res;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri trigger, Continuation frame) {
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        Executor directExecutor = new DirectOrAppExecutor(
                0
        );
        OutcomeReceiver outcomeReceiver = new ContinuationReceiver(suspendCancellableCoroutine);
        this.manager.registerTrigger(trigger, directExecutor, outcomeReceiver);
        // Works the same way as registerSource: a suspended marker is passed up as is, and a
        // finished registration is reported as Unit.INSTANCE.
        Object res=suspendCancellableCoroutine.getResult();
        if (res==IntrinsicsKt.getCOROUTINE_SUSPENDED()){
            return res;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest request, Continuation frame) {
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failRegisterWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation frame) {
        CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        suspendCancellableCoroutine.initCancellability();
        UnsupportedCalls.failRegisterWebTrigger();
        throw null;
    }
}
