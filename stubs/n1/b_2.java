// Stand-in for UMP's form load failure listener: hands the error to the dismissal dispatcher.
package n1;

import app.lockscreen.background.CallbackDispatcher;

public final class b_2 implements x1.g_2 {
    public final CallbackDispatcher a;

    public b_2(CallbackDispatcher dispatcher) {
        a = dispatcher;
    }

    @Override
    public void b(i2.a_2 error) {
        a.dispatch(error);
    }
}
