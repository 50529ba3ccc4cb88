/*
 * Gson fills listVersion from the JSON "list_version" array of VersionModel entries.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ListVersionResponse (
    @SerializedName("list_version")
    val listVersion: ArrayList<VersionModel>
          )
