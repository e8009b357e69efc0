package app.lockscreen.background;

public final class CallbackDispatcher {
    public final O.d_2 dispatcher;

    public CallbackDispatcher(O.d_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Every event is forwarded unchanged to the wrapped dispatcher.
     */
    public final void dispatch(i2.a_2 event) {
        this.dispatcher.a(event);
    }
}
