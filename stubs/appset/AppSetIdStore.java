// Stand-in for the app set ID store: a random per-app ID kept in prefs "app_set_id_storage".
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.lockscreen.background.BackgroundTaskRunnable;

import tasks.Task;

public final class AppSetIdStore {
    public final Context appContext; // the application context

    public AppSetIdStore(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // The local source: drops an expired ID, then gives the stored ID (made on first use) and records this use.
    public Task getAppSetId() {
        new BackgroundTaskRunnable(this, 1).run();
        SharedPreferences prefs = getPrefs(appContext);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString("app_set_id", id).putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
        Task task = new Task();
        task.setResult(id);
        return task;
    }
}
