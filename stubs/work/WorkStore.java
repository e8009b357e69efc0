// Stand-in for the WorkManager database; its key-value table is the process's consent information.
package work;

import android.content.Context;

import consent.ConsentComponent;

public final class WorkStore {
    public final Context context;

    public WorkStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public KeyValueStore keyValues() {
        return (KeyValueStore) ConsentComponent.getInstance(context).consentInformation.get();
    }
}
