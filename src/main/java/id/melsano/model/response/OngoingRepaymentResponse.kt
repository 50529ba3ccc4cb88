/*
 * Carries ongoing repayments split into bullet and installment lists, and totals the amounts of
 * the items nested in each installment group.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class OngoingRepaymentResponse(
    @SerializedName("bullet")
    val bullets: List<ItemBulletResponse>?,
    @SerializedName("installment")
    val installments: List<ItemInstallmentResponse>?
) {

    /**
     * With an empty filter every nested item counts; otherwise only items whose status equals
     * filter count. Null lists and amounts add 0. For example, items of 100 with status a and 50
     * with status b give 150 with no filter and 100 with filter a.
     */
    fun sumAmountInstallment(filter: String = ""): Long {
        var result = 0L
        installments?.forEach {
            result += if (filter.isEmpty()) it.installments?.sumOf { item ->
                item.amount?.toLong() ?: 0L
            } ?: 0L else (it.installments?.filter { item ->
                item.status == filter
            } ?: emptyList()).sumOf { item ->
                item.amount?.toLong() ?: 0L
            }
        }
        return result
    }
}
