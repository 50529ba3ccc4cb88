package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore on demand. View models kept there live as long as that
 * store.
 */
class ViewModelStoreProvider (private val owner: ComponentActivity)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
