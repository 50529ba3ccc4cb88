/*
 * Carries a question and answer pair read by Gson and passes it between Android components as a
 * Parcelable, along with a mutable expand flag.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionModel(
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("question")
    val question: String?,
    var isExpand: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: answer, question, then the
     * flag as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answer)
        out.writeString(question)
        out.writeInt(if (isExpand) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            return QuestionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
