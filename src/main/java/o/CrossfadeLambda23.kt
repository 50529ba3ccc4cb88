package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda23 : Lambda<InfiniteRepeatable>(2), fastMapIndexedNotNull<BinderContext, SaverInput, InfiniteRepeatable> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): InfiniteRepeatable {
    // Each call resolves SpringEstimation from binderContext and wraps it in a new
    // InfiniteRepeatable.
    return InfiniteRepeatable(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    )
  }
}
