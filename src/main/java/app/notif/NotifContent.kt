package app.notif

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A notification's text in the two languages the app shows: primary (the default) and secondary. */
@Parcelize
data class NotifContent(
    @SerializedName("primary")
    val primary: NotifText,
    @SerializedName("secondary")
    val secondary: NotifText
) : Parcelable {

    /** One language's text of a notification. */
    @Parcelize
    data class NotifText(
        @SerializedName("description")
        val description: String?
    ) : Parcelable
}
