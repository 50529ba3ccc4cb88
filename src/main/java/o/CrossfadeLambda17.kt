package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda17 : Lambda<ViewModelState>(2), fastMapIndexedNotNull<BinderContext, SaverInput, ViewModelState> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): ViewModelState {
    // Each call resolves SpringEstimation and wraps it in a new ViewModelState.
    return ViewModelState(
      binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    )
  }
}
