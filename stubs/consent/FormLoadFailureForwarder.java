// Stand-in for UMP's form load failure listener: hands the error to the dismissal dispatcher.
package consent;

import app.lockscreen.background.CallbackDispatcher;

public final class FormLoadFailureForwarder implements OnConsentFormLoadFailureListener {
    public final CallbackDispatcher a;

    public FormLoadFailureForwarder(CallbackDispatcher dispatcher) {
        a = dispatcher;
    }

    @Override
    public void b(FormError error) {
        a.dispatch(error);
    }
}
