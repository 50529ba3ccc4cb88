package o

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda24 : Lambda<StandaloneViewModel>(2), fastMapIndexedNotNull<BinderContext, SaverInput, StandaloneViewModel> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): StandaloneViewModel {
    // Nothing is taken from binderContext. Each invocation returns a new StandaloneViewModel.
    return StandaloneViewModel()
  }
}
