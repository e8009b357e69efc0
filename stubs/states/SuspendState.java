// Stand-in for Kotlin's suspension marker: the real COROUTINE_SUSPENDED.
package states;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
