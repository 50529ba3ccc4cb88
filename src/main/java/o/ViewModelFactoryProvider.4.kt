package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: DependencyQualifier?,
    private val parameters: Producer<*>?,
    private val scope: DependencyScope
) : Lambda<ViewModelProvider.Factory>(0), Producer<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactoryResolver.resolve(
            owner,
            ClassReflection.getKotlinClass(SimulationViewModel::class.java),
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
