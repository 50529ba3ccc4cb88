/*
 * Adapts one Kotlin Function1 to both the Acceptor and ValueConsumer interfaces. The id given at
 * construction picks a switch branch in accept or apply. Every branch first reads a static field
 * of another class into an unused local, then checks that config is non-null and invokes it with
 * the argument. accept discards the function's result, while apply casts it to Boolean and returns
 * it.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IdDispatcher implements Acceptor, ValueConsumer {
    /**
     * Selects the branch; it is fixed for the life of the instance.
     */
    private int id;

    /**
     * Not checked here; every call checks it instead.
     */
    private Function1 config;

    /**
     * A null function is accepted here and fails only when accept or apply is called.
     */
    public IdDispatcher(Function1 androidConfig, int i) {
        this.id = i;
        this.config = androidConfig;
    }

    @Override
    public final void accept(Object obj) {
        int ignored;
        int i = this.id;
        Function1 androidConfig = this.config;
        // Ids 0, 1, 4, 8, 10, 14 and 15 have their own cases. Any other id, including one used
        // with apply, takes the default branch, which still invokes config.
        switch (i) {
            case 0:
                ignored = BoundsUpdater.repaymentAdapter;
                // checkNotNullParameter throws when config is null, naming it $tmp0, before the
                // function is reached.
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 1:
                ignored = Animation$DefaultImpls.stableFlags;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 4:
                ignored = DurationProvider.stableFlags;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 8:
                ignored = AnimationCreator.repaymentAdapter;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 10:
                ignored = PinHost.repaymentAdapter;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 14:
                ignored = EaseOutQuintCurve.repaymentAdapter;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            case 15:
                ignored = FastOutLinearInCurve.repaymentAdapter;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
            default:
                ignored = PlayTimeClamper.repaymentAdapter;
                Intrinsics.checkNotNullParameter(androidConfig, "$tmp0");
                androidConfig.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int ignored;
        // Ids 2, 3, 5, 6, 7, 9, 11, 12, 13, 16 and 17 have their own cases, and others take the
        // default. Every branch returns the same kind of value.
        switch (this.id) {
            case 2:
                ignored = DurationProvider.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                // A non-Boolean result throws ClassCastException, and a null result is returned as
                // null; for example, with id 2 and a function that returns true, the call returns
                // Boolean.TRUE.
                return (Boolean) this.config.invoke(obj);
            case 3:
                ignored = DurationProvider.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 5:
                ignored = DurationProvider.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 6:
                ignored = DurationProvider.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 7:
                ignored = AnimationCreator.repaymentAdapter;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 9:
                ignored = ZeroVectorCreator.initFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 11:
                ignored = EaseInCubicCurve.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 12:
                ignored = EaseOutExpoCurve.repaymentAdapter;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 13:
                ignored = EaseOutQuintCurve.repaymentAdapter;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 16:
                ignored = FiniteAnimationSpec.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            case 17:
                ignored = AnimationCreatorDefaults.stableFlags;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
            default:
                ignored = PlayTimeClamper.repaymentAdapter;
                Intrinsics.checkNotNullParameter(this.config, "$tmp0");
                return (Boolean) this.config.invoke(obj);
        }
    }
}
