package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda18 : Lambda<DampedPreferenceViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, DampedPreferenceViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): DampedPreferenceViewModel {
    // DampedEstimator comes before PreferenceManager, in constructor order. Both are looked up by
    // class alone, with no qualifier.
    return DampedPreferenceViewModel(
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null),
      binderContext.get<PreferenceManager>(null, ClassResolver.resolve(PreferenceManager::class.java), null)
    )
  }
}
