package common

import com.google.gson.annotations.SerializedName

/** A province, city, district or sub-district: its id and name. */
data class Region(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
