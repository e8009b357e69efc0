// Stand-in for Play's ReviewException: an ApiException carrying the review error status.
package review;

import com.google.android.gms.common.api.Status;

public final class ReviewErrorResult extends j1.d_2 {
    public ReviewErrorResult(Status status) {
        super(status);
    }
}
