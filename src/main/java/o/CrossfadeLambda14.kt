package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda14 : Lambda<SpringPreferenceViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, SpringPreferenceViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): SpringPreferenceViewModel {
    // Arguments follow the constructor order: SpringEstimation first, then PreferenceManager. Both
    // come from binderContext on every call.
    return SpringPreferenceViewModel(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null),
      binderContext.get<PreferenceManager>(null, ClassResolver.resolve(PreferenceManager::class.java), null)
    )
  }
}
