/*
 * Builds an InfiniteRepeatableSpec by resolving a SpringEstimation, a PreferenceManager and a
 * DampedEstimator from the calling Koin Scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda20 : Lambda<InfiniteRepeatableSpec>(2), fastMapIndexedNotNull<Scope, ParametersHolder, InfiniteRepeatableSpec> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): InfiniteRepeatableSpec {
    val spring = binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    val manager = binderContext.get<PreferenceManager>(PreferenceManager::class, null, null)
    val damped = binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    // The lookup order differs from the constructor order, which takes the PreferenceManager
    // first, then SpringEstimation, then DampedEstimator.
    return InfiniteRepeatableSpec(manager, spring, damped)
  }
}
