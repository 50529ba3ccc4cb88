/*
 * Koin definition lambda that builds a PreferenceViewModel from the PreferenceManager held in the
 * resolving scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PreferenceViewModel]
 */
internal object PreferenceViewModelFactory : Lambda<PreferenceViewModel>(2), Function2<Scope, ParametersHolder, PreferenceViewModel> {
    /**
     * The lookup carries no qualifier or parameters; Koin throws before construction if
     * PreferenceManager is not declared.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceViewModel =
        PreferenceViewModel(
            scope.get<PreferenceManager>(PreferenceManager::class, null, null),
        )
}
