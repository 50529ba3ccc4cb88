package o

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val owner: invalidateMenu) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Reads owner's store on each call instead of capturing it at construction.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
