// Stand-in for the WorkManager database; its key-value table is the process's consent information.
package work;

import android.content.Context;

public final class WorkStore {
    public final Context context;

    public WorkStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public KeyValueStore keyValues() {
        return (KeyValueStore) consent.ConsentComponent.getInstance(context).consentInformation.get();
    }
}
