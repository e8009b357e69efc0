// Stand-in for UMP's per-process component: the providers of its parts (consentInformation among them).
package consent;

import android.content.Context;

import app.lockscreen.background.LockScreenCallbacks;

import holders.ValueHolder;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final ConsentComponent self = this;
    public final InstanceFactory context; // the application context
    public final DoubleCheck application; // the application
    public final DoubleCheck mainHandler; // main-thread handler
    public final DoubleCheck formManager; // form manager (ConsentFormManager)
    public final DoubleCheck consentStore; // consent store
    public final DoubleCheck consentInformation; // consent information (loader.AdLoader)
    public final ValueHolder workerHolder; // worker executor

    private ConsentComponent(Context app) {
        context = new InstanceFactory(app);
        application = DoubleCheck.provider(new ContextBasedProvider(context, 2));
        mainHandler = DoubleCheck.provider(new ContextBasedProvider(context, 3));
        consentInformation = DoubleCheck.provider(new ContextBasedProvider(context, 0));
        consentStore = consentInformation;
        formManager = DoubleCheck.provider(new LockScreenCallbacks(new LockScreenCallbacks(this, 4), 6));
        workerHolder = new ValueHolder(ConsentThreads.worker, 0, null);
    }

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
