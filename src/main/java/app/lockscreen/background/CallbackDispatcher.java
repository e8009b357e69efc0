/*
 * Forwards a FormError to the wrapped ConsentResultListener through onConsentResult, unchanged and
 * unfiltered.
 */
package app.lockscreen.background;

import consent.ConsentResultListener;
import consent.FormError;

public final class CallbackDispatcher {
    public final ConsentResultListener dispatcher;

    public CallbackDispatcher(ConsentResultListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void dispatch(FormError event) {
        this.dispatcher.onConsentResult(event);
    }
}
