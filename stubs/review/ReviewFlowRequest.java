// Stand-in for Play's review info request: the service answers a review info that needs no dialog.
package review;

import tasks.TaskCompletionSource;

public final class ReviewFlowRequest implements Runnable {
    public final TaskCompletionSource result;

    public ReviewFlowRequest(ReviewManagerFactory manager, TaskCompletionSource result, TaskCompletionSource request) {
        this.result = result;
    }

    @Override
    public void run() {
        result.setResult(new ReviewConfirmationInfo(null, true));
    }
}
