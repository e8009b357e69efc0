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
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.hq;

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
import overlay.OverlayEventHandler;

@RunWith(RobolectricTestRunner.class)
public class CarriedPartsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void measurementStatusComesBackAndWebCallsFail() {
        MeasurementClient client = new MeasurementClient(app);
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
        assertThrows(UnsupportedOperationException.class, () -> client.registerWebSource(new app.measurement.WebSourceRequest(), frame));
        assertThrows(UnsupportedOperationException.class, () -> client.registerWebTrigger(new app.measurement.WebTriggerRequest(), frame));
        assertThrows(UnsupportedOperationException.class, () -> client.deleteRegistrations(new app.measurement.DeletionRequest(), frame));
    }

    @Test
    public void executorsRunWhereTheyShould() throws Exception {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor.getInstance().postToMainThread(() -> ran.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main", ran.get(0));

        new DirectOrAppExecutor(0).execute(() -> ran.add(Thread.currentThread().getName()));
        assertEquals(Thread.currentThread().getName(), ran.get(1));
        AtomicReference<String> disk = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new DirectOrAppExecutor(1).execute(() -> {
            disk.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(disk.get().startsWith("arch_disk_io_"));

        NamedThreadFactory disks = new NamedThreadFactory(0);
        assertEquals("arch_disk_io_0", disks.newThread(() -> { }).getName());
        assertEquals("arch_disk_io_1", disks.newThread(() -> { }).getName());
        assertEquals("ScionFrontendApi", new NamedThreadFactory(2).newThread(() -> { }).getName());
        x1.r_2 worker = new x1.r_2();
        Thread consent = new NamedThreadFactory(worker).newThread(() -> { });
        assertTrue(consent.getName().startsWith("Google consent worker #"));
        assertSame(consent, worker.o.get());
    }

    /** Posts a JS message through the WebView boundary, as the WebView would. */
    static void postMessage(BoundaryAdapter adapter, String data) {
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
        hq holder = new hq();
        JsSessionTracker tracker = new JsSessionTracker();
        holder.n = tracker;
        BoundaryAdapter adapter = new BoundaryAdapter(holder);
        postMessage(adapter, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        com.google.android.gms.internal.ads.zs session = tracker.sessions.get("s1");
        assertTrue(session.active);
        postMessage(adapter, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        assertFalse(session.active);
        assertTrue(tracker.sessions.isEmpty());
        postMessage(adapter, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        postMessage(adapter, "{\"method\":\"startSession\"}");
        assertTrue(tracker.sessions.isEmpty());
    }

    @Test
    public void overlayEventsMapToTheirMessages() {
        OverlayEventHandler handler = new OverlayEventHandler();
        BoundaryAdapter adapter = new BoundaryAdapter(handler);
        adapter.onOverlayEvent(new Yt(8152, "token"));
        assertEquals("token", handler.sessionToken);
        adapter.onOverlayEvent(new Yt(8161, ""));
        adapter.onOverlayEvent(new Yt(8999, null));
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayFailedToOpen{error=8161}"), handler.events);
        handler.overlayOpen = true;
        adapter.onOverlayEvent(new Yt(8157, "other"));
        assertEquals(null, handler.sessionToken);
        assertFalse(handler.overlayOpen);
        assertEquals(2, handler.events.size());
    }

    static k1.t_2 registration(int type, boolean autoResolve, k1.h_2 remote, E1.f source) {
        K1.e_2 registration = new K1.e_2();
        registration.c = autoResolve;
        A1.a_2 holder = new A1.a_2();
        holder.n = remote;
        registration.e = holder;
        return new k1.t_2(type, registration, source, new i1.i_2());
    }

    @Test
    public void registrationsCompleteTheirTasks() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> registration(2, true, null, new E1.f()));
        k1.k_2 call = new k1.k_2();
        E1.f answered = new E1.f();
        registration(0, false, (client, source) -> source.b("done"), answered).e(call);
        assertEquals("done", answered.a.c());

        E1.f remoteFailure = new E1.f();
        registration(0, false, (client, source) -> { throw new RemoteException("gone"); }, remoteFailure).e(call);
        assertEquals(19, ((j1.d_2) remoteFailure.a.b()).m.m);
        E1.f resolvable = new E1.f();
        registration(0, false, null, resolvable).c(new Status(6, "resolve", android.app.PendingIntent.getActivity(app, 0,
                new android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE), null));
        assertTrue(resolvable.a.b() instanceof f2.a_2);
        E1.f runtime = new E1.f();
        registration(0, false, (client, source) -> { throw new IllegalStateException("bad"); }, runtime).e(call);
        assertTrue(runtime.a.b() instanceof IllegalStateException);

        E1.f removed = new E1.f();
        new k1.u_2(removed).e(call);
        assertEquals(Boolean.FALSE, removed.a.c());
        call.r.put(null, "listener");
        E1.f refused = new E1.f();
        new k1.u_2(refused).e(call);
        assertTrue(refused.a.b() instanceof ClassCastException);
    }

    static E1.o_2 failed(int code) {
        E1.o_2 task = new E1.o_2();
        task.f(new j1.d_2(new Status(code, "code " + code, null, null)));
        return task;
    }

    @Test
    public void appSetIdFailuresFallBackOrBecomeReadable() {
        u1.g_2 client = new u1.g_2(new u1.e_2(app), 0, null);
        LockScreenCallbacks continuation = new LockScreenCallbacks(client, 0);
        for (int code : new int[]{43001, 43002, 43003, 17}) {
            assertTrue(((E1.o_2) continuation.e(failed(code))).e());
        }
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((E1.o_2) continuation.e(failed(43000))).b().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((E1.o_2) continuation.e(failed(15))).b().getMessage());
        E1.o_2 other = failed(8);
        assertSame(other, continuation.e(other));
    }

    @Test
    public void backgroundModesClearExpiredIdsRunWorkersAndTimeOutOnce() throws Exception {
        u1.e_2 store = new u1.e_2(app);
        long day = 24 * 3600 * 1000L;
        u1.e_2.M(app).edit().putString("app_set_id", "old").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * day).commit();
        new BackgroundTaskRunnable(store, 1).run();
        assertEquals("old", u1.e_2.M(app).getString("app_set_id", null));
        u1.e_2.M(app).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * day).commit();
        new BackgroundTaskRunnable(store, 1).run();
        assertFalse(u1.e_2.M(app).contains("app_set_id"));
        assertFalse(app.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).contains("app_set_id_last_used_time"));

        androidx.work.Result result = new androidx.work.Result();
        androidx.work.Worker worker = new androidx.work.Worker() {
            public androidx.work.Result doWork() {
                return result;
            }
        };
        new BackgroundTaskRunnable(worker, 2).run();
        assertSame(result, worker.future.get());
        androidx.work.Worker failing = new androidx.work.Worker() {
            public androidx.work.Result doWork() {
                throw new IllegalStateException("no work");
            }
        };
        new BackgroundTaskRunnable(failing, 2).run();
        assertTrue(failing.future.isCompletedExceptionally());

        x1.h_2 form = new x1.h_2(null);
        List<Integer> errors = new ArrayList<>();
        form.i.set((x1.g_2) error -> errors.add(error.a));
        new BackgroundTaskRunnable(form, 3).run();
        new BackgroundTaskRunnable(form, 3).run();
        assertEquals(List.of(4), errors);
    }
}
