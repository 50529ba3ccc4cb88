package o

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val thisViewModels: BaseActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Returns the activity's own store, so the ViewModels share its lifetime.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
