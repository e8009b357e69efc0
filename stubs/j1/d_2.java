// Stand-in for the Play services ApiException: a failure carrying its Status `m`.
package j1;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status m;

    public d_2(Status status) {
        super(status.m + ": " + (status.n == null ? "" : status.n));
        m = status;
    }
}
