package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: ScopeHolder
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a new factory for ScreenViewModel on every call, from the owner, qualifier,
     * parameters and scope fixed at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelClass = ClassResolver.toKotlinClass(ScreenViewModel::class.java)
        return ImageLoader.createFactory(owner, viewModelClass, qualifier, parameters, null, scope)
    }
}
