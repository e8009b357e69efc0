// Stand-in for the Kotlin-compiled frame of a suspending call: a kotlin Continuation.
package frames;

import kotlin.coroutines.Continuation;

public interface ContinuationFrame extends Continuation<Object> {
}
