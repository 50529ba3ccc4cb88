/*
 * Supplies the activity's ViewModelStore on demand, reading it from the activity on every call.
 */
package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(activity: ComponentActivity) : () -> ViewModelStore {
    private val activity = activity

    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
