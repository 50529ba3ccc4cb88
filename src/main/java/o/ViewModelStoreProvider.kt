package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's ViewModelStore on demand. View models kept there live as long as that
 * store. Given an owner producer (a fragment's activity or parent), the owner is produced again
 * on every call.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    constructor(owner: ViewModelStoreOwner) : this({ owner })

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
