// Stand-in for the Play services ResolvableApiException: an ApiException whose status has a resolution.
package gms;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
