/*
 * Adapts a seven-argument function into a seven-argument predicate by calling it and casting its
 * result to Boolean. The mode set at construction only decides which class's STATE is read first.
 * Both branches then call the same function with the same arguments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedInvoker implements Predicate7 {
    private int mode;
    private SevenArgFunction receiver;

    public FlaggedInvoker(SevenArgFunction funcSyntheticInvoker, int i) {
        this.mode = i;
        this.receiver = funcSyntheticInvoker;
    }

    @Override
    public final Boolean test(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        int i = this.mode;
        SevenArgFunction funcSyntheticInvoker = this.receiver;
        if (i != 0) {
            int marker = AlternateCheck.STATE;
            Intrinsics.checkNotNullParameter(funcSyntheticInvoker, "$tmp0");
            // A non-Boolean result fails the cast with ClassCastException, and a null result is
            // returned as null.
            return (Boolean) funcSyntheticInvoker.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
        int marker = DefaultCheck.STATE;
        Intrinsics.checkNotNullParameter(funcSyntheticInvoker, "$tmp0");
        return (Boolean) funcSyntheticInvoker.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }
}
