// Stand-in for androidx's ActivityResultRegistry: one request code per registered key.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.ActivityResultContract;

import java.util.ArrayList;

public final class ActivityResultRegistry {
    public final Activity activity;
    public final ArrayList<Object[]> entries = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Key and owner are ignored here: request codes count up from 0 per call, so one key
     * registered twice gets two codes, while androidx reuses a key's code.
     */
    public ActivityResultLauncher register(String key, Object owner, ActivityResultContract contract, ActivityResultCallback callback) {
        int requestCode = entries.size();
        entries.add(new Object[]{contract, callback});
        return new ActivityResultLauncher() {
            @Override
            public void launch(Intent intent) {
                activity.startActivityForResult(contract.createIntent(intent), requestCode);
            }
        };
    }

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < entries.size()) {
            Object[] entry = entries.get(requestCode);
            ((ActivityResultCallback) entry[1]).onActivityResult(((ActivityResultContract) entry[0]).parseResult(resultCode, data));
        }
    }
}
