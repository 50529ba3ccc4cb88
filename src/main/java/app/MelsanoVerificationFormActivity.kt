/*
 * Wires the re-verification form's view-model LiveData to handler objects, each of which receives
 * this activity. Document uploads start from three launchers and then flow back through the npwp,
 * kk and dgt1 document and url observers. The enabled state of the submit button comes from
 * npwpLiveData passed through NpwpSwitch. initView registers every observer and listener before it
 * hands the intent's rejection data to its handler, so the state that handler produces is
 * observed. Number checks run again on each edit of either number field.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.switchMap
import common.Base64UploadRequest
import id.melsano.model.response.MelsanoInvalidResponse
import id.melsano.ui.investreeverification.*
import o.InvalidCancelAction
import o.InvalidSubmitAction
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The Melsano document re-verification form (written from its handlers): the rejection in
 * "melsano_invalid_data" names the documents (NPWP, family card, DGT-1) to upload again, with their
 * numbers; each file is uploaded through FileUploadActivity as it is taken, and the form is sent
 * once every named document was uploaded again and the numbers are valid.
 */
class MelsanoVerificationFormActivity : BaseActivity<ActivityMelsanoVerificationFormBinding>() {
    /**
     * Koin resolves the view model lazily, on the first read of viewModel.
     */
    private val lazyViewModel: Lazy<MelsanoVerificationFormViewModel> = koinViewModel()
    val viewModel: MelsanoVerificationFormViewModel get() = lazyViewModel.value
    val binding: ActivityMelsanoVerificationFormBinding get() = viewBinding
    var invalidResponse: MelsanoInvalidResponse? = null

    /**
     * No code in this class sets these flags, so they change only through the handlers that
     * receive this activity.
     */
    var isNpwpNumberFilled = false
    var isDgt1NumberFilled = false
    var isNpwpUrlFilled = false
    var isKkUrlFilled = false
    var isDgt1UrlFilled = false
    var isInfoExpanded = false
    var isSecurityExpanded = false

    /**
     * Each launcher attaches its own document-type code to the upload: 4 for NPWP, 3 for the
     * family card and 44 for DGT-1. They are registered as fields because
     * registerForActivityResult must be called before the activity starts.
     */
    val npwpLauncher = uploadLauncher(4)
    val kkLauncher = uploadLauncher(3)
    val dgt1Launcher = uploadLauncher(44)
    /**
     * Any result from the launched screen, whatever its code, ends this form with RESULT_OK.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(Activity.RESULT_OK)
        finish()
    }
    /**
     * Built on first use. Its positive button runs the submit action and its negative button the
     * cancel action, each with this activity.
     */
    val submitDialog: Lazy<AlertDialog> = lazy {
        AlertDialog.Builder(this)
            .setMessage("Kirim dokumen yang sudah diperbarui?")
            .setPositiveButton("Kirim") { _, _ -> InvalidSubmitAction(this)() }
            .setNegativeButton("Batal") { _, _ -> InvalidCancelAction(this)() }
            .create()
    }

    override fun createBinding() = ActivityMelsanoVerificationFormBinding.inflate(layoutInflater)

    /**
     * Uploads only when the picker returned RESULT_OK together with a "data" string; a cancelled
     * pick changes nothing.
     */
    private fun uploadLauncher(documentType: Int) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val image = result.data?.getStringExtra("data")
            if (result.resultCode == Activity.RESULT_OK && image != null) {
                viewModel.uploadBase64(Base64UploadRequest(image, documentType, true))
            }
        }

    fun setClickListener(view: View, action: () -> Unit) = onClick(view, action)

    /** Checks the typed NPWP (15 digits or more) and DGT-1 (not empty) numbers of the documents the rejection names. */
    fun validateDocumentNumbers() {
        // Runs on every DGT-1 edit (see initView) and, through NpwpNumberWatcher, on NPWP edits.
        // Each validator wraps the current text, the combiner joins both results and the handler
        // applies the outcome.
        val npwp = NpwpLengthValidator(InvalidFieldState(binding.etNpwpNumber.text))
        val dgt1 = NotEmptyValidator(InvalidFieldState(binding.etDgt1Number.text))
        DocumentFieldValidityHandler(this)(FieldValidityCombiner(this)(npwp, dgt1))
    }

    override fun initView() {
        val vm = viewModel
        observeErrorViewModel(vm)
        observe(vm.npwpDocument, NpwpDocumentHandler(this))
        observe(vm.kkDocument, KkDocumentHandler(this))
        observe(vm.dgt1Document, Dgt1DocumentHandler(this))
        observe(vm.npwpUrl, NpwpUrlHandler(this))
        observe(vm.kkUrl, KkUrlHandler(this))
        observe(vm.dgt1Url, Dgt1UrlHandler(this))
        // switchMap replaces the watched source each time npwpLiveData emits, so submit enablement
        // follows whichever LiveData NpwpSwitch returns for the latest value.
        observe(vm.npwpLiveData.switchMap(NpwpSwitch(vm)), SubmitEnabledHandler(this))
        // Only a true result reaches SubmitResultHandler; false posts are ignored.
        observe(vm.submitResultLiveData) { if (it) SubmitResultHandler(this)(it) }
        observe(vm.messageLiveData, TrackingFailureHandler(this))
        binding.etDgt1Number.doAfterTextChanged { validateDocumentNumbers() }
        setClickListener(binding.ivInfoArrow, InfoAccordionToggle(this))
        setClickListener(binding.ivSecurityArrow, SecurityAccordionToggle(this))
        setClickListener(binding.tvRejectReason, RejectReasonAction(this))
        setClickListener(binding.btnSubmit, SubmitClickAction(this))
        // Runs last, after every observer and listener is in place; without the extra, no
        // rejection is handled.
        intent.getParcelableExtra<MelsanoInvalidResponse>("melsano_invalid_data")?.let { ObserveInvalidResponseHandler(this)(it) }
    }
}
