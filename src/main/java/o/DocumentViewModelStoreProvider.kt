package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class DocumentViewModelStoreProvider(private val owner: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * Each call returns the activity's own store, so the view model is scoped to that activity.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
