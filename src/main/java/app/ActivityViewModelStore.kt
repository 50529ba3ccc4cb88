/*
 * Returns the owner's ViewModelStore, reading the property again on every call.
 */
package app

import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStore(private val owner: StoreProvider) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
