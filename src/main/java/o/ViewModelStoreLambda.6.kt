package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val owner: HostActivity
) : Function0<ViewModelStore> {
    /**
     * Reads the owner's store on each call instead of holding one.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
