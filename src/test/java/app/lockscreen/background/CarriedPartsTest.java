/*
 * Exercises helper classes under Robolectric: measurement status and unsupported web calls,
 * executor threading, JS session and overlay messages through BoundaryAdapter, remote-call task
 * completion, app set ID error mapping, and the background runnable modes. Each test builds its
 * objects directly and checks outcomes through tasks, lists, preferences or thread names.
 */
package app.lockscreen.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.JsAdSession;
import com.google.android.gms.internal.ads.JsSessionServiceHolder;
import com.google.android.gms.internal.ads.OverlayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import adclient.JsSessionTracker;
import app.lockscreen.threading.MainThreadExecutor;
import app.lockscreen.threading.NamedThreadFactory;
import app.measurement.DirectOrAppExecutor;
import app.measurement.MeasurementClient;
import app.webview.BoundaryAdapter;
import gms.ApiException;
import gms.ApiExceptionMapper;
import gms.CallRegistration;
import gms.ClientConnection;
import gms.ListenerRemovalCall;
import gms.RegistrationCall;
import gms.RemoteCall;
import gms.ResolvableApiException;
import overlay.OverlayEventHandler;
import tasks.Task;
import tasks.TaskCompletionSource;

import ads.AdRequestOptions;
import androidx.work.Result;
import androidx.work.Worker;
import appset.AppSetIdStore;
import consent.ConsentForm;
import consent.ConsentWorker;
import consent.OnConsentFormLoadFailureListener;
import holders.ValueHolder;

/**
 * Robolectric supplies an Application and a paused main Looper that tests drain by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class CarriedPartsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void measurementStatusComesBackAndWebCallsFail() {
        MeasurementClient client = new MeasurementClient(app);
        // This continuation does nothing, because the status call is expected to answer without
        // suspending.
        kotlin.coroutines.Continuation<Object> frame = new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        // No AdServices here: the platform answers MEASUREMENT_API_STATE_DISABLED at once, through the
        // inline executor, so the value comes back instead of the suspended marker.
        assertEquals(0, client.getMeasurementApiStatus(frame));
        // Web source, web trigger and deletion calls are expected to throw rather than suspend.
        assertThrows(UnsupportedOperationException.class, () -> client.registerWebSource(new app.measurement.WebSourceRequest(), frame));
        assertThrows(UnsupportedOperationException.class, () -> client.registerWebTrigger(new app.measurement.WebTriggerRequest(), frame));
        assertThrows(UnsupportedOperationException.class, () -> client.deleteRegistrations(new app.measurement.DeletionRequest(), frame));
    }

    @Test
    public void executorsRunWhereTheyShould() throws Exception {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor.getInstance().postToMainThread(() -> ran.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other"));
        // The task is only posted, and this empty check proves it waits for the looper.
        assertTrue(ran.isEmpty());
        // Draining the main looper runs the posted task on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main", ran.get(0));

        // Mode 0 runs inline, so the recorded name is the test thread's.
        new DirectOrAppExecutor(0).execute(() -> ran.add(Thread.currentThread().getName()));
        assertEquals(Thread.currentThread().getName(), ran.get(1));
        AtomicReference<String> disk = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Mode 1 hands off to another thread, and the latch lets the test wait up to five seconds
        // for it.
        new DirectOrAppExecutor(1).execute(() -> {
            disk.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(disk.get().startsWith("arch_disk_io_"));

        NamedThreadFactory disks = new NamedThreadFactory(0);
        // Names count up per factory instance, starting at 0.
        assertEquals("arch_disk_io_0", disks.newThread(() -> { }).getName());
        assertEquals("arch_disk_io_1", disks.newThread(() -> { }).getName());
        assertEquals("ScionFrontendApi", new NamedThreadFactory(2).newThread(() -> { }).getName());
        ConsentWorker worker = new ConsentWorker();
        Thread consent = new NamedThreadFactory(worker).newThread(() -> { });
        assertTrue(consent.getName().startsWith("Google consent worker #"));
        // The consent factory records each thread it makes in the worker.
        assertSame(consent, worker.newestThread.get());
    }

    /** Posts a JS message through the WebView boundary, as the WebView would. */
    static void postMessage(BoundaryAdapter adapter, String data) {
        // This proxy answers the boundary's calls: no ports, the given JSON as data, and any other
        // method runs its Callable argument at once.
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getPorts":
                    return new InvocationHandler[0];
                case "getData":
                    return data;
                default:
                    return ((Callable) args[0]).call();
            }
        };
        adapter.onPostMessage(null, handler, null, true, handler);
    }

    @Test
    public void jsSessionsStartAndFinishOnce() {
        JsSessionServiceHolder holder = new JsSessionServiceHolder();
        JsSessionTracker tracker = new JsSessionTracker();
        holder.sessionService = tracker;
        BoundaryAdapter adapter = new BoundaryAdapter(holder);
        // startSession with an id registers an active session under that id.
        postMessage(adapter, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        JsAdSession session = tracker.sessions.get("s1");
        assertTrue(session.active);
        postMessage(adapter, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        assertFalse(session.active);
        assertTrue(tracker.sessions.isEmpty());
        // A repeated finish and a start without data both leave the tracker empty.
        postMessage(adapter, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        postMessage(adapter, "{\"method\":\"startSession\"}");
        assertTrue(tracker.sessions.isEmpty());
    }

    @Test
    public void overlayEventsMapToTheirMessages() {
        OverlayEventHandler handler = new OverlayEventHandler();
        BoundaryAdapter adapter = new BoundaryAdapter(handler);
        // 8152 stores its token and logs an open event; 8161 logs a failure carrying the code;
        // 8999 logs nothing.
        adapter.onOverlayEvent(new OverlayEvent(8152, "token"));
        assertEquals("token", handler.sessionToken);
        adapter.onOverlayEvent(new OverlayEvent(8161, ""));
        adapter.onOverlayEvent(new OverlayEvent(8999, null));
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayFailedToOpen{error=8161}"), handler.events);
        handler.overlayOpen = true;
        // While the overlay is marked open, 8157 clears the token and the open flag without adding
        // an event.
        adapter.onOverlayEvent(new OverlayEvent(8157, "other"));
        assertEquals(null, handler.sessionToken);
        assertFalse(handler.overlayOpen);
        assertEquals(2, handler.events.size());
    }

    /**
     * Builds the holder chain that RegistrationCall.runOn casts through to reach the remote call.
     */
    static RegistrationCall registration(int type, boolean autoResolve, RemoteCall remote, TaskCompletionSource source) {
        CallRegistration registration = new CallRegistration();
        registration.autoResolveMissingFeatures = autoResolve;
        AdRequestOptions holder = new AdRequestOptions();
        holder.remoteCall = remote;
        registration.remoteCallHolder = holder;
        return new RegistrationCall(type, registration, source, new ApiExceptionMapper());
    }

    @Test
    public void registrationsCompleteTheirTasks() throws Exception {
        // Type 2 combined with auto-resolve is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> registration(2, true, null, new TaskCompletionSource()));
        ClientConnection connection = new ClientConnection();
        TaskCompletionSource answered = new TaskCompletionSource();
        registration(0, false, (client, source) -> source.setResult("done"), answered).runOn(connection);
        assertEquals("done", answered.task.getResult());

        TaskCompletionSource remoteFailure = new TaskCompletionSource();
        registration(0, false, (client, source) -> { throw new RemoteException("gone"); }, remoteFailure).runOn(connection);
        // A RemoteException reaches the task as an ApiException with status code 19.
        assertEquals(19, ((ApiException) remoteFailure.task.getException()).status.statusCode);
        TaskCompletionSource resolvable = new TaskCompletionSource();
        // A status carrying a pending intent becomes a resolvable exception.
        registration(0, false, null, resolvable).onFailure(new Status(6, "resolve", android.app.PendingIntent.getActivity(app, 0,
                new android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE), null));
        assertTrue(resolvable.task.getException() instanceof ResolvableApiException);
        TaskCompletionSource runtime = new TaskCompletionSource();
        registration(0, false, (client, source) -> { throw new IllegalStateException("bad"); }, runtime).runOn(connection);
        // Runtime exceptions reach the task unchanged.
        assertTrue(runtime.task.getException() instanceof IllegalStateException);

        TaskCompletionSource removed = new TaskCompletionSource();
        // With no entry under the null key, removal completes with false.
        new ListenerRemovalCall(removed).runOn(connection);
        assertEquals(Boolean.FALSE, removed.task.getResult());
        // An entry under the null key makes removal throw ClassCastException, which runOn puts on
        // the task.
        connection.listeners.put(null, "listener");
        TaskCompletionSource refused = new TaskCompletionSource();
        new ListenerRemovalCall(refused).runOn(connection);
        assertTrue(refused.task.getException() instanceof ClassCastException);
    }

    /**
     * Returns a task already failed with an ApiException carrying the given code.
     */
    static Task failed(int code) {
        Task task = new Task();
        task.setException(new ApiException(new Status(code, "code " + code, null, null)));
        return task;
    }

    @Test
    public void appSetIdFailuresFallBackOrBecomeReadable() {
        ValueHolder client = new ValueHolder(new AppSetIdStore(app), 0, null);
        LockScreenCallbacks continuation = new LockScreenCallbacks(client, 0);
        // These four codes turn into successful tasks.
        for (int code : new int[]{43001, 43002, 43003, 17}) {
            assertTrue(((Task) continuation.then(failed(code))).isSuccessful());
        }
        // Codes 43000 and 15 become failures with readable messages.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Task) continuation.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Task) continuation.then(failed(15))).getException().getMessage());
        Task other = failed(8);
        // Unmapped codes return the same task object.
        assertSame(other, continuation.then(other));
    }

    @Test
    public void backgroundModesClearExpiredIdsRunWorkersAndTimeOutOnce() throws Exception {
        AppSetIdStore store = new AppSetIdStore(app);
        long day = 24 * 3600 * 1000L;
        // A last use 389 days ago is kept and one 391 days ago is cleared, so the cut-off lies
        // between them.
        AppSetIdStore.getPrefs(app).edit().putString("app_set_id", "old").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * day).commit();
        new BackgroundTaskRunnable(store, 1).run();
        assertEquals("old", AppSetIdStore.getPrefs(app).getString("app_set_id", null));
        AppSetIdStore.getPrefs(app).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * day).commit();
        new BackgroundTaskRunnable(store, 1).run();
        assertFalse(AppSetIdStore.getPrefs(app).contains("app_set_id"));
        // Clearing removes both the id and its last-used time.
        assertFalse(app.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).contains("app_set_id_last_used_time"));

        Result result = new Result();
        Worker worker = new Worker() {
            public Result doWork() {
                return result;
            }
        };
        // Mode 2 completes the worker's future with its result, or exceptionally when doWork
        // throws.
        new BackgroundTaskRunnable(worker, 2).run();
        assertSame(result, worker.future.get());
        Worker failing = new Worker() {
            public Result doWork() {
                throw new IllegalStateException("no work");
            }
        };
        new BackgroundTaskRunnable(failing, 2).run();
        assertTrue(failing.future.isCompletedExceptionally());

        ConsentForm form = new ConsentForm(null);
        List<Integer> errors = new ArrayList<>();
        form.loadFailureCallback.set((OnConsentFormLoadFailureListener) error -> errors.add(error.errorCode));
        // Mode 3 runs twice, but the failure listener hears only once, with error code 4.
        new BackgroundTaskRunnable(form, 3).run();
        new BackgroundTaskRunnable(form, 3).run();
        assertEquals(List.of(4), errors);
    }
}
