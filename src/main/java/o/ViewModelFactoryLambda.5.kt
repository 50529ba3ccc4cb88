package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ScopeQualifier?,
    private val parameters: NoArgFunction?,
    private val scope: DependencyScope
) : Lambda<ViewModelProvider.Factory>(0), NoArgFunction {

    override fun invoke(): ViewModelProvider.Factory {
        return ImageLoader.createViewModelFactory(owner,
                ClassResolver.kotlinClassOf(FinancialInformationBcaViewModel::class.java),
                qualifier, parameters, null, scope)
    }
}
