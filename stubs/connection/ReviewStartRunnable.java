// Stand-in for Play's posted review request: runs the request against the service client.
package connection;

import review.ReviewFlowRequest;
import tasks.TaskCompletionSource;

public final class ReviewStartRunnable implements Runnable {
    public final ReviewFlowRequest request;

    public ReviewStartRunnable(ServiceClient client, TaskCompletionSource result, TaskCompletionSource source, ReviewFlowRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
