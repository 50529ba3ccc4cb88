package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda12 : Lambda<AnimationVector4D>(2), fastMapIndexedNotNull<BinderContext, SaverInput, AnimationVector4D> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): AnimationVector4D {
    // AnimationVector4D wraps the DampedEstimator looked up by class, with null qualifier and
    // parameters.
    return AnimationVector4D(
      binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    )
  }
}
