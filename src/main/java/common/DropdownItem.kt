package common

import com.google.gson.annotations.SerializedName

/** An option of the backend's dropdown lists (global parameters, the bank list's banks): its id, its name and its value. */
class DropdownItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
)
