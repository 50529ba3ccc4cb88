package o

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.r0_2

class ViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: ScopeHolder,
) : () -> r0_2.b {

    /**
     * Each invocation asks getViewModel for a MutationViewModel with the stored owner, qualifier,
     * parameters and scope.
     */
    override fun invoke(): r0_2.b {
        return getViewModel(
            owner,
            MutationViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }

}
