// Stand-in for the Play services ResolvableApiException: an ApiException whose status has a resolution.
package f2;

import com.google.android.gms.common.api.Status;

public class a_2 extends j1.d_2 {
    public a_2(Status status) {
        super(status);
    }
}
