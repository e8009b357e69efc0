// Stand-in for the WorkManager runtime: one per process, holding its store.
package work;

import android.content.Context;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkStore database;

    private WorkRuntime(Context context) {
        database = new WorkStore(context);
    }

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime(context);
        }
        return instance;
    }
}
