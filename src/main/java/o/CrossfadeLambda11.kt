package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda11 : Lambda<SpringEstimationV4>(2), fastMapIndexedNotNull<BinderContext, SaverInput, SpringEstimationV4> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): SpringEstimationV4 {
    // SpringEstimation is resolved from binderContext and passed as the only constructor argument.
    return SpringEstimationV4(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    )
  }
}
