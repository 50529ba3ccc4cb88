package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [RunningState]
 */
internal object CrossfadeFactory84 : Lambda<RunningState>(2), Function2<BinderContext, SaverInput, RunningState> {
    /**
     * Both lookups run per call, OverDampedEstimate first; either cast can throw
     * ClassCastException and abort construction.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): RunningState =
        RunningState(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
            scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager,
        )
}
