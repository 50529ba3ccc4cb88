package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.`access$getSaver$cp`
import o.hoverable

/**
 * Supplies the factory for ScreenViewModel. Arguments are forwarded unchanged and the parameters
 * lambda is not invoked here.
 */
private class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = AppUtils.createViewModelFactory(
        owner,
        ScreenViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
