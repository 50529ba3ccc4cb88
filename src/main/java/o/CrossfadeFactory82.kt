package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedPreferenceViewModel]
 */
internal object CrossfadeFactory82 : Lambda<DampedPreferenceViewModel>(2), Function2<BinderContext, SaverInput, DampedPreferenceViewModel> {
    /**
     * Arguments evaluate left to right: OverDampedEstimate resolves before PreferenceManager, and
     * a failed first cast skips the second lookup.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): DampedPreferenceViewModel =
        DampedPreferenceViewModel(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
            scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager,
        )
}
