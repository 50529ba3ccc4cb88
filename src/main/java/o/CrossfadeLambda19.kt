package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda19 : Lambda<SpringDampedViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, SpringDampedViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): SpringDampedViewModel {
    // SpringEstimation is resolved before DampedEstimator, the order in which the
    // SpringDampedViewModel constructor takes them.
    return SpringDampedViewModel(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null),
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    )
  }
}
