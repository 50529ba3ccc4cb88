package o

import androidx.lifecycle.ViewModelStore
import o.invalidateMenu

private class BcaStoreLambda(
    private val owner: invalidateMenu
) : Function0<ViewModelStore> {
    /**
     * The store is read from owner when invoked, not when this object is built.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
