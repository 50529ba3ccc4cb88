/*
 * Handles a loaded RDL list: passes the list on, saves the first entry with bankDefault true as
 * JSON, passes that entry (or null if none) on, then ends the loading state.
 */
package o

import id.melsano.core.utils.encodeJson
import id.melsano.model.response.RdlInformationResponse

internal class RdlInformationHandler(
    private val owner: HomeViewModel
) : (List<RdlInformationResponse>) -> Unit {

    override fun invoke(list: List<RdlInformationResponse>) {

        owner.rdlState.i(list)
        val bank = list.firstOrNull { it.bankDefault == true }
        bank?.let { info ->
            owner.preferenceManager.rdlInformation = info.encodeJson()
        }
        owner.rdlInformationState.i(bank)
        owner.rdlLoadingState.i(false)
    }
}
