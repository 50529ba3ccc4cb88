/*
 * Builds the local data-completion form, sends each photo to the view model and tracks the
 * resulting file urls. Each photo launcher records documentType before it starts an upload on the
 * view model's scope, and the observers of ossFileResult read that field to decide which url the
 * returned file belongs to. The KTP photo goes through OCR instead, and its results come back
 * through ktpOcrResult and the related loading and error LiveData. Every text edit and checkbox
 * change calls updateUi, and submitForm builds a new PersonalDocumentModel from the url fields and
 * the typed numbers.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.payment.PersonalDocumentModel
import common.Base64UploadRequest
import common.OcrRequest
import common.PersonalDocumentViewModel
import id.melsano.R
import id.melsano.core.utils.removeNonNumber
import id.melsano.core.utils.showToast
import id.melsano.core.utils.textToString
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.completingdatav3.personaldocument.*
import kotlinx.coroutines.launch
import o.MessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The completing-data (v3) personal-document form (written from its handlers in
 * completingdatav3/personaldocument): the KTP photo (read by the backend's OCR), the selfie, the NPWP
 * photo and number or, without an NPWP, a supporting document; each photo comes from
 * FileUploadActivity and is uploaded at once, and the document is sent once the numbers are valid.
 */
class PersonalDocumentActivity : BaseActivity<PersonalDocumentBinding>() {
    val viewModel: PersonalDocumentViewModel by viewModel()

    /** The document the form was opened with, then the one sent. */
    var model: PersonalDocumentModel? = null

    /** The document type of the running upload: 1 KTP, 2 supporting document, 3 tax file, 4 NPWP, 5 selfie. */
    var documentType = 0
    /**
     * Server urls of the uploaded files. ktpUrl, selfieUrl and npwpUrl start from the opened
     * model, while supportingUrl and fileUrl start empty.
     */
    var ktpUrl = ""
    var supportingUrl = ""
    var fileUrl = ""
    var npwpUrl = ""
    var selfieUrl = ""

    /** Whether the typed NPWP differs from the saved one. */
    var npwpChanged = false
    /**
     * The tax number of the document the form was opened with; empty when there is none.
     */
    val savedNumber: String get() = model?.taxNumber.orEmpty()
    /**
     * The typed KTP and NPWP numbers after removeNonNumber, in the form that submitForm sends.
     */
    val ktpNumber: String get() = viewBinding.etKtp.textToString().removeNonNumber()
    val npwpNumber: String get() = viewBinding.etNpwp.textToString().removeNonNumber()

    /**
     * A KTP pick goes to OCR instead of the plain upload. documentType is set before the launch,
     * so results handled later see type 1.
     */
    val ktpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        picked(result.resultCode, result.data)?.let {
            documentType = 1
            viewModel.viewModelScope.launch { viewModel.uploadKtpOcr(OcrRequest(it)) }
        }
    }
    /**
     * The type codes here match the values listed for documentType.
     */
    val npwpLauncher = uploadLauncher(4)
    val fileLauncher = uploadLauncher(3)
    val supportingLauncher = uploadLauncher(2)
    val selfieLauncher = uploadLauncher(5)

    val loadingDialog: Lazy<Dialog> = lazy { progressBarDialog }
    /**
     * The message is read when the dialog is first built, so later values of npwpValidationMessage
     * do not reach a dialog that already exists.
     */
    val npwpInvalidDialog: Lazy<MessageDialog> = lazy {
        MessageDialog(this, getString(R.string.kyc_document_npwp_invalid), viewModel.npwpValidationMessage.value.orEmpty(),
            positiveText = getString(R.string.kyc_document_continue), dismissOnClick = true)
    }
    /**
     * Continue submits the form as it stands; Cancel only dismisses the dialog.
     */
    val confirmDialog: Lazy<MessageDialog> = lazy {
        MessageDialog(this, getString(R.string.kyc_document_name_changed), positiveText = getString(R.string.kyc_document_continue),
            onPositive = { submitForm() }, negativeText = getString(R.string.kyc_document_cancel), dismissOnClick = true)
    }
    val npwpInfoDialog: Lazy<MessageDialog> = lazy {
        MessageDialog(this, getString(R.string.kyc_document_npwp_info), getString(R.string.kyc_document_npwp_info_text),
            positiveText = getString(R.string.kyc_document_continue), dismissOnClick = true)
    }

    override fun createBinding() = PersonalDocumentBinding.inflate(layoutInflater)

    /**
     * Returns null when the pick was cancelled or carried no "data" extra, so callers skip the
     * upload.
     */
    private fun picked(resultCode: Int, data: Intent?): String? =
        data?.getStringExtra("data")?.takeIf { resultCode == Activity.RESULT_OK }

    private fun uploadLauncher(type: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            picked(result.resultCode, result.data)?.let {
                documentType = type
                // The request carries a null type because the form keeps the type in documentType,
                // which the ossFileResult observers read.
                viewModel.viewModelScope.launch { viewModel.uploadBase64(Base64UploadRequest(it, null, true)) }
            }
        }

    override fun initView() {
        // From API 33 the typed getParcelableExtra is used; older versions use the untyped
        // overload.
        model = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("personal_document", PersonalDocumentModel::class.java)
        else intent.getParcelableExtra("personal_document")
        val binding = viewBinding
        // Without a model, every field and url starts empty.
        model?.let {
            ktpUrl = it.identityFile.orEmpty()
            selfieUrl = it.selfieFile.orEmpty()
            npwpUrl = it.taxFile.orEmpty()
            binding.etKtp.setText(it.identityNumber)
            binding.etFullname.setText(it.fullName)
            binding.etNpwp.setText(it.taxNumber)
        }
        setupListener(binding)
        observeData()
        // Text watchers are added after the prefill, so filling the fields does not call updateUi
        // once per field; the single explicit call at the end of initView covers the initial
        // state.
        listOf(binding.etKtp, binding.etFullname, binding.etNpwp).forEach { it.doAfterTextChanged { updateUi() } }
        // Both NPWP checkboxes share this one listener, and either change triggers a recheck.
        val recheck = CompoundButton.OnCheckedChangeListener { _, _ -> updateUi() }
        binding.cbNoNpwp.setOnCheckedChangeListener(recheck)
        binding.cbHasNpwp.setOnCheckedChangeListener(recheck)
        updateUi()
    }

    private fun setupListener(binding: PersonalDocumentBinding) {
        onClick(binding.layoutTakeKtp, TakeKtpPhoto(this))
        onClick(binding.layoutTakeNpwp, TakeNpwpPhoto(this))
        onClick(binding.tvRetakeFile, SetupListenerLambda1_3(binding, this))
        onClick(binding.layoutTakeSelfie, TakeSelfiePhoto(this))
        onClick(binding.layoutShowKtp, OpenKtpUrlPreview(this))
        onClick(binding.layoutShowNpwp, OpenNpwpUrlPreview(this))
        onClick(binding.labelNpwp, OpenNpwpNumberPreview(this))
        onClick(binding.labelNik, OpenKtpNumberPreview(this))
        onClick(binding.ivNpwpInfo, ShowNpwpInfoDialog(this))
        // Retaking the NPWP and the selfie reuses the same actions as taking them.
        onClick(binding.tvRetakeNpwp, TakeNpwpPhoto(this))
        onClick(binding.layoutTakeFile, TakeSupportingFile(binding, this))
        onClick(binding.tvRetakeSelfie, TakeSelfiePhoto(this))
        onClick(binding.btnSubmit, SubmitOrConfirmNameChange(binding, this))
        onClick(binding.tvNpwpInfo, OpenNpwpInfoScreen(this))
    }

    private fun observeData() {
        val vm = viewModel
        observe(vm.ossFileResult, StoreSignedFileUrl(this))
        // A second observer on the same LiveData. It reacts only to selfie uploads (type 5),
        // storing the signed url and rechecking the form.
        observe(vm.ossFileResult) { if (documentType == 5) { selfieUrl = it.ossUriSignedUri.orEmpty(); updateUi() } }
        observe(vm.completingDataOverTen, FinishWithSavedDocument(this))
        observe(vm.npwpValidationMessage, TrackPersonalDocumentFailure)
        observe(vm.ktpOcrResult, FillKtpFromOcr(this))
        observe(vm.ktpLoading, ToggleKtpLoading(this))
        observe(vm.isLoading, ToggleNpwpLoading(this))
        observe(vm.ktpOcrText, ShowKtpOcrError(this))
        observe(vm.lastQuery, ShowNpwpOcrError(this))
        observe(vm.documentResult, FillNpwpFromOcr(this))
        observe(vm.npwpNotValid, ShowNpwpInvalidDialog(this))
        observe(vm.personalDocumentLoading, ToggleLoadingDialog(this))
        observe(vm.errorResult) { showToast(it.message.orEmpty()) }
    }

    /** Checks the numbers and the files again, and enables the submit button when all hold. */
    fun updateUi() {
        val binding = viewBinding
        // Each validator gets the field's current text, or an empty string when the text is null.
        // The form validator joins the three results with the state of the files.
        val valid = PersonalDocumentFormValidator(binding, this)(
            KtpLengthValidator(TextState(binding.etKtp.text ?: "")),
            FullNameLengthValidator(TextState(binding.etFullname.text ?: "")),
            NpwpNumberValidator(this)(TextState(binding.etNpwp.text ?: ""))
        )
        // The submit button follows the combined result on every recheck.
        EnableSubmitButton(binding)(valid)
    }

    fun openPreview(url: String) {
        startActivity(Intent(this, PreviewPhotoActivity::class.java).putExtra("data", url))
    }

    /** Sends the document as the form holds it. */
    fun submitForm() {
        val binding = viewBinding
        // NPWP presence is read from cbNoNpwp being unchecked, not from cbHasNpwp.
        val hasNpwp = !binding.cbNoNpwp.isChecked
        // With an NPWP, the NPWP url and number are sent with type 2. Without one, both are null
        // and the type is 1; for example, checking cbNoNpwp sends null, null, 1 and hasNpwp false.
        val document = PersonalDocumentModel(
            ktpUrl, ktpNumber, binding.etFullname.textToString(), selfieUrl,
            if (hasNpwp) npwpUrl else null, if (hasNpwp) npwpNumber else null, if (hasNpwp) 2 else 1,
            binding.cbHusbandNpwp.isChecked, supportingUrl, hasNpwp, fileUrl
        )
        // The model is replaced before the upload starts, so handlers that run later see the
        // document that was sent.
        model = document
        // The third argument is false when an NPWP is present and null when it is not.
        viewModel.viewModelScope.launch { viewModel.uploadPersonalDocument(true, document, if (hasNpwp) false else null) }
    }
}
