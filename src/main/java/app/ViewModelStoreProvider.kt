package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
  /**
   * Read on each call; the activity's store is only available once it is attached.
   */
  override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
