// Stand-in for UMP's context-based providers: 0 consent information, 1 form web view, 2 application, 3 main handler.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class ContextBasedProvider implements Provider {
    public final InstanceFactory context;
    public final int kind;

    public ContextBasedProvider(InstanceFactory context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context app = (Context) context.instance;
        switch (kind) {
            case 0:
                return new loader.AdLoader(app);
            case 1:
                return new WebView(app);
            case 2:
                return app;
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
