/*
 * Holds one Gson-parsed transaction record with all fields nullable; the status is parsed into a
 * TrxStatus object.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * The amount is a Double, so adding amounts together can pick up floating-point rounding.
 */
data class HistoryReksadanaModel(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("productFundManager")
    val productFundManager: String?,
    @field:SerializedName("trxAmount")
    val trxAmount: Double?,
    @field:SerializedName("trxDate")
    val trxDate: String?,
    @field:SerializedName("trxStatus")
    val trxStatus: TrxStatus?,
    @field:SerializedName("trxTypeName")
    val trxTypeName: String?
)
