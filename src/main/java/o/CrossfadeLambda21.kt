package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda21 : Lambda<SpringDampedPair>(2), fastMapIndexedNotNull<BinderContext, SaverInput, SpringDampedPair> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): SpringDampedPair {
    // The SpringDampedPair constructor takes SpringEstimation first and DampedEstimator second.
    // Both are resolved by class alone.
    return SpringDampedPair(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null),
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    )
  }
}
