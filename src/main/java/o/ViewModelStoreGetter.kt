package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ViewModelHostActivity) : () -> ViewModelStore {

  /**
   * Reads activity.viewModelStore on each call rather than holding it.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore

}
