/*
 * Builds a DampedRsaViewModel from three dependencies resolved in the calling Koin Scope. It
 * passes the DampedEstimator, the PreferenceManager and the RSA instance in that order, and the
 * ParametersHolder goes unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda2 : Lambda<DampedRsaViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, DampedRsaViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): DampedRsaViewModel {
    return DampedRsaViewModel(
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null),
      binderContext.get<PreferenceManager>(PreferenceManager::class, null, null),
      binderContext.get<RSA>(RSA::class, null, null)
    )
  }
}
