/*
 * Builds a SpringSettingsViewModel from two dependencies resolved in the calling Koin Scope. It
 * passes a SpringEstimation first and a PreferenceManager second, both looked up without qualifier
 * or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda15 : Lambda<SpringSettingsViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, SpringSettingsViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): SpringSettingsViewModel {
    return SpringSettingsViewModel(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null),
      binderContext.get<PreferenceManager>(PreferenceManager::class, null, null)
    )
  }
}
