// Stand-in for androidx's activity result contracts; kind 2 is StartActivityForResult.
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Any kind acts as StartActivityForResult here, unlike androidx's other contracts.
 */
public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Intent input) {
        return input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
