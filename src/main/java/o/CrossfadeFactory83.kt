package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PreferenceViewModel]
 */
internal object CrossfadeFactory83 : Lambda<PreferenceViewModel>(2), Function2<BinderContext, SaverInput, PreferenceViewModel> {
    /**
     * Only a PreferenceManager is resolved; anything else from scope throws ClassCastException
     * before construction.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): PreferenceViewModel =
        PreferenceViewModel(
            scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager,
        )
}
