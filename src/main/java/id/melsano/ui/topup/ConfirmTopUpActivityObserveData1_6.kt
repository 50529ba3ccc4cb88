/*
 * Applies the result of an evidence file upload to the form. A non-empty signed URI swaps the
 * take-evidence layout for the show-evidence layout and loads the preview. A null or empty signed
 * URI keeps the take-evidence layout. ossUri is stored in bankName, which the upload request sends
 * as ossUri.
 */
package id.melsano.ui.topup

import android.view.View
import id.melsano.core.utils.onLoad
import id.melsano.model.response.OssFileResponse
import app.ConfirmTopUpActivity

class ConfirmTopUpActivityObserveData1_6(private val activity: ConfirmTopUpActivity) : (OssFileResponse) -> Unit {
    override fun invoke(p1: OssFileResponse) {
        with(activity) {
            viewBinding.apply {
                layoutTakeEvidence.apply {
                    visibility = when (val data = p1.ossUriSignedUri) {
                        null -> View.VISIBLE
                        else -> {
                            if (data.isEmpty()) View.VISIBLE
                            else View.GONE
                        }
                    }
                }
                layoutShowEvidence.apply {
                    visibility = when (val data = p1.ossUriSignedUri) {
                        null -> View.GONE
                        else -> {
                            if (data.isEmpty()) View.GONE
                            else View.VISIBLE
                        }
                    }
                }
                p1.ossUri?.let {
                    bankName = it
                }
                // image keeps the signed URI so the preview screen can open it.
                p1.ossUriSignedUri?.let { uri ->
                    image = uri
                    // Upload is enabled only when the amount, bank and virtual account fields all
                    // have text. This also runs when the URI is empty.
                    btnUpload.isEnabled = edtTopupAmount.etValue.length() > 0
                            && edtBankName.length() > 0
                            && edtVa.length() > 0
                    imvFileNameTopup.onLoad(context = activity, url = uri)
                }
            }
        }
    }
}
