// Stand-in for Play's review service connection: requests run on the main thread's handler.
package connection;

import android.os.Handler;
import android.os.Looper;

public final class ServiceClient {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
