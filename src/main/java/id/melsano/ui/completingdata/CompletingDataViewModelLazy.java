package id.melsano.ui.completingdata;

import android.content.ComponentCallbacks;

import id.melsano.common.extensions.Extensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CompletingDataViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    /**
     * Return a {@code ViewModel} instance of class {@link CompletingDataViewModel}
     */
    @Override
    public final Object invoke() {
        // A new lookup runs on each call; the result is kept only by the Lazy that wraps this
        // function.
        return Extensions.getKoin(this.owner).b.b(Reflection.getOrCreateKotlinClass(CompletingDataViewModel.class), null, null);
    }

    /**
     * The qualifier and parameters are not stored. The lookup always passes null for both.
     */
    public CompletingDataViewModelLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
