// Stand-in for Play's ReviewException: an ApiException carrying the review error status.
package review;

import com.google.android.gms.common.api.Status;

import gms.ApiException;

public final class ReviewErrorResult extends ApiException {
    public ReviewErrorResult(Status status) {
        super(status);
    }
}
