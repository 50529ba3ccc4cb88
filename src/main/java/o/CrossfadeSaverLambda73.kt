/*
 * Koin definition lambda of two arguments returning a fresh DampedTransformSpec on every call,
 * ignoring whatever ParametersHolder it receives.
 */
package o

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda73 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: Scope, it: ParametersHolder): DampedTransformSpec {
        // Passing null for qualifier and parameters selects the unqualified OverDampedEstimate
        // binding.
        val damped = listen.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        return DampedTransformSpec(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Generic entry point that casts its arguments, so wrong types throw ClassCastException.
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }
}
