/*
 * Supplies a ViewModelStore by asking the given menu object on every call.
 */
package id.melsano.ui.auth.login

import androidx.lifecycle.ViewModelStore
import o.invalidateMenu

class ViewModelStoreProvider(
    private val menu: invalidateMenu,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = menu.getViewModelStore()
}
