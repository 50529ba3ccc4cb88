/*
 * Builds the foreign lender's document form from five photo launchers keyed by request code. take
 * launches FileUploadActivity with the code as its "file upload" extra. A returned photo records
 * its code in pendingSource and is uploaded; OssUrlHandler then passes the url to the setters,
 * which store it and swap the take view for the show view. The radio group sets documentType,
 * which decides whether navigateNext sends the NPWP, the DGT-1 or no tax document. Every edit and
 * radio change calls refreshValidation.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.payment.PersonalDocumentModel
import common.Base64UploadRequest
import common.PersonalDocumentViewModel
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.removeNonNumber
import id.melsano.core.utils.showToast
import id.melsano.core.utils.textToString
import id.melsano.core.utils.visible
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.completingdatav3.personaldocument.*
import kotlinx.coroutines.launch
import o.MessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The foreign lender's personal-document form (written from its handlers in
 * completingdatav3/personaldocument): the passport, the selfie and the employment letter, and a tax
 * document (documentType 1 an NPWP, 2 a DGT-1 form, else none); each photo comes from
 * FileUploadActivity and is uploaded at once, and the document is sent once the fields are valid.
 */
class PersonalDocumentWnaActivity : BaseActivity<PersonalDocumentWnaBinding>() {
    val viewModel: PersonalDocumentViewModel by viewModel()

    /** The document the form was opened with, then the one sent. */
    var personalDocument: PersonalDocumentModel? = null
    var documentType = 0
    var passportPhoto = ""
    var selfiePhoto = ""
    var npwpPhoto = ""
    var dgt1Photo = ""
    /** The employment letter's file. */
    var employmentLetterPhoto = ""
    /** The request code of the running upload: 2 passport, 50 selfie, 1005 DGT-1, 4 NPWP, 6 employment letter. */
    var pendingSource = 0

    /**
     * Keyed by request code. It is declared before the init block, so the map already exists when
     * init fills it.
     */
    private val launchers = mutableMapOf<Int, ActivityResultLauncher<Intent>>()
    val nameChangedDialog: MessageDialog by lazy {
        MessageDialog(this, getString(R.string.kyc_document_name_changed), positiveText = getString(R.string.kyc_document_continue),
            onPositive = { navigateNext() }, negativeText = getString(R.string.kyc_document_cancel), dismissOnClick = true)
    }

    /**
     * Registers one launcher per code while the activity is being constructed, before it starts,
     * as registerForActivityResult requires.
     */
    init {
        for (code in listOf(2, 50, 1005, 4, 6)) {
            launchers[code] = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getStringExtra("data")?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
                    // pendingSource is set before the upload so that the url handler can tell
                    // which file the returned url belongs to.
                    pendingSource = code
                    viewModel.viewModelScope.launch { viewModel.uploadBase64(Base64UploadRequest(it, null, true)) }
                }
            }
        }
    }

    override fun createBinding() = PersonalDocumentWnaBinding.inflate(layoutInflater)

    override fun initView() {
        personalDocument = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("personal_document", PersonalDocumentModel::class.java)
        else intent.getParcelableExtra("personal_document")
        val binding = viewBinding
        // Only the passport number and the name are prefilled; every photo url starts empty.
        personalDocument?.let { binding.etPassport.setText(it.identityNumber); binding.etFullname.setText(it.fullName) }
        val takes = mapOf(2 to binding.layoutTakePassport, 50 to binding.layoutTakeSelfie, 1005 to binding.layoutTakeDgt1,
            4 to binding.layoutTakeNpwp, 6 to binding.layoutTakeEmploymentLetter)
        // Each take area launches with its own request code.
        takes.forEach { (code, view) -> onClick(view) { take(code) } }
        onClick(binding.tvShowPassport, OpenPassportPreview(this))
        onClick(binding.tvShowSelfie, OpenSelfiePreview(this))
        onClick(binding.tvShowNpwp, OpenNpwpPreview(this))
        onClick(binding.tvShowDgt1, OpenDgt1Preview(this))
        onClick(binding.tvShowEmploymentLetter, OpenEmploymentLetterPreview(this))
        onClick(binding.tvRetakePassport, ResetPassportPhoto(binding, this))
        onClick(binding.tvRetakeSelfie, ResetSelfiePhoto(binding, this))
        onClick(binding.tvRetakeNpwp, ResetNpwpPhoto(binding, this))
        onClick(binding.tvRetakeDgt1, ResetDgt1Photo(binding, this))
        onClick(binding.tvRetakeEmploymentLetter, ResetEmploymentLetter(binding, this))
        onClick(binding.submitButton, ContinueOrConfirm(binding, this))
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            documentType = when (id) { R.id.rb_npwp -> 1; R.id.rb_dgt1 -> 2; else -> 0 }
            refreshValidation()
        }
        listOf(binding.etPassport, binding.etFullname, binding.etNpwpId, binding.etDgt1).forEach { it.doAfterTextChanged { refreshValidation() } }
        observe(viewModel.ossFileResult, OssUrlHandler(this))
        observe(viewModel.completingDataOverTen, PersonalDocumentResultHandler(this))
        observe(viewModel.errorResult) { showToast(it.message.orEmpty()) }
        refreshValidation()
    }

    private fun take(code: Int) {
        // getValue would throw for an unregistered code, but every code in the takes map has a
        // launcher.
        launchers.getValue(code).launch(Intent(this, FileUploadActivity::class.java).putExtra("file upload", code))
    }

    /**
     * Hides the take view and shows the preview view for a document that now has a file.
     */
    private fun shown(take: View, show: View) {
        take.gone()
        show.visible()
    }

    fun setPassportUrl(url: String?) { passportPhoto = url.orEmpty(); shown(viewBinding.layoutTakePassport, viewBinding.layoutShowPassport) }
    fun setSelfieUrl(url: String?) { selfiePhoto = url.orEmpty(); shown(viewBinding.layoutTakeSelfie, viewBinding.layoutShowSelfie) }
    fun setDgt1Url(url: String?) { dgt1Photo = url.orEmpty(); shown(viewBinding.layoutTakeDgt1, viewBinding.layoutShowDgt1) }

    /** The NPWP photo, or the employment letter when that is the running upload. */
    fun setDocumentUrl(type: Int, url: String?) {
        // A pending employment-letter upload wins over the type. For example, type 1 with
        // pendingSource 4 stores the NPWP photo, while type 1 with pendingSource 6, or any type
        // other than 1, stores the employment letter.
        if (pendingSource == 6 || type != 1) {
            employmentLetterPhoto = url.orEmpty()
            shown(viewBinding.layoutTakeEmploymentLetter, viewBinding.layoutShowEmploymentLetter)
        } else {
            npwpPhoto = url.orEmpty()
            shown(viewBinding.layoutTakeNpwp, viewBinding.layoutShowNpwp)
        }
    }

    /** Checks each field and file again, and enables the submit button when the form holds. */
    fun refreshValidation() {
        val binding = viewBinding
        // All four number fields are checked on every call; the combiner, which also receives the
        // binding, decides how much each one counts.
        val valid = FieldValidationCombiner(this, binding)(
            PassportLengthValidator(TextChangeState(binding.etPassport.text ?: "")),
            NameLengthValidator(TextChangeState(binding.etFullname.text ?: "")),
            NpwpLengthValidator(TextChangeState(binding.etNpwpId.text ?: "")),
            Dgt1LengthValidator(TextChangeState(binding.etDgt1.text ?: ""))
        )
        SubmitButtonEnabler(binding)(valid)
    }

    fun showPreview(url: String) {
        startActivity(Intent(this, PreviewPhotoActivity::class.java).putExtra("data", url))
    }

    /** Sends the document as the form holds it. */
    fun navigateNext() {
        val binding = viewBinding
        // Type 1 sends the NPWP photo with the NPWP number after removeNonNumber. Type 2 sends the
        // DGT-1 photo with its text as typed. Type 0 sends null for both, and the hasNpwp argument
        // is true only for type 1.
        val document = PersonalDocumentModel(
            passportPhoto, binding.etPassport.textToString(), binding.etFullname.textToString(), selfiePhoto,
            when (documentType) { 1 -> npwpPhoto; 2 -> dgt1Photo; else -> null },
            when (documentType) { 1 -> binding.etNpwpId.textToString().removeNonNumber(); 2 -> binding.etDgt1.textToString(); else -> null },
            documentType, false, null, documentType == 1, employmentLetterPhoto
        )
        personalDocument = document
        // The third argument is false for an NPWP and null for the other types.
        viewModel.viewModelScope.launch { viewModel.uploadPersonalDocument(true, document, if (documentType == 1) false else null) }
    }
}
