/*
 * A zero-argument supplier fetches the SetFingerprintViewModel held for one store owner. The view
 * model is created only when that owner's store has none, so repeated calls for the same owner
 * return the same instance while the store keeps it.
 */
package id.melsano.ui.auth.fingerprint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.SetFingerprintViewModel;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class FingerprintViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public FingerprintViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Built by the app's Koin modules, kept in the owner's view-model store.
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return KoinJavaComponent.get(modelClass);
            }
        }).get(SetFingerprintViewModel.class);
    }
}
