package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda20 : Lambda<InfiniteRepeatableSpec>(2), fastMapIndexedNotNull<BinderContext, SaverInput, InfiniteRepeatableSpec> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): InfiniteRepeatableSpec {
    val spring = binderContext.get<SpringEstimation>(null, ClassResolver.resolve(SpringEstimation::class.java), null)
    val manager = binderContext.get<PreferenceManager>(null, ClassResolver.resolve(PreferenceManager::class.java), null)
    val damped = binderContext.get<DampedEstimator>(null, ClassResolver.resolve(DampedEstimator::class.java), null)
    // Resolution order differs from argument order. The constructor takes PreferenceManager, then
    // SpringEstimation, then DampedEstimator, so keep this mapping when reordering.
    return InfiniteRepeatableSpec(manager, spring, damped)
  }
}
