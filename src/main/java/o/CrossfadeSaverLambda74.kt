/*
 * Two-argument Koin definition lambda creating a new FinishedFromNanos per invocation; its
 * ParametersHolder input goes unused.
 */
package o

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda74 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: Scope, it: ParametersHolder): FinishedFromNanos {
        // With null qualifier and null parameters, Koin resolves the default OverDampedEstimate
        // definition.
        val damped = listen.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        return FinishedFromNanos(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Erased-type bridge; arguments other than Scope and ParametersHolder raise
        // ClassCastException.
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }
}
