package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val activity: invalidateMenu
) : Function0<ViewModelStore> {
    /**
     * Reads the activity's store on every call instead of caching it.
     */
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
