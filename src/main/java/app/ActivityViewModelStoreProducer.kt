/*
 * Returns the view model store of the wrapped invalidateMenu object each time it is invoked.
 */
package app

import androidx.lifecycle.ViewModelStore
import o.invalidateMenu

class ActivityViewModelStoreProducer(private val viewModels: invalidateMenu):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
