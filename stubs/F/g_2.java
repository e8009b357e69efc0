// Stand-in for androidx.core's Handler helper (API 28+).
package F;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
