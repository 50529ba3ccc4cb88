/*
 * Gson response model that maps the name, path, pathOss and url JSON keys to nullable strings.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class DocumentFile(
        @field:SerializedName("name")
        val name: String?,

        @field:SerializedName("path")
        val path: String?,

        @field:SerializedName("pathOss")
        val pathOss: String?,

        @field:SerializedName("url")
        val url: String? = null
)
