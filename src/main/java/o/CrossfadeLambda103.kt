package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda103 : Lambda<DampedViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, DampedViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): DampedViewModel {
    // Each call resolves DampedEstimator from binderContext and wraps it in a new DampedViewModel.
    return DampedViewModel(
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    )
  }
}
