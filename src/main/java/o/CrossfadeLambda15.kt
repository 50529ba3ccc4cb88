package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda15 : Lambda<SpringSettingsViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, SpringSettingsViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): SpringSettingsViewModel {
    // SpringEstimation comes before PreferenceManager to match the SpringSettingsViewModel
    // constructor. Each call resolves both anew.
    return SpringSettingsViewModel(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null),
      binderContext.get<PreferenceManager>(null, ClassResolver.resolve(PreferenceManager::class.java), null)
    )
  }
}
