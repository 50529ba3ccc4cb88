/*
 * Koin definition lambda that builds a RunningState from the scope's OverDampedEstimate and
 * PreferenceManager.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [RunningState]
 */
internal object CrossfadeFactory84 : Lambda<RunningState>(2), Function2<Scope, ParametersHolder, RunningState> {
    /**
     * Both lookups are unqualified; the argument order here must match RunningState's constructor,
     * and the estimate is resolved first.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RunningState =
        RunningState(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
            scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager,
        )
}
