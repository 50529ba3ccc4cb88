package app

import androidx.lifecycle.ViewModelStore

/**
 * Supplies the owner's store, read again each time this is invoked.
 */
public class RegistrationViewModelStore(private val owner: StoreProvider) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
