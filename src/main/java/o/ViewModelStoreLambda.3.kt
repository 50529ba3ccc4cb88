package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val viewModels: ViewModelHost
) : Producer<ViewModelStore?> {
    /**
     * Reads the host's store on every call instead of caching it.
     */
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
