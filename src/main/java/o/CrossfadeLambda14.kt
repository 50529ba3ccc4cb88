/*
 * Builds a SpringPreferenceViewModel from two dependencies resolved in the calling Koin Scope. It
 * passes a SpringEstimation, then a PreferenceManager, in constructor order, and leaves the
 * ParametersHolder unread.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda14 : Lambda<SpringPreferenceViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, SpringPreferenceViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): SpringPreferenceViewModel {
    return SpringPreferenceViewModel(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null),
      binderContext.get<PreferenceManager>(PreferenceManager::class, null, null)
    )
  }
}
