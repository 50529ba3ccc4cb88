/*
 * Reads the rejection from the intent, shows only the KTP, selfie and supporting-document slots it
 * names, and marks each unnamed slot valid so only named ones wait for a file. A slot's take
 * action launches a picker; a returned image string is uploaded as base64 after uploadType records
 * the slot, and the upload result comes back through vm.uploadedFile. The show...Image methods
 * store each returned URL and swap the slot's take layout for its show layout, and submit copies
 * those URLs into the rejection before sending it. Submission success and failure come back
 * through the observers set up in initView.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.switchMap
import common.AnalyticsProvider
import common.Base64UploadRequest
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import id.melsano.model.response.FileSupport
import id.melsano.model.response.PrivyInvalidResponse
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.privyverfication.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Privy re-verification form (written from the privyverfication actions that stand): the lender
 * retakes each document the rejection in "privy_invalid_data" names (KTP, selfie, up to four
 * supporting documents) through FileUploadActivity; each file is uploaded at once, and the form is
 * sent once every named slot holds a new file.
 */
class PrivyVerificationFormActivity : BaseActivity<PrivyVerificationFormBinding>() {
    /**
     * Koin resolves the view model on first access of value; every use below goes through
     * viewModel.value.
     */
    val viewModel: Lazy<PrivyVerificationFormViewModel> = viewModel()
    val lazyBinding: Lazy<PrivyVerificationFormBinding> = lazy { viewBinding }
    /**
     * Read from the intent on first use; without the extra no slot is shown and submit sends
     * nothing.
     */
    val privyInvalidResponse: Lazy<PrivyInvalidResponse?> = lazy { intent.getParcelableExtra<PrivyInvalidResponse>("privy_invalid_data") }
    /**
     * Built once on first use and reused; Kirim calls submit, while Batal only records the cancel
     * event when rejection data exists.
     */
    val messageDialog: Lazy<AlertDialog> = lazy {
        AlertDialog.Builder(this)
            .setMessage("Kirim data verifikasi yang sudah diperbarui?")
            .setPositiveButton("Kirim") { _, _ -> submit() }
            .setNegativeButton("Batal") { _, _ ->
                privyInvalidResponse.value?.let {
                    // trackingData is spread as the event's variable arguments.
                    AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - cancel to continue submit data", *it.trackingData)
                }
            }
            .create()
    }

    /**
     * URLs of the new files, filled by the show...Image methods; a slot never retaken keeps the
     * empty string.
     */
    var ktpUrl = ""
    var selfieUrl = ""
    var document1Url = ""
    var document2Url = ""
    var document3Url = ""
    var document4Url = ""
    var ktpInfoExpanded = false
    var securityInfoExpanded = false

    /** The upload type of the file being uploaded: 1 the KTP, 47 slot four, else one of the categories below. */
    var uploadType = 0
    /**
     * Upload types of the selfie and of the first three supporting-document slots;
     * selectDocumentCategory compares against these same values.
     */
    val selfieCategory = 2
    val documentCategoryOne = 11
    val documentCategoryTwo = 12
    val documentCategoryThree = 13

    /**
     * Writing this flag also writes the view model's isKtpValid, so both agree whenever it is set
     * through this property.
     */
    var ktpUploaded = false
        set(value) { field = value; viewModel.value.isKtpValid.value = value }
    /**
     * Same pairing as ktpUploaded, for the view model's isDocument4Valid.
     */
    var documentFourUploaded = false
        set(value) { field = value; viewModel.value.isDocument4Valid.value = value }

    /**
     * The type lambda runs only when a result arrives, not at registration.
     */
    val ktpLauncher = uploadLauncher { 1 }
    val selfieLauncher = uploadLauncher { selfieCategory }
    val document1Launcher = uploadLauncher { documentCategoryOne }
    val document2Launcher = uploadLauncher { documentCategoryTwo }
    val document3Launcher = uploadLauncher { documentCategoryThree }
    val document4Launcher = uploadLauncher { 47 }
    /**
     * Ends this form with RESULT_OK whatever result code the launched screen returns.
     */
    val privyResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createBinding() = PrivyVerificationFormBinding.inflate(layoutInflater)

    /**
     * Result launchers have to be registered while the activity is constructed, which is why each
     * one is a property initializer calling this.
     */
    private fun uploadLauncher(type: () -> Int) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val image = result.data?.getStringExtra("data")
            // A cancelled pick, or a result without the "data" string, starts no upload and leaves
            // uploadType unchanged.
            if (result.resultCode == Activity.RESULT_OK && image != null) {
                // Set before the upload begins, so during that upload it names this launcher's
                // slot; a later pick from another slot changes it.
                uploadType = type()
                viewModel.value.uploadBase64(Base64UploadRequest(image, null, true))
            }
        }

    /** The supporting documents the rejection names, in slot order (at most four). */
    private val documents: List<FileSupport> get() = privyInvalidResponse.value?.fileSupport.orEmpty().take(4)

    override fun initView() {
        val data = privyInvalidResponse.value
        val vm = viewModel.value
        observeErrorViewModel(vm)
        with(viewBinding) {
            // A part the rejection does not name starts valid, so it never holds the form back.
            vm.isKtpValid.value = data?.ktp == null
            vm.isSelfieValid.value = data?.selfie == null
            if (data?.ktp != null) layoutKtp.visible()
            if (data?.selfie != null) layoutSelfie.visible()
            // These four lists line up by index: slot i's layout, validity flag, launcher and take
            // button.
            val slots = listOf(layoutDocument1, layoutDocument2, layoutDocument3, layoutDocument4)
            val valid = listOf(vm.isDocument1Valid, vm.isDocument2Valid, vm.isDocument3Valid, vm.isDocument4Valid)
            val launchers = listOf(document1Launcher, document2Launcher, document3Launcher, document4Launcher)
            val takes = listOf(layoutTakeDocument1, layoutTakeDocument2, layoutTakeDocument3, layoutTakeDocument4)
            // Example: with two named documents, flags 0 and 1 start false and flags 2 and 3 start
            // true.
            valid.forEachIndexed { i, flag -> flag.value = i >= documents.size }
            // documents holds at most four entries, so every index has a slot.
            documents.forEachIndexed { i, document ->
                slots[i].visible()
                // A document without a category counts as category 3, which documentUploadAction
                // sends to a supporting-document action.
                onClick(takes[i], documentUploadAction(i, document.category ?: 3, launchers[i]))
            }
            onClick(layoutTakeKtp, KtpLauncherAction(this@PrivyVerificationFormActivity))
            onClick(layoutTakeSelfie, SelfieLaunchAction(this@PrivyVerificationFormActivity))
            onClick(ivKtp, KtpResetAction(this@PrivyVerificationFormActivity))
            onClick(ivSelfie, SelfieResetAction(this@PrivyVerificationFormActivity))
            onClick(ivDocument1, Document1ResetAction(this@PrivyVerificationFormActivity))
            onClick(ivDocument2, Document2ResetAction(this@PrivyVerificationFormActivity))
            onClick(ivDocument3, Document3ResetAction(this@PrivyVerificationFormActivity))
            onClick(ivDocument4, Document4ResetAction(this@PrivyVerificationFormActivity))
            onClick(tvRetakeKtp, KtpShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRetakeSelfie, SelfieShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRetakeDocument1, Document1ShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRetakeDocument2, Document2ShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRetakeDocument3, Document3ShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRetakeDocument4, Document4ShowTakeLayoutAction(this@PrivyVerificationFormActivity, this))
            onClick(ivTooltipDocumentKtp, KtpTooltipAction(this, data?.ktp?.tooltipText.orEmpty()))
            onClick(ivTooltipDocumentSelfie, SelfieTooltipAction(this, data?.selfie?.tooltipText.orEmpty()))
            onClick(ivTooltipDocument1, Document1TooltipAction(this, tooltip(0)))
            onClick(ivTooltipDocument2, Document2TooltipAction(this, tooltip(1)))
            onClick(ivTooltipDocument3, Document3TooltipAction(this, tooltip(2)))
            onClick(ivTooltipDocument4, Document4TooltipAction(this, tooltip(3)))
            onClick(ivInfoIcon, KtpInfoToggleAction(this@PrivyVerificationFormActivity, this))
            onClick(ivSecurityIcon, SecurityInfoToggleAction(this@PrivyVerificationFormActivity, this))
            onClick(tvRejectReason, RejectReasonLaunchAction(this@PrivyVerificationFormActivity))
            onClick(btnSubmit, SubmitTrackingAction(this@PrivyVerificationFormActivity))
        }
        // switchMap rebuilds the watched source from ObserveButtonEnabledStart each time
        // isKtpValid changes, and EnabledStateListener receives whatever that source emits.
        observe(vm.isKtpValid.switchMap(ObserveButtonEnabledStart(vm)), EnabledStateListener(this))
        observe(vm.uploadedFile, OssFileResultListener(this))
        // Only a true value reaches the success listener; false is ignored.
        observe(vm.isSubmitSuccess) { if (it) InvalidSuccessListener(this)(it) }
        observe(vm.errorMessage, FailSubmitListener(this))
    }

    /**
     * An index past the named documents gives an empty tooltip.
     */
    private fun tooltip(index: Int): CharSequence = documents.getOrNull(index)?.tooltipText.orEmpty()

    /** Slot [index]'s upload: a KK, SIM or passport (categories 0 to 2) through the slot's own action, any other document as a supporting one. */
    private fun documentUploadAction(index: Int, category: Int, launcher: androidx.activity.result.ActivityResultLauncher<Intent>): () -> Unit =
        when (index * 10 + category) {
            // The key packs slot and category: slot 2 (index 1) with category 2 gives 12 and
            // Document2Upload6Action, while category 3 on that slot gives 13, which has no branch
            // and falls through to SupportedDocumentUpload8Action.
            0 -> Document1Upload4Action(this); 1 -> Document1Upload5Action(this); 2 -> Document1Upload6Action(this)
            10 -> Document2Upload4Action(this); 11 -> Document2Upload5Action(this); 12 -> Document2Upload6Action(this)
            20 -> Document3Upload4Action(this); 21 -> Document3Upload5Action(this); 22 -> Document3Upload6Action(this)
            30 -> Document4Upload4Action(this); 31 -> Document4Upload5Action(this); 32 -> Document4Upload6Action(this)
            else -> when (index) {
                0 -> SupportedDocumentUpload7Action(this, launcher)
                1 -> SupportedDocumentUpload8Action(this, launcher)
                2 -> SupportedDocumentUpload9Action(this, launcher)
                else -> SupportedDocumentUpload6Action(this, launcher)
            }
        }

    /** Sends the rejection back with the new files' URIs in place of the rejected ones. */
    private fun submit() {
        // Without rejection data nothing is tracked or sent.
        val data = privyInvalidResponse.value ?: return
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - click to continue submit data", *data.trackingData)
        val urls = listOf(document1Url, document2Url, document3Url, document4Url)
        // Only the first four supporting documents get new URLs, one per slot; any further entry
        // is sent unchanged.
        val files = data.fileSupport?.mapIndexed { i, file -> if (i < 4) file.copy(url = urls[i]) else file }
        // KTP and selfie get new URLs only when the rejection contains them; a null one stays
        // null.
        viewModel.value.submitPrivyInvalidForm(
            data.copy(fileSupport = files, ktp = data.ktp?.copy(url = ktpUrl), selfie = data.selfie?.copy(url = selfieUrl))
        )
    }

    /**
     * Hides the slot's take layout and shows its preview layout.
     */
    private fun showImage(take: android.view.View, show: android.view.View) {
        take.gone()
        show.visible()
    }

    /**
     * A null URL is stored as an empty string.
     */
    fun showKtpImage(url: String?) { ktpUrl = url.orEmpty(); showImage(viewBinding.layoutTakeKtp, viewBinding.layoutShowKtp) }
    fun showSelfieImage(url: String?) { selfieUrl = url.orEmpty(); showImage(viewBinding.layoutTakeSelfie, viewBinding.layoutShowSelfie) }
    fun showDocumentOneImage(url: String?) { document1Url = url.orEmpty(); showImage(viewBinding.layoutTakeDocument1, viewBinding.layoutShowDocument1) }
    fun showDocumentTwoImage(url: String?) { document2Url = url.orEmpty(); showImage(viewBinding.layoutTakeDocument2, viewBinding.layoutShowDocument2) }
    fun showDocumentThreeImage(url: String?) { document3Url = url.orEmpty(); showImage(viewBinding.layoutTakeDocument3, viewBinding.layoutShowDocument3) }
    fun showDocumentFourImage(url: String?) { document4Url = url.orEmpty(); showImage(viewBinding.layoutTakeDocument4, viewBinding.layoutShowDocument4) }

    companion object {
        /** Opens the preview of an uploaded file's URI. */
        fun openPreview(context: Context, url: String) {
            context.startActivity(Intent(context, PreviewPhotoActivity::class.java).putExtra("data", url).putExtra("base64", false))
        }

        /** Marks the slot of [category] as holding a new file. */
        fun selectDocumentCategory(activity: PrivyVerificationFormActivity, category: Int) {
            val vm = activity.viewModel.value
            // A category outside these four, such as 1 for the KTP or 47 for slot four, changes no
            // flag here; those flags have their own setters, ktpUploaded and documentFourUploaded.
            when (category) {
                activity.selfieCategory -> vm.isSelfieValid.value = true
                activity.documentCategoryOne -> vm.isDocument1Valid.value = true
                activity.documentCategoryTwo -> vm.isDocument2Valid.value = true
                activity.documentCategoryThree -> vm.isDocument3Valid.value = true
            }
        }
    }
}
