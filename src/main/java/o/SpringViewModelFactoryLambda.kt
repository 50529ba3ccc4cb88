package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpringViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?,
    private val scope: BinderContext,
) : () -> ViewModelProvider.Factory {
    /**
     * Defers building the SpringPresenter factory until invoked, with null as the fifth argument.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ImageLoader.provideViewModel(owner, ClassResolver.resolve(SpringPresenter::class.java), qualifier, parameters, null, scope)
}
