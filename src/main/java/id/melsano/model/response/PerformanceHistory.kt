/*
 * Holds six nullable strings that Gson fills from the same-named JSON keys, so a key missing from
 * the JSON leaves its field null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class PerformanceHistory(

    @SerializedName("inception")
    val inception: String?,

    @SerializedName("lastday")
    val lastday: String?,

    @SerializedName("lastmonth1")
    val lastmonth1: String?,

    @SerializedName("lastmonth3")
    val lastmonth3: String?,

    @SerializedName("lastmonth6")
    val lastmonth6: String?,

    @SerializedName("lastyear")
    val lastyear: String?
)
