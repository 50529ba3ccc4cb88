package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ActivityStoreReader(
    private val viewModels: ComponentActivity,
) : () -> ViewModelStore {

    /**
     * Reads viewModelStore on every call instead of keeping it from construction.
     */
    override fun invoke() = viewModels.viewModelStore
}
