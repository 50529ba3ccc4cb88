/*
 * Builds a DampedPreferenceViewModel from two dependencies resolved in the calling Koin Scope. It
 * passes a DampedEstimator first and a PreferenceManager second, both looked up without qualifier
 * or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda18 : Lambda<DampedPreferenceViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, DampedPreferenceViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): DampedPreferenceViewModel {
    return DampedPreferenceViewModel(
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null),
      binderContext.get<PreferenceManager>(PreferenceManager::class, null, null)
    )
  }
}
