package o

import androidx.lifecycle.ViewModelStore

/**
 * Поставщик интерфейсного средства для получения хранилища модели представления.
 */
class ViewModelStoreProvider(private val owner: ViewModelHost) : () -> ViewModelStore {

    /**
     * Reads the owner's store on every call instead of caching it.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
