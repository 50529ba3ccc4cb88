package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Builds the ViewModelProvider.Factory that the screens' view model lazies use: each create
 * resolves the view model class from the Koin scope, with the qualifier and parameters given.
 */
object ViewModelFactories {
    @JvmStatic
    fun create(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<out ViewModel>,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?,
        key: String?,
        scope: Scope
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            scope.get(viewModelClass, qualifier, parameters?.let { { it() as ParametersHolder } }) as T
    }
}
