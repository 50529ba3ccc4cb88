package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.personal.ApiUserInfo
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.openingaccount.R
import id.melsano.ui.selfie.SelfieActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The personal section's identity documents (opened by the hub's SetListenerUploadDocuments): the
 * selfie with the ID card and the signature on paper, each taken with the app's camera screen and
 * kept as Base64 in the section, which goes back under "personal information data".
 */
class UploadIdentityDocumentsActivity : BaseActivity(R.layout.activity_opening_account_upload_identity_documents) {

    val viewModel: IdentityDocumentViewModel by viewModel()
    var userInfo = ApiUserInfo()

    private val selfieLauncher = photoLauncher {
        userInfo.selfieFile = it
        userInfo.selfieType = "base64"
        viewModel.selfieKtpLiveData.value = true
    }
    private val signatureLauncher = photoLauncher {
        userInfo.signatureFile = it
        userInfo.signatureType = "base64"
        viewModel.signatureLiveData.value = true
    }

    /** The camera screen hands back the photo's uri; the photo is read and encoded on one line. */
    private fun photoLauncher(onPhoto: (String) -> Unit) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.getStringExtra("uri")
            if (result.resultCode == RESULT_OK && uri != null) {
                onPhoto(getCapturedPhotoBitmap(Uri.parse(uri).path).encodeBase64(Base64.NO_WRAP))
            }
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        userInfo = intent.getParcelableExtra("personal information data") ?: ApiUserInfo()
        val selfie = findViewById<Button>(R.id.btn_selfie_ktp)
        val signature = findViewById<Button>(R.id.btn_signature)
        val save = findViewById<Button>(R.id.btn_save)
        observe(viewModel.selfieKtpLiveData) { selfie.isSelected = it }
        observe(viewModel.signatureLiveData) { signature.isSelected = it }
        observe(viewModel.isButtonEnabled) { save.isEnabled = it }
        viewModel.selfieKtpLiveData.value = !userInfo.selfieFile.isNullOrEmpty()
        viewModel.signatureLiveData.value = !userInfo.signatureFile.isNullOrEmpty()
        // The camera screen's type 2 frames a face with its ID card, type 0 a document (the signed paper).
        selfie.setOnClickListener { selfieLauncher.launch(Intent(this, SelfieActivity::class.java).putExtra("selfie_type", 2)) }
        signature.setOnClickListener { signatureLauncher.launch(Intent(this, SelfieActivity::class.java).putExtra("selfie_type", 0)) }
        save.setOnClickListener { setResultOKWithBundle(bundleOf("personal information data" to userInfo), true) }
    }
}
