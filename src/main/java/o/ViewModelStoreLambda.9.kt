package o

import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val thisViewModels: ComponentHostActivity) : Lambda<ViewModelStore>(0), NoArgFunction {

    override fun invoke(): ViewModelStore {
        val viewModelStore = thisViewModels.viewModelStore
        return viewModelStore
    }
}
