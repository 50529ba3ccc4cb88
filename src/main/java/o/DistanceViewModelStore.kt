package o

import androidx.lifecycle.ViewModelStore

class DistanceViewModelStore(
    private val viewModels: invalidateMenu,
) : () -> ViewModelStore {

    /**
     * Reads viewModelStore on every call instead of keeping it from construction.
     */
    override fun invoke() = viewModels.viewModelStore
}
