package o

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val owner: ViewModelHost
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reads the owner's store on every call instead of keeping the first one.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
