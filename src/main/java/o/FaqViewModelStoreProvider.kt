package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class FaqViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
