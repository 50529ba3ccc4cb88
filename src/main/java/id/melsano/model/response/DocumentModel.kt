/*
 * Response model that Gson fills from JSON and that can be flattened into a Parcel and rebuilt
 * from it. writeToParcel and CREATOR must handle the fields in the same order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentModel(
	@field:SerializedName("documentNumber")
	var documentNumber: String?,

	@field:SerializedName("documentType")
	val documentType: Int?,

	@field:SerializedName("url")
	var url: String?
) : Parcelable {
	override fun writeToParcel(out: Parcel, wtf: Int) {
		out.writeString(documentNumber)
		// A 0 or 1 flag comes before documentType so that a null Int survives the round trip. For
		// example, a value of 5 is written as 1 then 5, and null is written as just 0.
		if (documentType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(documentType)
		}
		out.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DocumentModel> = object : Parcelable.Creator<DocumentModel> {
			// Reads the fields in write order, and the flag decides whether a second Int follows.
			override fun createFromParcel(pIn: Parcel): DocumentModel = DocumentModel(
				pIn.readString(),
				if (pIn.readInt() == 0) null else pIn.readInt(),
				pIn.readString()
			)
			override fun newArray(size: Int): Array<DocumentModel?> = arrayOfNulls(size)
		}
	}
}
