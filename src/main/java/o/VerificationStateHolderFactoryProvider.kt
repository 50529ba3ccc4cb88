/*
 * Wraps the arguments for VerificationStateHolder's factory in a function, so no factory is made
 * until invoke runs, and each invoke builds a new one through ViewModelFactories.create.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.`access$getSaver$cp`
import o.hoverable

/**
 * Supplies the factory for VerificationStateHolder. Arguments are
 * forwarded unchanged, without invoking parameters.
 */
private class VerificationStateHolderFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`
) : Function0<ViewModelProvider.Factory> {
    /**
     * No key is given, and parameters is passed on uncalled, so it runs only when the factory's
     * create resolves the view model.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.create(
        owner,
        VerificationStateHolder::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
