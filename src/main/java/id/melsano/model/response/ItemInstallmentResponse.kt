/*
 * Holds one installment loan item that Gson parses, along with its nested child installments, and
 * offers a helper that adds up child amounts across any number of lists.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ItemInstallmentResponse(
    @SerializedName("idx") val idx: Int?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("lateCount") val lateCount: Int?,
    @SerializedName("grade") val grade: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("installments") val installments: List<ChildInstallmentResponse>?
){
    // Total of all amounts across the given lists; missing amounts count as zero.
    fun sumOfAmount(vararg items: List<ChildInstallmentResponse>): Long{
        // This is a Long accumulator, and it stays 0 when no lists are passed or when every list
        // is empty.
        var sum: Long = 0
        items.map { childList ->
            childList.sumOf { it.amount ?: 0 }.let {
                // Each list's subtotal is added in turn: for example, lists [100, null] and [50]
                // give 100, then 150.
                sum += it
            }
        }
        return sum
    }
}
