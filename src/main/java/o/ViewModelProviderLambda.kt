package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: BinderContext
) : () -> ViewModelProvider.Factory {

    /**
     * Builds a new factory on every call, resolved against the stored owner, qualifier, parameters
     * and scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactoryProvider.getFactory(owner, ImaginaryGetter::class, qualifier, parameters, null, scope)
    }
}
