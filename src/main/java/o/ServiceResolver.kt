/*
 * Supplies a FragmentDependency on demand. Each call asks the Koin instance that KoinHolder gives
 * for the component callbacks to resolve it, using the optional qualifier and parameters.
 */
package o

import android.content.ComponentCallbacks

class ServiceResolver(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: InjectionQualifier?,
    private val parameters: (() -> InjectionParameters)?
) : () -> FragmentDependency {

    override fun invoke(): FragmentDependency {
        return KoinHolder.koinOf(componentCallbacks).resolve(parameters, FragmentDependency::class, qualifier)
    }
}
