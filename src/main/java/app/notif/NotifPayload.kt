package app.notif

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The details a notification carries for the message screen (written from its caller,
 * id.melsano.ui.messages.MessageActivity): its text in both languages, and, by type, the new
 * loan's figures or the bank account of a top-up or withdrawal.
 */
@Parcelize
data class NotifPayload(
    @SerializedName("lang")
    val lang: Lang,
    @SerializedName("tenor")
    val tenor: TenorData?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("invoiceAmount")
    val invoiceAmount: Long?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("loanAmount")
    val loanAmount: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("to")
    val to: BankAccountInfo?
) : Parcelable
