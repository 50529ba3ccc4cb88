/*
 * Describes one installment that Gson decodes: index, amount, due date, status and late, each null
 * when its key is absent.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ChildInstallmentResponse(
    @SerializedName("idx")
    val idx: Int?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("late")
    val late: Int?
)
