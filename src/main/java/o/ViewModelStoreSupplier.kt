/*
 * Turns a ViewModelStoreOwner into a function that returns the owner's current ViewModelStore each
 * time it is invoked.
 */
package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val viewModelStoreOwner: ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelStoreOwner.viewModelStore
    }

}
