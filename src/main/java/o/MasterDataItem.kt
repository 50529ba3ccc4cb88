package o

import com.google.gson.annotations.SerializedName

/**
 * One option the opening-account server lists (a province, a city, an occupation, an account
 * purpose): its id and its name.
 */
data class MasterDataItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
