// Stand-in for androidx's ActivityResultLauncher; launch starts the contract's intent.
package androidx.activity.result;

import android.content.Intent;

public abstract class ActivityResultLauncher {
    public abstract void launch(Intent input);
}
