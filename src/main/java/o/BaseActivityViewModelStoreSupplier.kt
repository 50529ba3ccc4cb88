/*
 * Supplies the given activity's view model store, reading it again on each call.
 */
package o

import androidx.lifecycle.ViewModelStore

class BaseActivityViewModelStoreSupplier(
    private val componentActivity: BaseComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
