/*
 * Resolves a ScrollVelocity, with the stored qualifier and parameters, from the Koin instance that
 * koinOf returns for the stored ComponentCallbacks. It does this on every invoke.
 */
package app

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScrollVelocityFactory(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<ScrollVelocity> {
  override fun invoke(): ScrollVelocity {
      val koinInstance = componentCallbacks.koinOf()
      val kotlinClass = ScrollVelocity::class
      return koinInstance.get(parameters, kotlinClass, qualifier)
  }
}
