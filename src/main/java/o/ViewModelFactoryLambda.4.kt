package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * Always resolves PermissionViewModel whatever the owner holds; a new factory is built on
     * every call, passing qualifier, parameters and scope through.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(owner, PermissionViewModel::class, qualifier, parameters, null, scope)
    }
}
