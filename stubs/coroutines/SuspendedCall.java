// Stand-in for the Kotlin-compiled suspendCancellableCoroutine continuation: the real kotlinx one, mode 1.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendedCall extends CancellableContinuationImpl<Object> {
    public SuspendedCall(Continuation<Object> delegate) {
        super(delegate, 1);
    }
}
