/*
 * Koin definition lambda that builds a DampedPreferenceViewModel from two scope lookups, an
 * OverDampedEstimate and a PreferenceManager.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedPreferenceViewModel]
 */
internal object CrossfadeFactory82 : Lambda<DampedPreferenceViewModel>(2), Function2<Scope, ParametersHolder, DampedPreferenceViewModel> {
    /**
     * Kotlin evaluates arguments left to right, so OverDampedEstimate is resolved before
     * PreferenceManager, and a failed first lookup stops the second.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DampedPreferenceViewModel =
        DampedPreferenceViewModel(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
            scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager,
        )
}
