/*
 * Plain display row with no Gson key names, built by LenderDocumentResponse; addendumVersion and
 * envelopeId default to empty strings.
 */
package id.melsano.model.response

data class LenderDocument(
    val documentTitle: String,
    val isNew: Boolean,
    val type: String,
    val date: String,
    val url: String,
    val status: String,
    val addendumVersion: String = "",
    val envelopeId: String = ""
)
