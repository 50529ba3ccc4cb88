/*
 * Parcelable, Gson-mapped top-up response that holds a VirtualAccount, which getListBank turns
 * into an ordered list of BankDetail rows. Each Danamon and CIMB account, konven or syariah, is
 * added twice. The first time it carries its bank name and its own logo. The second time it
 * carries a localized string and the bank_bca drawable.
 */
package id.melsano.model.response

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import id.melsano.R
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class TopUpResponse(
        @SerializedName("virtualAccount") val virtualAccount: VirtualAccount?
) : Parcelable {

    /**
     * Rows are added in a fixed order: the Danamon pair, the CIMB pair, the string-labelled CIMB
     * pair, then the string-labelled Danamon pair. A null account or virtualAccount just skips its
     * rows, so the list can be empty; with all four accounts present it holds eight rows.
     */
    fun getListBank(context: Context, isInThemeQR: Boolean = false): ArrayList<BankDetail> {
        val list = arrayListOf<BankDetail>()

        this.virtualAccount?.danamon?.konven?.let { list.add(it.toBankDetail("Danamon", R.drawable.bank_danamon)) }
        this.virtualAccount?.danamon?.syariah?.let { list.add(it.toBankDetail("Danamon Syariah", R.drawable.bank_danamon_syariah)) }

        // isInThemeQR swaps both CIMB logos for the white one, while the Danamon logos stay
        // unchanged.
        this.virtualAccount?.cimb?.konven?.let {
            list.add(it.toBankDetail(
                    bankName = "CIMB Niaga",
                    logo = if (isInThemeQR) R.drawable.bank_cimb_niaga_white else R.drawable.bank_cimb_niaga
            )) }
        this.virtualAccount?.cimb?.syariah?.let {
            list.add(it.toBankDetail(
                    bankName = "CIMB Niaga Syariah",
                    logo = if (isInThemeQR) R.drawable.bank_cimb_niaga_white else R.drawable.bank_cimb_niaga_syariah
            )) }

        this.virtualAccount?.cimb?.konven?.let { list.add(it.toBankDetail(context.getString(R.string.home_topup_methods_othercimb), R.drawable.bank_bca)) }
        this.virtualAccount?.cimb?.syariah?.let { list.add(it.toBankDetail(context.getString(R.string.home_topup_methods_othercimbsyariah), R.drawable.bank_bca)) }

        this.virtualAccount?.danamon?.konven?.let { list.add(it.toBankDetail(context.getString(R.string.home_topup_methods_otherdanamon), R.drawable.bank_bca)) }
        this.virtualAccount?.danamon?.syariah?.let { list.add(it.toBankDetail(context.getString(R.string.home_topup_methods_otherdanamonsyariah), R.drawable.bank_bca)) }

        return list
    }

}
