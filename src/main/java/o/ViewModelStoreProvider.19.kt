package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ViewModelActivity
) : () -> ViewModelStore {
  /**
   * The store is read on each call, so the activity's current store is returned.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
