package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class PmpViewModelStore(private val owner: ComponentActivity) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = owner.viewModelStore
}
