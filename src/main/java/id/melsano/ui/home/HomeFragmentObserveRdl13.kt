/*
 * Builds balance rows for the fragment's RDL adapter from a list of responses. A BCA row (bank id
 * 2) is added only when showBcaRdl is set, and then a Danamon row (bank id 6) or a placeholder is
 * added. Rows are appended to the existing rdlItems. After that the adapter is updated and
 * rdlLoaded is set.
 */
package id.melsano.ui.home

import id.melsano.model.response.RdlInformationResponse
import o.HomeDashboardFragment
import payment.RdlBalanceItem

class HomeFragmentObserveRdl13(
    private val fragment: HomeDashboardFragment
) : (List<RdlInformationResponse>) -> Unit {
    override fun invoke(rdlInformation: List<RdlInformationResponse>) {
            fragment.listRdlInfo = rdlInformation
            // firstOrNull takes the first matching entry, so any later entries with the same bank
            // id are ignored. An entry with a null bankId never matches.
            val bca = rdlInformation.firstOrNull { it.bankId?.toInt() == 2 }
            val danamon = fragment.listRdlInfo.firstOrNull { it.bankId?.toInt() == 6 }
            if (fragment.showBcaRdl) {
                if (bca != null) {
                    // A bank found in the response always gets statusId 4. A null balance becomes
                    // 0.0.
                    fragment.rdlItems.add(
                        RdlBalanceItem(
                            bankId = bca.bankId?.toInt() ?: 0,
                            bankName = bca.bankName.orEmpty(),
                            statusId = 4,
                            availableBalance = bca.availableBalance?.toDouble() ?: 0.0
                        )
                    )
                }
                if (bca == null) {
                    // Not registered yet: status comes from the BCA registration, balance stays default
                    fragment.rdlItems.add(
                        RdlBalanceItem(
                            bankId = 2,
                            bankName = "RDL BCA",
                            statusId = fragment.bcaRegistration?.id?.toInt() ?: 0
                        )
                    )
                }
            }
            // Danamon is handled whether or not showBcaRdl is set. Each call therefore appends
            // either a Danamon row or rdlPlaceholder.
            if (danamon != null) {
                fragment.rdlItems.add(
                    RdlBalanceItem(
                        bankId = danamon.bankId?.toInt() ?: 0,
                        bankName = danamon.bankName.orEmpty(),
                        statusId = 4,
                        availableBalance = danamon.availableBalance?.toDouble() ?: 0.0
                    )
                )
            }
            if (danamon == null) {
                fragment.rdlItems.add(fragment.rdlPlaceholder)
            }

            fragment.updateRdlAdapter()
            // The loaded flag is set only after the adapter has been given the new rows.
            fragment.rdlLoaded = true
    }
}
