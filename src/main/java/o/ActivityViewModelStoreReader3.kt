package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreReader3(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    /**
     * Reads viewModelStore on every call instead of keeping it from construction.
     */
    override fun invoke() = activity.viewModelStore
}
