/*
 * Holds one occupation entry with id, name, position and business field, read from JSON by Gson
 * and passed as a Parcelable.
 */
package id.melsano.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OccupationTier3Model(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("businessField")
    val businessField: String?,
): Parcelable
