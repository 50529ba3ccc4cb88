package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda16 : Lambda<TargetOffsetByState>(2), fastMapIndexedNotNull<BinderContext, SaverInput, TargetOffsetByState> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): TargetOffsetByState {
    // TargetOffsetByState takes a single dependency, the SpringEstimation that binderContext
    // returns for its class.
    return TargetOffsetByState(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    )
  }
}
