// Stand-in for Play's in-app review manager: it reaches the Play Store only where its package is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import connection.ServiceClient;
import sdk.PlayLogger;

public final class ReviewManagerFactory {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceClient serviceClient;

    public ReviewManagerFactory(Context context) {
        packageName = context.getPackageName();
        ServiceClient client;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            client = new ServiceClient();
        } catch (PackageManager.NameNotFoundException e) {
            client = null;
        }
        serviceClient = client;
    }
}
