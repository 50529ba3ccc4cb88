package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * The store comes from the activity on each call, never cached.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
