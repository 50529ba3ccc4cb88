/*
 * Request body with three optional integer preferences: loan type, investor type and nationality
 * id, which Gson serializes under loanType, investorType and nationalityId. toString, hashCode and
 * equals handle the fields in the order investorType, loanType, nationalityId, not in declaration
 * order.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PreferenceRequest {
    /**
     * All three start null and this class never assigns them. With Gson's default settings, null
     * fields are left out of the serialized JSON.
     */
    @SerializedName("loanType")
    private var loanType: Int? = null
    @SerializedName("investorType")
    private var investorType: Int? = null
    @SerializedName("nationalityId")
    private var nationalityId: Int? = null

    override fun toString(): String {
        val investorType = this.investorType
        val loanType = this.loanType
        val nationalityId = this.nationalityId
        return "PreferenceRequest(investorType=$investorType, loanType=$loanType, nationalityId=$nationalityId)"
    }

    override fun hashCode(): Int {
        val investorType = this.investorType
        var nationalityIdHash = 0
        val investorTypeHash = if (investorType != null) investorType.hashCode() else 0
        val loanType = this.loanType
        val loanTypeHash = if (loanType != null) loanType.hashCode() else 0
        val nationalityId = this.nationalityId
        if (nationalityId != null) {
            nationalityIdHash = nationalityId.hashCode()
        }
        // Nulls count as 0. Example: investorType 1, loanType null and nationalityId 2 give (1 *
        // 31 + 0) * 31 + 2 = 963.
        return (investorTypeHash * 31 + loanTypeHash) * 31 + nationalityIdHash
    }

    /**
     * Fields are compared in the same order as hashCode, and null equals null, so two empty
     * requests are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreferenceRequest) {
            return false
        }
        val that = other
        return if (this.investorType != that.investorType) {
            false
        } else if (this.loanType != that.loanType) {
            false
        } else this.nationalityId == that.nationalityId
    }
}
