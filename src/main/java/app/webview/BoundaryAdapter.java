/*
 * BoundaryAdapter is a single adapter class that serves many unrelated callback interfaces. The
 * constructor that was used decides what object is stored in delegate, and each callback casts
 * delegate to the one type it needs. So an instance only works for the callbacks that match the
 * object it was built with; any other callback throws ClassCastException. Some of that state is
 * static and shared: the lock-screen callbacks write to the static pattern view and status text of
 * SimpleLockScreen, and the flag checks read the shared FlagRegistry store. Web messages follow
 * one path: onPostMessage turns the raw handlers into boundary objects, picks a string or binary
 * payload, and sends JSON session commands to the session tracker.
 */
package app.webview;

import adservices.AdServices;
import adservices.PeerCallable;

import adclient.FlagRegistry;
import adclient.JsSessionTracker;

import adlog.AdLog;

import signals.SdkCoreWebView;
import signals.SignalGenerator;

import overlay.OverlayEventHandler;

import tasks.DispatchRunnable;

import util.Utils;

import boundary.BoundaryHelper;

import webkitimpl.BoundaryDelegate;

import messaging.MessageData;

import contentinfo.PlatformContentInfo;

import viewcompat.ContentInfoApi;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;

import fonts.FontQueryClient;

import profiles.InstallCallback;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.BackgroundLoadTask;
import androidx.emoji2.text.MetadataRepoLoader;
import androidx.emoji2.text.NamedThreadFactory;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.ErrorLogger;
import com.google.android.gms.internal.ads.JsAdSession;
import com.google.android.gms.internal.ads.JsSessionServiceHolder;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import recycler.BoundsCallback;
import recycler.RecyclerLayout;
import recycler.RecyclerLayoutParams;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import widget.ActionPresenter;
import widget.HoverListener;
import widget.PageListener;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import work.WorkRuntime;

import app.lockscreen.background.PatternDisplayMode;
import app.lockscreen.background.PatternListener;

public class BoundaryAdapter implements
        WebMessageListenerBoundaryInterface,
        FontQueryClient,
        ContentInfoBuilder,
        FutureCallback,
        MetadataRepoLoader,
        InstallCallback,
        BoundsCallback,
        HoverListener,
        PresenterCallback,
        PageListener,
        MenuCallback,
        PatternListener {
    public static BoundaryAdapter instance;
    /**
     * Holds the target object for every callback. Its runtime type is fixed by the constructor,
     * and each method casts it to the type that method expects.
     */
    public Object delegate;

    /**
     * Code 9 stores an empty ConcurrentHashMap. Every other code stores an accessibility node
     * provider that is given this adapter: the API 26 variant on SDK 26 or later, and the legacy
     * one below that.
     */
    public BoundaryAdapter(int code) {
        switch (code) {
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderApi26(this);
                }else {
                    delegate = new NodeProviderLegacy(this);
                }
                break;
            case 9:
                delegate = new ConcurrentHashMap();
        }
    }

    public BoundaryAdapter(Object obj) {
        delegate = obj;
    }

    public BoundaryAdapter(){}

    /**
     * Code 28 stores the key-value store of the work database that WorkRuntime returns for this
     * context. Any other code keeps only the application context, not the context that was passed
     * in.
     */
    public BoundaryAdapter(Context ctx, int code) {
        switch (code) {
            default:
                delegate = ctx.getApplicationContext();
                break;
            case 28:
                delegate = WorkRuntime.getInstance(ctx).database.keyValues();
        }
    }

    /**
     * The builder created here is the state that setFlags, setLinkUri, setExtras and build all
     * change or read. Those methods only work for instances made through this constructor.
     */
    public BoundaryAdapter(ClipData data, int source) {
        delegate = ContentInfoApi.createBuilder(data, source);
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds the platform ContentInfo from the stored builder and wraps it twice, so callers
        // get the compat wrapper type instead of the framework class.
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // When a submenu closes, the whole menu tree is closed, starting from the root of its
        // parent with false. Only after that is the presenter's own callback told.
        if(menu instanceof SubMenuModel) ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        PresenterCallback cb = ((ActionPresenter) delegate).callback;
        if (cb != null)
            cb.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        ActionPresenter presenter = (ActionPresenter) delegate;
        // Opening the presenter's own root menu does not count as a submenu, so the result is
        // false. Otherwise the result is whatever the presenter's callback returns, or false if
        // there is no callback.
        if (subMenu == presenter.menu) return false;
        ((SubMenuModel) subMenu).item.getClass();
        // The getClass results are thrown away. These calls only make a null submenu item or
        // presenter fail right here with a NullPointerException.
        presenter.getClass();
        PresenterCallback cb = presenter.callback;
        return cb != null && cb.onOpenSubMenu(subMenu);
    }

    @Override
    public void close() {
        // Releases the provider client if one was stored. A null delegate does nothing.
        ContentProviderClient cp = ((ContentProviderClient) delegate);
        if (cp != null) {
            cp.release();
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) delegate;
        // First clears every pending hover runnable, then looks for the shown menu that is the
        // same object as menu. If none matches, nothing is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList<ShownMenu> itemList = popup.showingMenus;
        int itemCount = itemList.size();
        int i = 0;
        while (true) {
            if (i >= itemCount) {
                i = -1;
                break;
            } else if (menu == itemList.get(i).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // The shown menu just after the hovered one is passed to the runnable, or null if the
        // hovered menu is the last one shown. For example, with three shown menus, a hover on
        // index 1 passes index 2, and a hover on index 2 passes null.
        int nextIndex = i + 1;
        ShownMenu nextItem = nextIndex < itemList.size() ? itemList.get(nextIndex) : null;
        DispatchRunnable runnable = new DispatchRunnable(this, nextItem, entry, menu, 10);
        // Runs 200 ms later, with menu as the token. That token lets onItemHoverExit cancel only
        // this menu's pending runnable.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) delegate;
        ActionPresenter actionMenuPresenter = toolbar.menuView.presenter;
        // Does not refresh while the toolbar's overflow menu is showing. Otherwise every fragment
        // menu provider prepares its options menu again.
        if (actionMenuPresenter != null && actionMenuPresenter.isOverflowShowing()) return;
        for (FragmentMenuProvider item : toolbar.menuHostHelper.menuProviders) {
            item.manager.dispatchPrepareOptionsMenu();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel subMenu, MenuItem menuItem) {
        Toolbar toolbar = (Toolbar) delegate;
        // Only checks that the toolbar is not null. The selection is never consumed, because the
        // method always returns false.
        toolbar.getClass();
        return false;
    }

    @Override
    public void onResultReceived(int resultCode, Serializable output) {
        String diagnosticCode;
        // Turns an install result code into its diagnostic name. Code 9 and any code not listed
        // log an empty message.
        switch (resultCode) {
            case 1:
                diagnosticCode = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                diagnosticCode = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                diagnosticCode = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                diagnosticCode = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                diagnosticCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                diagnosticCode = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                diagnosticCode = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                diagnosticCode = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                diagnosticCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                diagnosticCode = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                diagnosticCode = "";
                break;
        }
        // Codes 6, 7 and 8 expect output to be a Throwable; it is logged as an error together with
        // the message. Every other code is logged at debug level. In every case the code is then
        // stored on the receiver.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", diagnosticCode, (Throwable) output);
        } else {
            Log.d("ProfileInstaller", diagnosticCode);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(resultCode);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Lists the two optional boundary features this listener supports. onPostMessage depends
        // on the array-buffer feature to read binary payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * A missing client or a RemoteException gives null rather than an exception. selectionArgs
     * fills the single "?" in the selection.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient cp = (ContentProviderClient) delegate;
        if (cp == null) {
            return null;
        }
        try {
            // The sort order and cancellation signal are both null, so rows come back in the
            // provider's default order and the query cannot be cancelled.
            return cp.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
// Runs the loading on a single background thread
    @Override
    public void load(BoundaryHelper loaderCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0, maximum 1 and an unbounded deque mean that tasks wait in line behind a
        // single worker. Because core threads can time out, that worker ends after 15 seconds
        // without work.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task gets both the callback and the executor. The executor is not shut down here;
        // its thread ends through the idle timeout.
        threadPoolExecutor.execute(new BackgroundLoadTask(this, loaderCallback, threadPoolExecutor));
    }

    /**
     * Always returns null, so no tab node is offered for any index.
     */
    public NodeInfo getTabView(int i) {
        return null;
    }

    /**
     * Always returns null, so no custom tab node is offered for any index.
     */
    public NodeInfo getCustomTab(int i) {
        return null;
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public View getChildAt(int index) {
        // Passes the call to the recycler layout held in delegate.
        return ((RecyclerLayout) (delegate)).getChildAt(index);
    }

    @Override
    public void onPatternDetected(ArrayList pattern) {
        SimpleLockScreen slc = (SimpleLockScreen) delegate;
        // A pattern with fewer than 4 points is rejected at once and shown as wrong; for example,
        // a 3-point pattern never reaches the comparison with the saved one.
        if (pattern.size() < 4) {
            SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Wrong);
            SimpleLockScreen.statusText.setText("connect_4dots_message");
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(slc.getApplicationContext());
            // The saved pattern is read from the "city" preference, parsed, and compared with the
            // drawn one in string form. On a match the button is enabled, unlockState becomes 1
            // and the screen finishes. On a mismatch the button is disabled and the view shows the
            // pattern as wrong.
            ArrayList savedPattern = Utils.parsePattern(prefs.getString("city", ""));
            if (Utils.patternToString(savedPattern).equals(Utils.patternToString(pattern))) {
                SimpleLockScreen.statusText.setText("your_new_unlock_pattern_message");
                slc.button.setEnabled(true);
                slc.unlockState = 1;
                slc.finish();
            } else {
                SimpleLockScreen.statusText.setText("redraw_pattern_to_confirm_message");
                slc.button.setEnabled(false);
                SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Wrong);
            }
        }
    }

    @Override
    public int getParentEnd() {
        RecyclerLayout layout = (RecyclerLayout) delegate;
        // The end edge is the height minus the bottom padding. For example, height 800 with
        // padding 16 gives 784.
        return layout.height - layout.getPaddingBottom();
    }

    @Override
    public void onSuccess(Object signals) {
        SdkCoreWebView result = (SdkCoreWebView) signals;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        // Only when the retry flag is on does a success send the "sgs" ping with the current
        // attempt count and mark the generator as initialized. After that, onFailure no longer
        // retries.
        if (((Boolean) FlagRegistry.instance.store.get(Flags.retrySdkCoreWebView)).booleanValue()) {
            SignalGenerator signalGenerator = (SignalGenerator) delegate;
            Pair<String, String>[] pairs = new Pair[5];
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()));
            Utils.sendPing(signalGenerator.pingTarget, "sgs", pairs);
            signalGenerator.initialized.set(true);
        }
    }

    public void onOverlayEvent(OverlayEvent e) {
        OverlayEventHandler handler = (OverlayEventHandler)delegate;
        handler.getClass();
        String s = e.sessionToken;
        // A non-empty session token replaces the handler's token unless the keep flag is set. An
        // empty or null token leaves the old token in place.
        if (!TextUtils.isEmpty(s)) {
            if (!((Boolean)FlagRegistry.instance.store.get(Flags.keepOverlaySessionToken)).booleanValue()) {
                handler.sessionToken = s;
            }
        }
        // Four codes send a named overlay event. Code 8157 clears the token, the overlay data and
        // the open state without sending anything. Codes 8160 to 8162 send a failure event with
        // the code as its error string. Any other code is ignored.
        switch (e.code) {
            case 8152:
                handler.sendEvent("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                handler.sendEvent("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                handler.sendEvent("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                handler.sessionToken = null;
                handler.overlayData = null;
                handler.overlayOpen = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(e.code));
                handler.sendEvent("onLMDOverlayFailedToOpen", params);
                break;
        }
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler messageInvocHandler, Uri uri,
                              boolean isMainFrame, InvocationHandler replyProxyInvocHandler) {
        //Convert to boundary
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface)
                BoundaryHelper.castTo(WebMessageBoundaryInterface.class, messageInvocHandler);
        // Each port handler is cast to the port boundary interface and wrapped in a
        // BoundaryDelegate, at the same index as in the input.
        InvocationHandler[] ports = message.getPorts();
        BoundaryDelegate[] array = new BoundaryDelegate[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocHandler = ports[i];
            BoundaryDelegate port = new BoundaryDelegate();
            port.boundary = (WebMessagePortBoundaryInterface)
            BoundaryHelper.castTo(WebMessagePortBoundaryInterface.class, invocHandler);
            array[i] = port;
        }
        MessageData data;
        // With array-buffer support, the payload type decides the data: type 0 is text, type 1 is
        // binary, and any other type gives null data, so the message is dropped. Without that
        // support, the message is read as plain string data.
        if (WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface)
                    BoundaryHelper.castTo(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    data = new MessageData(payload.getAsString());
                    break;
                case 1:
                    data = new MessageData(payload.getAsArrayBuffer());
                    break;
                default:
                    data = null;
            }
        } else {
            data = new MessageData(message.getData());
        }
        if (data != null) {
            JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)
                    BoundaryHelper.castTo(JsReplyProxyBoundaryInterface.class, replyProxyInvocHandler);
            // A peer is attached to the reply proxy before the payload is handled.
            replyProxy.getOrCreatePeer(new PeerCallable(replyProxy, 3));
            JsSessionServiceHolder sessionServiceHolder = (JsSessionServiceHolder) delegate;
            int type = data.type;
            // Only text data is handled. Binary data falls through to the default branch and
            // throws IllegalStateException.
            switch (type) {
                case 0:
                    String dataRaw = data.text;
                    try {
                        JSONObject jsonObject =  new JSONObject(dataRaw);
                        // Expects JSON such as
                        // {"method":"startSession","data":{"adSessionId":"a1"}}, which starts
                        // session a1. finishSession finishes session a1 and removes it if the
                        // tracker knows it. Any other method, or an unknown id, does nothing.
                        String method = jsonObject.getString("method");
                        String sessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                        JsSessionTracker sessionTracker = (JsSessionTracker) sessionServiceHolder.sessionService;
                        if (method.equals("startSession")) {
                            JsSessionTracker.startSession(sessionTracker, sessionId);
                            return;
                        } else {
                            if (method.equals("finishSession")) {
                                JsAdSession script = (JsAdSession) ((HashMap) sessionTracker.sessions).get(sessionId);
                                if (script != null) {
                                    script.finish();
                                    ((HashMap) sessionTracker.sessions).remove(sessionId);
                                    return;
                                }
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON, or JSON missing method or data.adSessionId, is logged
                        // and ignored rather than thrown.
                        ErrorLogger.log("Error parsing JS message in JavaScriptSessionService.", e);
                        return;
                    }
                default:
                    throw new IllegalStateException("Wrong data accessor type detected. " + (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
        }
    }

    @Override
    public int getParentStart() {
        // The start edge is just the top padding of the layout.
        return ((RecyclerLayout) delegate).getPaddingTop();
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Writes the extras into the stored builder.
        ContentInfoApi.setExtras((ContentInfo.Builder) delegate, bundle);
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        // Writes the link URI into the stored builder.
        ContentInfoApi.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        ((RecyclerLayout) delegate).getClass();
        // The child's bottom plus its decoration inset and bottom margin. For example, bottom 300,
        // inset 4 and margin 8 give 312.
        return view.getBottom() + lp.decorInsets.bottom + lp.bottomMargin;
    }

    /**
     * Cancels only the hover runnable posted with this menu as its token. Runnables for other
     * menus stay scheduled.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry entry) {
        ((CascadingPopup) delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getChildStart(View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        ((RecyclerLayout) delegate).getClass();
        // Works like getChildEnd in the other direction: the top minus the inset minus the margin.
        // For example, top 100, inset 4 and margin 8 give 88.
        return view.getTop() - lp.decorInsets.top - lp.topMargin;
    }

    @Override
    public void onScrolled(int i, float v) {
    }

    /**
     * Always returns false, so no extra accessibility action is ever handled.
     */
    public boolean performExtraAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onPatternCleared() {
        // Resets the view to the correct state and shows the drawing prompt. The button stays
        // disabled until a drawn pattern matches the saved one.
        SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
        SimpleLockScreen.statusText.setText("release_finger_when_done_message");
        ((SimpleLockScreen) delegate).button.setEnabled(false);
    }

    @Override
    public void setFlags(int flags) {
        // Writes the flags into the stored builder.
        ContentInfoApi.setFlags((ContentInfo.Builder) delegate, flags);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Reports the throwable and sends the "sgf" ping with the throwable's message as the
        // reason, plus the current attempt count.
        AdServices.instance.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        SignalGenerator signalGeneratorImpl = (SignalGenerator) delegate;
        Pair<String, String>[] pairs = new Pair[6];
        pairs[0] = new Pair<>("sgf_reason", throwable.getMessage());
        pairs[1] = new Pair<>("se", "query_g");
        pairs[2] = new Pair<>("ad_format", "BANNER");
        pairs[3] = new Pair<>("rtype", Integer.toString(6));
        pairs[4] = new Pair<>("scar", "true");
        pairs[5] = new Pair<>("sgi_rn", Integer.toString(signalGeneratorImpl.initAttempts.get()));
        Utils.sendPing(signalGeneratorImpl.pingTarget, "sgf", pairs);
        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable);
        // A retry needs three things: the retry flag on, no recorded success, and an attempt
        // counter below the limit before it is incremented. The increment happens on every failure
        // that reaches the check. With limit 2, counts 0 and 1 retry, and count 2 stops, leaving
        // the counter at 3.
        if (((Boolean) FlagRegistry.instance.store.get(Flags.retrySdkCoreWebView)).booleanValue() && !signalGeneratorImpl.initialized.get() && signalGeneratorImpl.initAttempts.getAndIncrement() < ((Integer) FlagRegistry.instance.store.get(Flags.sdkCoreWebViewRetries)).intValue()) {
            signalGeneratorImpl.initializeWebView();
        }
    }
}
