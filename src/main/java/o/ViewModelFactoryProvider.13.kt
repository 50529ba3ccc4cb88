package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: DependencyScope?
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, GetSummaryCoroutine::class, qualifier, parameters, null, scope)
    }
}
