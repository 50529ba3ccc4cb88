package o

import common.BaseResponse

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Built on a scope and a request, it is the unregisterRdl call. Built on an RdlInformationActivity,
 * [unregister] is the unregister RDL confirm action.
 */
class UnregisterRdlLambda private constructor(
    private val scope: ApiRequestScope?,
    private val unregisterRdlRequest: UnregisterRdlRequest?,
    private val activity: RdlInformationActivity?
) : suspend () -> Response<BaseResponse<Any>> {

    constructor(scope: ApiRequestScope, unregisterRdlRequest: UnregisterRdlRequest) : this(scope, unregisterRdlRequest, null)

    constructor(activity: RdlInformationActivity) : this(null, null, activity)

    /**
     * Each invoke issues a fresh unregisterRdl call with the same request object.
     */
    override suspend operator fun invoke(): Response<BaseResponse<Any>> =
        scope!!.service.unregisterRdl(unregisterRdlRequest)

    fun unregister() {
        val viewModel = activity!!.profileViewModel.value
        val request = UnregisterRdlRequest(activity.args.bankId)
        // Loading is raised before launch, so it covers the whole unregRdl call.
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch { viewModel.unregRdl(request) }
    }
}
