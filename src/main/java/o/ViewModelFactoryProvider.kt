package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Поставщик интерфейсного средства для создания моделей представления.
 */
class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: InstanceQualifier,
    private val parameters: () -> Any?,
    private val scope: BinderContext
) : () -> ViewModelProvider.Factory {

    /**
     * The parameters lambda is passed on without being called here; the class is always
     * PrivyVerificationFormViewModel.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelResolver.resolveViewModel(
        owner,
        PrivyVerificationFormViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
