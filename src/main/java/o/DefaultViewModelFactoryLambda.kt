package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds the factory only when invoked. The class is always ScreenViewModel and the fifth argument
 * is always null.
 */
class DefaultViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: Function0<*>?,
    private val scope: DependencyScope
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactoryUtils.createFactory(
            owner,
            ScreenViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
