package o

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val host: ViewModelHost) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = host.viewModelStore
}
