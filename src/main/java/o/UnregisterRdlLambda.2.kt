package o

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function object - unregister RDL confirm action
 */
class UnregisterRdlLambda(private val activity: RdlInformationActivity) : () -> Unit {

    override fun invoke() {
        unregister()
    }

    private fun unregister() {
        val viewModel = activity.profileViewModel.value
        val request = UnregisterRdlRequest(activity.args.bankId)
        // Loading is raised before launch, so it covers the whole unregRdl call.
        viewModel.loading.i(true)
        viewModel.viewModelScope.launch { viewModel.unregRdl(request) }
    }
}
