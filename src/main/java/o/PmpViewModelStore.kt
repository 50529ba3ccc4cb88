package o

import androidx.lifecycle.ViewModelStore

class PmpViewModelStore(private val owner: HostActivity) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = owner.getViewModelStore()
}
