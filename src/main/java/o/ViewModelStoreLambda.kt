package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val viewModelsOwner: invalidateMenu) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
