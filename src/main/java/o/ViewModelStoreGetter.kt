package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {

  /**
   * Reads activity.viewModelStore on each call rather than holding it.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore

}
