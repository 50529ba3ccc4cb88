package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val owner: ViewModelStoreOwner, private val qualifier: ViewModelQualifier?, private val parameters: () -> Any?, private val scope: BinderContext): () -> ViewModelProvider.Factory {
    /**
     * Creates a new factory for ScopedViewModel on every call, passing null for the fifth
     * argument.
     */
    override fun invoke(): ViewModelProvider.Factory = ImageLoader.createFactory(owner, ScopedViewModel::class, qualifier, parameters, null, scope)
}
