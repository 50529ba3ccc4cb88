package o

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(private val source: ViewModelHost) : Lambda<ViewModelStore>(0),
    Producer<ViewModelStore> {
    override fun invoke(): ViewModelStore = source.viewModelStore
}
