/*
 * Adapts a ThreeArgFunction to the ThreeArgCallback interface, forwarding all three arguments and
 * casting the result to Boolean.
 */
package app;

public final class ThreeArgCallbackAdapter implements ThreeArgCallback {
    private int arity;
    private ThreeArgFunction function;

    /**
     * The int picks which class's static field is read before the call: 0 reads NullaryLambda, 1
     * reads UnaryLambda, and any other value reads OtherArityLambda.
     */
    public ThreeArgCallbackAdapter(ThreeArgFunction function, int i) {
        this.arity = i;
        this.function = function;
    }

    @Override // app.ThreeArgCallback
    public final Object call(Object p1, Object p2, Object p3) {
        int arity = this.arity;
        ThreeArgFunction function = this.function;
        // each branch reads a static field so that its owning class is initialized first
        if (arity != 0) {
            if (arity != 1) {
                int token = OtherArityLambda.initToken;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                // The cast throws ClassCastException if the function returns a non-Boolean value;
                // the same holds for the other two branches.
                return (Boolean) function.invoke(p1, p2, p3);
            }
            int token = UnaryLambda.initToken;
            NullChecks.checkParameterNotNull(function, "$tmp0");
            return (Boolean) function.invoke(p1, p2, p3);
        }
        int token = NullaryLambda.initToken;
        NullChecks.checkParameterNotNull(function, "$tmp0");
        return (Boolean) function.invoke(p1, p2, p3);
    }
}
