package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the owner's store on each call, not at construction.
 */
class ViewModelStoreProvider(private val owner:ViewModelStoreOwner):()->ViewModelStore{
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
