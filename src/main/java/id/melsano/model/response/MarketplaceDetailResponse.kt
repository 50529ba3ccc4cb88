package id.melsano.model.response

import app.payment.LoanDetail
import com.google.gson.annotations.SerializedName
import id.melsano.core.utils.orEmptyData
import o.AppUtils

/**
 * Every field is nullable, so each method below substitutes a default for missing data instead of
 * failing.
 */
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
    fun getLoanStatus(): LoanStatusModel {
        // Null flags count as false; only an explicit true sets them.
        val isOpenInfo = this.allInfoOpen == true
        val isBlockFunding = this.blockFunding == true
        val isMaxFundReached = this.maxFundReached == true
        // A missing amount leaves this comparison false, so only a present amount that converts to
        // zero marks the loan as unavailable.
        val noAvailable = this.loanInfo?.basic?.availableAmount?.toLong() == 0L

        return LoanStatusModel(
            isOpenInfo = isOpenInfo,
            isBlockFunding = isBlockFunding,
            isMaxFundReached = isMaxFundReached,
            noAvailableLoan = noAvailable
        )
    }

    /**
     * Values mix String and Int, hence Any, because the payment method stays numeric.
     */
    fun getLoanDetailAttribute(): Array<Pair<String, Any>> {
        val loanNumber: String = orEmptyData(this.loanInfo?.basic?.number)
        val loanInitial: String = orEmptyData(this.borrowerInfo?.basic?.initial)
        val loanProduct: String = this.loanInfo?.basic?.productType?.value ?: ""
        val borrowerRating: String = orEmptyData(this.loanInfo?.basic?.grade)
        val borrowerIndustry: String = orEmptyData(this.borrowerInfo?.basic?.industry)
        // A missing tenor count becomes 0 before the category lookup.
        val tenorCount: Int =this.loanInfo?.basic?.tenor?.count?.toInt() ?: 0
        val tenorCode = AppUtils.getTenorCategory(tenorCount)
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
     * The caller's detailId fills id, not this response's own id. Missing numbers become 0 and a
     * missing source list becomes empty.
     */
    fun getLoanInfoDetail(detailId: String, walletId: Long): LoanDetail {
        return LoanDetail(
            loanTag = orEmptyData(this.loanInfo?.ribbon?.text),
            borrowerInitial = orEmptyData(this.borrowerInfo?.basic?.initial),
            loanValue = this.loanInfo?.basic?.amount?.toLong() ?: 0L,
            loanNumber = orEmptyData(this.loanInfo?.basic?.number),
            rating = orEmptyData(this.loanInfo?.basic?.grade),
            interestPA = this.loanInfo?.basic?.ratePA.toString(),
            industry = orEmptyData(this.borrowerInfo?.basic?.industry),
            tenorCount = this.loanInfo?.basic?.tenor?.count?.toInt() ?: 0,
            tenorCode = this.loanInfo?.basic?.tenor?.type ?: "",
            dueDate = orEmptyData(this.loanInfo?.basic?.dueDate),
            id = detailId,
            minAmount = this.loanInfo?.funding?.minAmount?.toLong() ?: 0L,
            maxAmount = this.loanInfo?.funding?.maxAmount?.toLong() ?: 0L,
            availableAmount = this.loanInfo?.basic?.availableAmount?.toLong() ?: 0L,
            walletId = walletId,
            fundingSource = this.loanInfo?.funding?.source ?: emptyList(),
            fundingMapper = this.loanInfo?.funding?.id?.toInt() ?: 0,
            fundingTenorCode = this.loanInfo?.funding?.type ?: "",
            productCode = this.loanInfo?.basic?.productType?.value ?: "",
            repayment = this.loanInfo?.repayment?.method?.toInt() ?: 0,
            1
        )
    }
}
