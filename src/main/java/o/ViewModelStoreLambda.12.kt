package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ViewModelStoreActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
