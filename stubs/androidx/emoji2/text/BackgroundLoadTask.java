// Stand-in for emoji2's background load: finds the emoji font provider of the system (the
// adapter's delegate is the app context), reports it or the failure, then ends the executor.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.webview.BoundaryAdapter;

import boundary.BoundaryHelper;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundLoadTask implements Runnable {
    public final BoundaryAdapter loader;
    public final BoundaryHelper callback;
    public final ThreadPoolExecutor executor;

    public BackgroundLoadTask(BoundaryAdapter loader, BoundaryHelper callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            List<ResolveInfo> providers = ((Context) loader.delegate).getPackageManager()
                    .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (providers.isEmpty()) throw new IllegalStateException("No emoji font provider is installed");
            callback.onLoaded(providers.get(0).providerInfo);
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
