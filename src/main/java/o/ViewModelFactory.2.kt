package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ScopeQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: ScopeHolder
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.getFactory(
            owner,
            TopUpViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
