// Stand-in for the Kotlin-compiled OutcomeReceiver bridge: resumes the continuation with the outcome.
package callbacks;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationReceiver implements OutcomeReceiver<Object, Throwable> {
    public final Continuation<Object> continuation;

    public ContinuationReceiver(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
