/*
 * Koin definition creating a ValidationViewModel around the ApiRequestHolder from the given scope,
 * leaving the ParametersHolder untouched.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object ValidationViewModelFactory : Lambda<ValidationViewModel>(2), Function2<Scope, ParametersHolder, ValidationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ValidationViewModel {
        return (ValidationViewModel(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
