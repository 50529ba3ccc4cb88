/*
 * Gson maps the JSON keys id and rdlName onto an integer and a string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class RdlFilterModel(

    @SerializedName("id")
    val id: Int,

    @SerializedName("rdlName")
    val rdlName: String

)
