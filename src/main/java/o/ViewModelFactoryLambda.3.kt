package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ScopeQualifier?,
    private val parameters: Producer<*>?,
    private val scope: ScopeHolder
) : Producer<ViewModelProvider.Factory> {
    /**
     * Each call builds a new factory for StateViewModel. The qualifier and parameters are passed
     * through and may be null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            owner, KotlinClasses.of(StateViewModel::class.java),
            qualifier, parameters,
            null, scope
        )
    }
}
