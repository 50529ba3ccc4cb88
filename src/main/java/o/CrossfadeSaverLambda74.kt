package o

import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeSaverLambda74 : Lambda<Any?>(2), ScopedDefinition {

    // Resolves an OverDampedEstimate from the scope and wraps it.
    fun invoke(listen: DependencyScope, it: ParametersHolder): FinishedFromNanos {
        // A null result or a different type from write makes this cast throw.
        val damped = listen.write(null, OverDampedEstimate::class, null) as OverDampedEstimate
        return FinishedFromNanos(damped)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as DependencyScope, o2 as ParametersHolder)
    }
}
