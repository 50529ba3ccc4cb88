package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda102 : Lambda<FloatAnimationSpec>(2), fastMapIndexedNotNull<BinderContext, SaverInput, FloatAnimationSpec> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): FloatAnimationSpec {
    // Each call builds a new FloatAnimationSpec around the DampedEstimator resolved from
    // binderContext.
    return FloatAnimationSpec(
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    )
  }
}
