package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerLambda(
    private val activity: invalidateMenu
) : Function0<ViewModelStore> {
    /**
     * The store comes from the activity on each call, never cached.
     */
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
