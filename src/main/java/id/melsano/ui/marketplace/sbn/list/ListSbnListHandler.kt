/*
 * Handles a loaded SBN list by giving the list and whether it is empty to the view model, then
 * deriving the access flag from cached user data. That cached JSON is what UserStatusHandler
 * writes into preferenceManager.userData.
 */
package id.melsano.ui.marketplace.sbn.list

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import common.ListSbnViewModel
import common.SbnUserResponse
import common.SbnUserResponseType
import id.melsano.model.response.SbnModel

internal class ListSbnListHandler(private val viewModel: ListSbnViewModel) : (List<SbnModel>) -> Unit {

    override fun invoke(sbnList: List<SbnModel>) {
        viewModel.sbnListLiveData.i(sbnList)
        // An empty list gives true here, so the empty flag always matches the list just given.
        viewModel.sbnEmptyLiveData.i(sbnList.isEmpty())

        // Builds a new Gson on each call, and the target type comes from SbnUserResponseType.
        val sbnUserResponse = GsonInstrumentation.fromJson<SbnUserResponse>(
            Gson(), viewModel.preferenceManager.userData, SbnUserResponseType().type
        )

        // True only when the stored user data carries an explicit false flag
        viewModel.sbnAccessLiveData.i(sbnUserResponse.userData?.hasSbnAccess == false)
    }
}
