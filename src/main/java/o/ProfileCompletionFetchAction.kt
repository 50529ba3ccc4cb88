/*
 * No-argument callback that starts ProfileCompletionViewModelBlock as a coroutine in the view
 * model's viewModelScope, so the work is cancelled when that view model is cleared.
 */
package o

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileCompletionFetchAction(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val viewModel: ProfileCompletionViewModel = activity.viewModelLazy.value
        // Only the block is given, so the coroutine runs in viewModelScope's own context.
        viewModel.viewModelScope.launch(
            block = ProfileCompletionViewModelBlock(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
