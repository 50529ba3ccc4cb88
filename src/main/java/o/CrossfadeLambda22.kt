package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda22 : Lambda<ExpandSpec>(2), fastMapIndexedNotNull<BinderContext, SaverInput, ExpandSpec> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): ExpandSpec {
    // Each call resolves SpringEstimation from binderContext and wraps it in a new ExpandSpec.
    return ExpandSpec(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    )
  }
}
