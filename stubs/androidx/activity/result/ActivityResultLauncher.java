// Stand-in for androidx's ActivityResultLauncher; o0 launches the contract's intent.
package androidx.activity.result;

import android.content.Intent;

public abstract class ActivityResultLauncher {
    public abstract void o0(Intent input);
}
