package o

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda72 : Lambda<Any?>(2), ScopedDefinition {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: DependencyScope, it: ParametersHolder): AnimSpecWrapper {
        // The cast throws if write returns null or anything other than an OverDampedEstimate.
        val damped = listen.write(null, OverDampedEstimate::class, null) as OverDampedEstimate
        return AnimSpecWrapper(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as DependencyScope, o2 as ParametersHolder)
    }
}
