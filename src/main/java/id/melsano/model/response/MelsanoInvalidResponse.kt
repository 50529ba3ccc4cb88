/*
 * Holds a rejected submission's document list, reject reason and tooltip text, lets callers read
 * or change the document of type 4, 44 or 3, and lets it travel in an Android Parcel. The setters
 * change the matching DocumentModel in place, so every holder of this list sees the change.
 * Parceling writes the list count, each document, then the two strings, and createFromParcel reads
 * them back in that order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelsanoInvalidResponse(
    @SerializedName("documentList") val documentList: List<DocumentModel>,
    @SerializedName("rejectReason") val rejectReason: String?,
    @SerializedName("tooltipText") val tooltipText: String?,
) : Parcelable {
    /**
     * find takes only the first document of the type. If none exists the call does nothing and
     * raises no error.
     */
    fun setNpwpNumber(documentNumber: String) {
        documentList.find { it.documentType == 4 }?.documentNumber = documentNumber
    }

    fun setNpwpUrl(url: String) {
        documentList.find { it.documentType == 4 }?.url = url
    }

    fun getNpwpUrl() = documentList.find { it.documentType == 4 }?.url

    fun setDgt1Number(documentNumber: String) {
        documentList.find { it.documentType == 44 }?.documentNumber = documentNumber
    }

    fun setDgt1Url(url: String) {
        documentList.find { it.documentType == 44 }?.url = url
    }

    fun getDgt1Url() = documentList.find { it.documentType == 44 }?.url

    fun setKKUrl(url: String) {
        documentList.find { it.documentType == 3 }?.url = url
    }

    fun getKKUrl() = documentList.find { it.documentType == 3 }?.url

    /**
     * Each label is paired with 1 when at least one document of its type is present and with 0
     * otherwise.
     */
    fun getTrackingData(): Array<Pair<String, Int>> =
        arrayOf(
            Pair("invalid inv checking npwp", if (documentList.any { it.documentType == 4 }) 1 else 0),
            Pair("invalid inv checking dgt", if (documentList.any { it.documentType == 44 }) 1 else 0),
            Pair("invalid inv checking kk", if (documentList.any { it.documentType == 3 }) 1 else 0),
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = documentList.size
        parcel.writeInt(size)
        documentList.forEach {
            // Each document writes itself, so the reader must use DocumentModel.CREATOR for its
            // fields to line up.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(rejectReason)
        parcel.writeString(tooltipText)
    }

    companion object CREATOR : Parcelable.Creator<MelsanoInvalidResponse> {
        override fun createFromParcel(parcel: Parcel): MelsanoInvalidResponse {
            val size = parcel.readInt()
            val documentList = ArrayList<DocumentModel>(size)
            for (i in 0 until size) {
                documentList.add(DocumentModel.CREATOR.createFromParcel(parcel))
            }
            return MelsanoInvalidResponse(documentList, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MelsanoInvalidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
