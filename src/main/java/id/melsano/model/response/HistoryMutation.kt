/*
 * Describes one history entry parsed by Gson, with all fields nullable, and derives a shorter date
 * label from its timestamp.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName
import id.melsano.core.utils.convertDate

data class HistoryMutation(
    @field:SerializedName("amount")
    val amount: Long?,
    @field:SerializedName("category")
    val category: String?,
    @field:SerializedName("date")
    val date: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("note")
    val note: String?
) {
    /**
     * Computed again on each read, turning a yyyy-MM-dd HH:mm:ss timestamp into an abbreviated
     * month and year; convertDate handles a null date.
     */
    val formattedDate: String
        get() = date.convertDate("yyyy-MM-dd HH:mm:ss", "MMM yyyy")
}
