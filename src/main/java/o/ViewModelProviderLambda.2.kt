package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0
import kotlin.jvm.internal.Lambda

class ViewModelProviderLambda(
    private val owner: u0,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
    private val scope: BinderContext?
) : Lambda<r0_2.b>(0), Function0<r0_2.b> {
    /**
     * Each call builds a new factory for ScreenViewModel from the owner, qualifier, parameters and
     * scope.
     */
    override fun invoke(): r0_2.b {
        return ImageLoader.getViewModelFactory(
            owner,
            ScreenViewModel::class,
            qualifier, parameters, null, scope
        )
    }
}
