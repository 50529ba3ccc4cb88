package o

import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val viewModelStoreOwner: HostActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        viewModelStoreOwner.viewModelStore
}
