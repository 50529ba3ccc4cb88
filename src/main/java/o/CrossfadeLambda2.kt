package o

import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda2 : Lambda<DampedRsaViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, DampedRsaViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): DampedRsaViewModel {
    // Three dependencies are resolved in constructor order: DampedEstimator, PreferenceManager,
    // then RSA. Each call creates a new DampedRsaViewModel.
    return DampedRsaViewModel(
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null),
      binderContext.get<PreferenceManager>(null, ClassResolver.resolve(PreferenceManager::class.java), null),
      binderContext.get<RSA>(null, ClassResolver.resolve(RSA::class.java), null)
    )
  }
}
