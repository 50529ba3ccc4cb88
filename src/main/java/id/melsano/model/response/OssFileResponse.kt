/*
 * Gson fills these nullable fields from the same-named JSON keys. A key missing from the response
 * leaves its field null instead of failing the parse.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class OssFileResponse(
    @SerializedName("fileExists")
    val fileExists: Boolean?,
    @SerializedName("fileUuid")
    val fileUuid: String?,
    @SerializedName("isPrivate")
    val isPrivate: Boolean?,
    @SerializedName("ossUri")
    val ossUri: String?,
    @SerializedName("ossUriResize")
    val ossUriResize: String?,
    @SerializedName("ossUriResizeSignedUri")
    val ossUriResizeSignedUri: String?,
    @SerializedName("ossUriSignedUri")
    val ossUriSignedUri: String?
)
