package o

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda73 : Lambda<Any?>(2), ScopedDefinition {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: DependencyScope, it: ParametersHolder): DampedTransformSpec {
        val damped = listen.write(null, OverDampedEstimate::class, null) as OverDampedEstimate
        return DampedTransformSpec(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Bridges the untyped two-argument call; arguments of any other type fail here with
        // ClassCastException.
        return invoke(o1 as DependencyScope, o2 as ParametersHolder)
    }
}
