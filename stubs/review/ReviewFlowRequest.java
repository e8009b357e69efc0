// Stand-in for Play's review info request: the service answers a review info that needs no dialog.
package review;

public final class ReviewFlowRequest implements Runnable {
    public final E1.f result;

    public ReviewFlowRequest(ReviewManagerFactory manager, E1.f result, E1.f request) {
        this.result = result;
    }

    @Override
    public void run() {
        result.b(new f2.c(null, true));
    }
}
