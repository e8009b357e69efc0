package app.lockscreen.background;

public final class CallbackDispatcher {
    public final consent.ConsentResultListener dispatcher;

    public CallbackDispatcher(consent.ConsentResultListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Every event is forwarded unchanged to the wrapped dispatcher.
     */
    public final void dispatch(consent.FormError event) {
        this.dispatcher.onConsentResult(event);
    }
}
