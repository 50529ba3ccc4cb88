/*
 * Koin definition lambda taking two arguments that returns a fresh StiffnessSpec each call and
 * never consults the ParametersHolder.
 */
package o

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda75 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: Scope, it: ParametersHolder): StiffnessSpec {
        // Null qualifier and parameters fetch the unqualified OverDampedEstimate binding.
        val damped = listen.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        return StiffnessSpec(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Bridge from untyped calls; mismatched argument types throw ClassCastException.
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }
}
