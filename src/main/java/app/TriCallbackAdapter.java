/*
 * Adapts a three-argument TriFunction to the TriCallback interface, with kind choosing how the
 * function's result is cast before it is returned.
 */
package app;

public final class TriCallbackAdapter implements TriCallback {

    /**
     * Only the constructor assigns kind and function, so an adapter's choice of cast never changes
     * after it is created.
     */
    private int kind;
    private TriFunction function;

    public TriCallbackAdapter(TriFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects the result type the wrapped function is expected to return.
    @Override
    public final Object call(Object first, Object second, Object third) {
        // Each case checks function and then invokes it with the three arguments unchanged. Kinds
        // 0 to 2 cast the result to Boolean, and any other kind casts it to CallbackResult. A
        // result of the wrong type throws ClassCastException, while a null result passes through.
        switch (this.kind) {
            case 0:
                int state = FirstResultSource.state;
                NullSafety.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(first, second, third);
            case 1:
                int state2 = SecondResultSource.state;
                NullSafety.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(first, second, third);
            case 2:
                int state3 = ThirdResultSource.state;
                NullSafety.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(first, second, third);
            default:
                int state4 = FallbackResultSource.defaultState;
                NullSafety.checkNotNull(this.function, "$tmp0");
                return (CallbackResult) this.function.invoke(first, second, third);
        }
    }
}
