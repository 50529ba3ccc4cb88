/*
 * Koin definition that wraps the scope's ApiRequestHolder in a new VerificationStateHolder; it
 * reads nothing from params.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object VerificationStateHolderFactory : Lambda<VerificationStateHolder>(2), Function2<Scope, ParametersHolder, VerificationStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): VerificationStateHolder {
        return (VerificationStateHolder(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
