/*
 * Supplies the activity's view model on its first access by asking Koin's global container for a
 * CompletingDataViewModel.
 */
package id.melsano.ui.completingdata;

import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class CompletingDataViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    /**
     * Return a {@code ViewModel} instance of class {@link CompletingDataViewModel}
     */
    @Override
    public final Object invoke() {
        // Whether each call gets a new or a shared instance depends on how the Koin module
        // declares CompletingDataViewModel.
        return KoinJavaComponent.get(CompletingDataViewModel.class);
    }

    public CompletingDataViewModelLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
