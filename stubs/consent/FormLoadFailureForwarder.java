// Stand-in for UMP's form load failure listener: hands the error to the dismissal dispatcher.
package consent;

import app.lockscreen.background.CallbackDispatcher;

public final class FormLoadFailureForwarder implements OnConsentFormLoadFailureListener {
    public final CallbackDispatcher dispatcher;

    public FormLoadFailureForwarder(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        dispatcher.dispatch(error);
    }
}
