/*
 * Each call resolves a SellConfirmDependency through what read.asBinder returns for the component,
 * passing the stored qualifier and parameters.
 */
package o

import android.content.ComponentCallbacks

class InjectLambda(
    private val component: ComponentCallbacks,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val koin = read.asBinder(component)
        return koin.write(
            this.parameters,
            SellConfirmDependency::class,
            this.qualifier
        )
    }
}
