package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val store: ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    /**
     * Read on each call, not captured when constructed.
     */
    override fun invoke(): ViewModelStore = this.store.viewModelStore
}
