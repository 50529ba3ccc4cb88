/*
 * Flattens a Gson-parsed lender document payload, which has conventional and syariah parts, into
 * LenderDocument rows. The sharia getter gives at most one PMP row. The conventional getter gives
 * one Addendum row per addendum, then at most one PMP row. A PMP row needs a non-empty document
 * string, and signedDate decides its status text.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LenderDocumentResponse(
    @SerializedName("conventional")
    val conventional: Conventional?,

    @SerializedName("syariah")
    val syariah: Syariah?
) {
    /**
     * Returns a new list on each call; it is empty when syariah, its document, or the document
     * string is null or empty.
     */
    fun getShariaDocument(): ArrayList<LenderDocument> {
        this.syariah?.let {
            it.document?.let { doc ->
                if (doc.isNotEmpty()) {
                    // The signed date, or empty, becomes the date, and a non-empty signedDate
                    // picks the signed status; the envelope id goes into addendumVersion.
                    return arrayListOf(
                        LenderDocument(
                            documentTitle = "",
                            isNew = false,
                            type = "PMP",
                            date = this.syariah?.signedDate ?: "",
                            url = doc,
                            status = if (!this.syariah?.signedDate.isNullOrEmpty()) {
                                "Sudah ditandatangani"
                            } else {
                                "Belum ditandatangani"
                            },
                            addendumVersion = this.syariah?.envelopeId ?: ""
                        )
                    )
                }
            }
        }

        return arrayListOf()
    }

    fun getConventionalDocument(): ArrayList<LenderDocument> {
        val mItemArr = arrayListOf<LenderDocument>()

        this.conventional?.let { conventional ->
            conventional.addendum?.let {
                // Every element, even a null one, adds a row; isNew is true only when isViewed is
                // exactly false, not when it is null.
                it.forEach { addendum ->
                    mItemArr.add(
                        LenderDocument(
                            addendum?.documentName ?: "",
                            addendum?.isViewed == false,
                            "Addendum",
                            addendum?.releaseDate ?: "",
                            addendum?.document ?: "",
                            "signed",
                            addendum?.documentVersion?.toInt()?.toString() ?: "0"
                        )
                    )
                }
            }

            conventional.document?.let { doc ->
                if (doc.isNotEmpty()) {
                    // Added after all addenda; the date falls back to sendDate, so an unsigned
                    // document shows when it was sent.
                    mItemArr.add(
                        LenderDocument(
                            documentTitle = "",
                            isNew = false,
                            type = "PMP",
                            date = if (!conventional.signedDate.isNullOrEmpty()) {
                                conventional.signedDate ?: ""
                            } else {
                                conventional.sendDate ?: ""
                            },
                            url = doc,
                            status = if (conventional.signedDate.isNullOrEmpty()) {
                                "Belum ditandatangani"
                            } else {
                                "Sudah ditandatangani"
                            }
                        )
                    )
                }
            }
        }

        return mItemArr
    }
}
