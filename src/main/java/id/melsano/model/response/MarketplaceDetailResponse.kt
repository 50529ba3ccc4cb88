/*
 * Holds a Gson-mapped loan detail payload with nested loan and borrower sections. It turns that
 * payload into three shapes: a status model of four flags, an array of labelled attributes, and a
 * LoanDetail that also takes a detail id and wallet id from the caller. Every nested read uses
 * safe calls, so a missing section falls back to a default instead of throwing.
 */
package id.melsano.model.response

import app.payment.LoanDetail
import com.google.gson.annotations.SerializedName
import id.melsano.core.utils.orEmptyData
import o.AppUtils

data class MarketplaceDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("loanInfo")
    val loanInfo: LoanInfo?,
    @SerializedName("borrowerInfo")
    val borrowerInfo: BorrowerInfo?,
    @SerializedName("allInfoOpen")
    val allInfoOpen: Boolean?,
    @SerializedName("blockFunding")
    val blockFunding: Boolean?,
    @SerializedName("maxFundReached")
    val maxFundReached: Boolean?
) {
    /**
     * Comparing each nullable flag with true makes an absent flag count as false.
     */
    fun getLoanStatus(): LoanStatusModel {
        val isOpenInfo = this.allInfoOpen == true
        val isBlockFunding = this.blockFunding == true
        val isMaxFundReached = this.maxFundReached == true
        // A missing amount gives null, which never equals 0L, so fullFunded is true only when an
        // available amount is present and converts to zero.
        val noAvailable = this.loanInfo?.basic?.availableAmount?.toLong() == 0L

        return LoanStatusModel(
            allInfoOpen = isOpenInfo,
            blockFunding = isBlockFunding,
            maxFundReached = isMaxFundReached,
            fullFunded = noAvailable
        )
    }

    /**
     * Returns label-value pairs in a fixed order, with values that mix strings and ints.
     */
    fun getLoanDetailAttribute(): Array<Pair<String, Any>> {
        val loanNumber: String = this.loanInfo?.basic?.number.orEmptyData()
        val loanInitial: String = this.borrowerInfo?.basic?.initial.orEmptyData()
        val loanProduct: String = this.loanInfo?.basic?.productType?.value ?: ""
        val borrowerRating: String = this.loanInfo?.basic?.grade.orEmptyData()
        val borrowerIndustry: String = this.borrowerInfo?.basic?.industry.orEmptyData()
        // An absent tenor count becomes 0 before it is passed to AppUtils.getDayRangeIndex.
        val tenorCount: Int =this.loanInfo?.basic?.tenor?.count?.toInt() ?: 0
        val tenorCode = AppUtils.getDayRangeIndex(tenorCount)
        // A missing repayment method is reported as 0.
        val repaymentMethod = this.loanInfo?.repayment?.method?.toInt() ?: 0

        return arrayOf(
            "loan number" to loanNumber,
            "initial borrower" to loanInitial,
            "loan product" to loanProduct,
            "risk grade" to borrowerRating,
            "tenor category" to tenorCode,
            "industry" to borrowerIndustry,
            "payment method" to repaymentMethod,
        )
    }

    /**
     * Arguments are positional, so their order must match the LoanDetail constructor. Values read
     * with the elvis operator fall back to 0, an empty string or an empty list.
     */
    fun getLoanInfoDetail(detailId: String, walletId: Long): LoanDetail {
        return LoanDetail(
            this.loanInfo?.ribbon?.text.orEmptyData(),
            this.borrowerInfo?.basic?.initial.orEmptyData(),
            this.loanInfo?.basic?.amount?.toLong() ?: 0L,
            this.loanInfo?.basic?.number.orEmptyData(),
            this.loanInfo?.basic?.grade.orEmptyData(),
            this.loanInfo?.basic?.ratePA?.toString().orEmptyData(),
            this.borrowerInfo?.basic?.industry.orEmptyData(),
            this.loanInfo?.basic?.tenor?.count?.toInt() ?: 0,
            this.loanInfo?.basic?.tenor?.type ?: "",
            this.loanInfo?.basic?.dueDate.orEmptyData(),
            detailId,
            this.loanInfo?.funding?.minAmount?.toLong() ?: 0L,
            this.loanInfo?.funding?.maxAmount?.toLong() ?: 0L,
            this.loanInfo?.basic?.availableAmount?.toLong() ?: 0L,
            walletId,
            this.loanInfo?.funding?.source ?: emptyList<Int>(),
            this.loanInfo?.funding?.id?.toInt() ?: 0,
            this.loanInfo?.funding?.type ?: "",
            this.loanInfo?.basic?.productType?.value ?: "",
            this.loanInfo?.repayment?.method?.toInt() ?: 0,
            1
        )
    }
}
