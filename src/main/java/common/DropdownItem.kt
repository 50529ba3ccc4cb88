package common

import com.google.gson.annotations.SerializedName

/** An option of the backend's dropdown lists (the bank list's banks among them). */
class DropdownItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
)
