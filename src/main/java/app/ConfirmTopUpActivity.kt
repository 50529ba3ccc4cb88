/*
 * Runs the manual top-up confirmation screen, where the user enters an amount, picks a bank and a
 * virtual account, and uploads a photo as proof of transfer. createBinding inflates the layout and
 * binds each required view, failing fast when one is missing. initView starts the list loads,
 * wires the click handlers, and merges three text streams into one validation result. It also
 * observes the view model's LiveData, while the activity-result launchers feed camera and picker
 * results back into that view model. Before any of this, attachBaseContext runs a reflective check
 * whose results and time are kept in static fields and reused for a while. The companion's
 * decoders rebuild the class, method and field names that check needs from byte tables.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import id.melsano.R
import id.melsano.core.utils.afterTextChanged
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.isDenied
import id.melsano.core.utils.isGranted
import id.melsano.core.utils.openAppSetting
import id.melsano.core.utils.setAsterisk
import id.melsano.model.response.VaModel
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_1
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_2
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_3
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_4
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_5
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_6
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_7
import id.melsano.ui.topup.ConfirmTopUpActivityObserveData1_8
import id.melsano.ui.topup.ConfirmTopUpActivitySetupLayout1_1
import id.melsano.ui.topup.ConfirmTopUpActivitySetupLayout2_1
import id.melsano.ui.topup.ConfirmTopUpActivitySetupLayout2_2
import id.melsano.ui.topup.ConfirmTopUpActivitySetupLayout2_3
import id.melsano.ui.topup.ConfirmTopUpActivitySetupLayout2_4
import id.melsano.ui.topup.ConfirmTopUpFieldNotEmpty
import id.melsano.ui.topup.ConfirmTopUpActivitySetupValidation1_4
import id.melsano.ui.topup.ConfirmTopUpActivitySetupValidation1_5

import android.net.Uri
import androidx.viewbinding.ViewBindings
import app.main.ext.util.AppUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import common.Base64UploadRequest
import common.ConfirmTopUpViewModel
import common.DropdownItem
import common.FieldState
import guard.ClassResolver
import guard.IntegrityCheck
import id.melsano.MainActivity
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import id.melsano.ui.selfie.SelfieActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import o.AppBarBinding
import o.ConfirmTopUpBinding
import o.DocumentData
import o.AmountInputBinding
import o.MessageDialog
import protection.CipherState

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmTopUpActivity : BaseActivity<ConfirmTopUpBinding>() {

    var selectedBank: DropdownItem? = null

    var selectedVa: VaModel? = null

    /**
     * Koin creates the view model on first access, so the result launchers and initView all share
     * one instance.
     */
    val viewModel: ConfirmTopUpViewModel by viewModel()

    /** The signed address of the uploaded transfer proof, which the preview shows. */
    var image = ""

    /**
     * Holds the click and validation subscriptions made in initView, so onDestroy can release them
     * together.
     */
    val disposables = CompositeDisposable()

    /**
     * Shorthand for the binding that BaseActivity keeps after createBinding returns.
     */
    val binding: ConfirmTopUpBinding get() = viewBinding
    var bankName = ""
    var accountName = ""

    /**
     * Built lazily on the first show() after a permanent camera denial, so the click lambda can
     * refer to the dialog itself. By then the property has finished initializing. The positive
     * button opens the app's system settings, where the user can grant the permission by hand.
     */
    val cameraPermissionDialog: MessageDialog by lazy {
        MessageDialog(
            this,
            getString(R.string.global_cameraaccesstitle),
            getString(R.string.global_cameraaccessdesc),
            R.drawable.ic_camera_access,
            getString(R.string.button_turnon),
            {
                openAppSetting()
                cameraPermissionDialog.dismiss()
            },
            getString(R.string.button_cancel)
        )
    }

    /**
     * After "back to home", MainActivity starts and finishAffinity closes this activity along with
     * the ones below it that share its affinity, so Back cannot return to the finished form.
     */
    val evidenceSentDialog: MessageDialog by lazy {
        MessageDialog(
            this,
            getString(R.string.home_topup_avidencesended),
            getString(R.string.home_topup_avidencesendeddesc),
            R.drawable.ic_evidence_sent,
            getString(R.string.button_backtohome),
            {
                evidenceSentDialog.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        )
    }

    /**
     * Receives the result of openCamera. The local image value shadows the image field, so that
     * field stays unchanged here; only the base64 request reaches the view model.
     */
    private val launcher = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.getStringExtra("uri")
            // A missing "uri" extra gives a null path, and an empty string is then passed to the
            // bitmap loader.
            val path = if (uri != null) Uri.parse(uri).path else null
            val image = getCapturedPhotoBitmap(path ?: "").encodeBase64(2)
            val request = Base64UploadRequest(image, DocumentData(65, 0, 0), true)
            viewModel.uploadBase64(request)
        }
    }

    /**
     * Matches the returned text against the bank names by exact equality. With duplicate names the
     * first match wins, and with no match, or a cancelled picker, the current selection stays as
     * it is.
     */
    val bankPicker = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            val value = it.data?.getStringExtra("activity_result").orEmpty()
            val viewModel = viewModel
            val bank = viewModel.banks.firstOrNull { item -> item.name == value }
            if (bank != null) {
                // Writing selectedBank triggers the ConfirmTopUpActivityObserveData1_2 observer
                // that initView registers.
                viewModel.selectedBank.value = bank
            }
        }
    }

    /**
     * Same lookup as bankPicker, against vaList; the new selection goes out through the selectedVa
     * observer.
     */
    val vaPicker = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            val value = it.data?.getStringExtra("activity_result").orEmpty()
            val viewModel = viewModel
            val va = viewModel.vaList.firstOrNull { item -> item.name == value }
            if (va != null) {
                viewModel.selectedVa.value = va
            }
        }
    }

    /**
     * Inflates the layout without a parent and looks up every view the binding needs by ID. A
     * missing ID throws NullPointerException naming that resource, so a layout that no longer
     * matches fails when the screen opens rather than on first use.
     */
    override fun createBinding(): ConfirmTopUpBinding {
        val view = layoutInflater.inflate(R.layout.activity_confirm_top_up, null, false)
        val toolbarResId = R.id.app_bar
        val toolbarFound = findChildViewById(toolbarResId, view)
        val toolbar = if (toolbarFound != null) {
            AppBarBinding.bind(toolbarFound)
        } else {
            // For example, without app_bar the message ends with the full resource name that
            // getResourceName returns for R.id.app_bar.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(toolbarResId)))
        }
        val btnUploadResId = R.id.btn_upload
        val btnUpload = findChildViewById(btnUploadResId, view) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        btnUploadResId
                    )
                )
            )
        val edtBankNameResId = R.id.edt_bank_name
        val edtBankName = findChildViewById(edtBankNameResId, view) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        edtBankNameResId
                    )
                )
            )
        val edtTopupAmountResId = R.id.edt_topup_amount
        // The amount field is an included layout, so it is wrapped in its own AmountInputBinding
        // rather than cast to a single widget.
        val inputMoneyLayout = findChildViewById(edtTopupAmountResId, view)
        val inputMoney = if (inputMoneyLayout != null) {
            AmountInputBinding.bind(inputMoneyLayout)
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.edt_topup_amount)))
        }
        val edtVaResId = R.id.edt_va
        val edtVa = findChildViewById(edtVaResId, view) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        edtVaResId
                    )
                )
            )
        val imvFileNameTopupResId = R.id.imv_file_name_topup
        val imvFileNameTopup = findChildViewById(imvFileNameTopupResId, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        imvFileNameTopupResId
                    )
                )
            )
        val ivRemovePictureResId = R.id.iv_remove_picture
        val ivRemovePicture = findChildViewById(ivRemovePictureResId, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        ivRemovePictureResId
                    )
                )
            )
        val ivShowPicturesResId = R.id.iv_show_picture
        val ivShowPicture = findChildViewById(ivShowPicturesResId, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        ivShowPicturesResId
                    )
                )
            )
        val ivTakeSelfieResId = R.id.iv_take_selfie
        // This view is required to exist but is not kept, because the binding constructor has no
        // slot for it.
        findChildViewById(ivTakeSelfieResId, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        ivTakeSelfieResId
                    )
                )
            )
        val layoutShowEvidenceResId = R.id.layout_show_evidence
        val layoutShowEvidence = findChildViewById(layoutShowEvidenceResId, view) as ContainerLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        layoutShowEvidenceResId
                    )
                )
            )
        val layoutTakeEvidenceResId = R.id.layout_take_evidence
        val layoutTakeEvidence = findChildViewById(layoutTakeEvidenceResId, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        layoutTakeEvidenceResId
                    )
                )
            )
        val textNominalResId = R.id.text_nominal
        val textNominal = findChildViewById(textNominalResId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        textNominalResId
                    )
                )
            )
        val textSourceBankResId = R.id.text_source_bank
        val textSourceBank = findChildViewById(textSourceBankResId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        textSourceBankResId
                    )
                )
            )
        val textSourceVaResId = R.id.text_source_va
        val textSourceVa = findChildViewById(textSourceVaResId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        textSourceVaResId
                    )
                )
            )
        val textUploadEvidenceResId = R.id.text_upload_evidence
        val textUploadEvidence = findChildViewById(textUploadEvidenceResId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        textUploadEvidenceResId
                    )
                )
            )
        val tvErrorResId = R.id.tv_error
        val tvError = findChildViewById(tvErrorResId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        tvErrorResId
                    )
                )
            )
        // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
        // The arguments follow the constructor's parameter order, so reordering them would
        // mismatch views of the same type.
        return ConfirmTopUpBinding(
            view as LinearLayout,
            toolbar,
            btnUpload,
            edtBankName,
            inputMoney,
            edtVa,
            imvFileNameTopup,
            ivRemovePicture,
            ivShowPicture,
            layoutShowEvidence,
            layoutTakeEvidence,
            textNominal,
            textSourceBank,
            textSourceVa,
            textUploadEvidence,
            tvError
        )
    }

    /**
     * Handles the outcome of a permission request. When granted, only request code 11 leads
     * anywhere, opening the camera; other codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isGranted()) {
            when (requestCode) {
                11 -> openCamera()
            }
        } else if (grantResults.isDenied()
            && !shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
        ) {
            cameraPermissionDialog.show()
        }
    }

    /**
     * Sets up the toolbar with a back icon and the manual top-up title, then applies setAsterisk
     * to the labels of the four inputs.
     */
    override fun onViewCreated(bundle: Bundle?) {
        val binding = binding
        configureToolbar(
            binding.appBar.toolbar,
            binding.appBar.title,
            getString(R.string.home_topup_manualtitle),
            R.drawable.ic_arrow_back
        )
        binding.textNominal.setAsterisk(this)
        binding.textSourceBank.setAsterisk(this)
        binding.textSourceVa.setAsterisk(this)
        binding.textUploadEvidence.setAsterisk(this)
    }

    /**
     * Starts both list loads first; their results arrive through bankListLiveData and
     * vaListLiveData, observed at the end of this method.
     */
    override fun initView() {
        viewModel.getListBank()
        viewModel.getListVa()

        val amount = binding.edtTopupAmount
        // Formats the amount input's root with the currency separator from resources. Every edit
        // then reaches the afterTextChanged callback on etValue.
        AppUtils.applyCurrencyMask(amount.root, getString(R.string.currency_separator), null, 2)
        amount.etValue.afterTextChanged(ConfirmTopUpActivitySetupLayout1_1(this, amount))

        val binding = binding

        setClickListener(binding.layoutTakeEvidence, ConfirmTopUpActivitySetupLayout2_1(this))
        setClickListener(binding.ivShowPicture, ConfirmTopUpActivitySetupLayout2_2(this))
        setClickListener(binding.ivRemovePicture, ConfirmTopUpActivitySetupLayout2_3(binding, this))
        // throttleFirst passes the first tap and drops any others in the next second, which keeps
        // a double tap from sending two submissions. For example, taps at 0 ms, 400 ms and 1200 ms
        // let through the 0 and 1200 ms taps.
        val uploadClicks = binding.btnUpload.clicks().throttleFirst(1, TimeUnit.SECONDS)
        disposables.add(uploadClicks.subscribe(ConfirmTopUpActivitySetupLayout2_4(this)))

        val amountInput = binding.edtTopupAmount.etValue
        // Each text change becomes a FieldState and is then mapped by ConfirmTopUpFieldNotEmpty.
        // Building ObservableMap directly does the same as calling map on the stream.
        val amountChanges = ObservableMap(
            observeTextChanges(amountInput, "edtTopupAmount.etValue", amountInput),
            ConfirmTopUpFieldNotEmpty
        )
        val bankNameInput = binding.edtBankName
        val bankNameChanges = ObservableMap(
            observeTextChanges(bankNameInput, "edtBankName", bankNameInput),
            ConfirmTopUpFieldNotEmpty
        )
        val vaInput = binding.edtVa
        val vaChanges = ObservableMap(
            observeTextChanges(vaInput, "", vaInput),
            ConfirmTopUpFieldNotEmpty
        )
        // combineLatest waits until all three streams have emitted once, then emits on every
        // change. RxBinding's textChanges sends the current text on subscribe, so one result is
        // produced as soon as this chain is subscribed.
        val validation = Observable.combineLatest(
            amountChanges,
            bankNameChanges,
            vaChanges,
            ConfirmTopUpActivitySetupValidation1_4(this)
        )
        // The combined result is moved to the main thread before
        // ConfirmTopUpActivitySetupValidation1_5 touches the binding's views.
        disposables.add(
            validation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfirmTopUpActivitySetupValidation1_5(binding))
        )

        val viewModel = viewModel
        // Loading and error handling are attached before the data observers, so a request that
        // fails early still shows its toast.
        bindViewModel(viewModel)
        observe(viewModel.bankListLiveData, ConfirmTopUpActivityObserveData1_1(this))
        observe(viewModel.selectedBank, ConfirmTopUpActivityObserveData1_2(this))
        observe(viewModel.vaListLiveData, ConfirmTopUpActivityObserveData1_3(this))
        observe(viewModel.selectedVa, ConfirmTopUpActivityObserveData1_4(this))
        observe(viewModel.amountValid, ConfirmTopUpActivityObserveData1_5(this))
        observe(viewModel.ossFileLiveData, ConfirmTopUpActivityObserveData1_6(this))
        observe(viewModel.successLiveData, ConfirmTopUpActivityObserveData1_7(this))
        observe(viewModel.manualTopUpLiveData, ConfirmTopUpActivityObserveData1_8(this))
    }

    /**
     * Routes clicks through BaseActivity's onClick with the given action.
     */
    fun setClickListener(view: View, action: () -> Unit) = onClick(view, action)

    /**
     * Searches the children of view for the ID and returns null when none matches, which
     * createBinding turns into its missing-view error.
     */
    fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    /** The text of [source] as it changes ([view] and [name] name the field the call checks for null). */
    fun observeTextChanges(view: TextView, name: String, source: TextView): Observable<FieldState> =
        source.textChanges().map { FieldState(it.toString()) }

    /** Shows the progress pop-up while [viewModel] calls the backend, and its errors as a toast. */
    fun bindViewModel(viewModel: ConfirmTopUpViewModel) {
        // The progress dialog follows each loading value, and an error with no message shows an
        // empty toast.
        observe(viewModel.loadingLiveData) { progressBarDialog.isVisible(it) }
        observe(viewModel.errorLiveData) { showToast(it.message.orEmpty()) }
    }

    override fun onDestroy() {
        // clear disposes every click and validation subscription before the activity is torn down,
        // and leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Opens SelfieActivity with selfie_type 6. Its result comes back through launcher, which
     * uploads the photo.
     */
    fun openCamera() {
        val bundle = bundleOf("selfie_type" to 6)
        val intent = Intent(this, SelfieActivity::class.java).apply {
            // If SelfieActivity is already in the task, the activities above it are removed and
            // the existing instance receives this intent instead of a new copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundle)
        }
        launcher.launch(intent)
    }

    // Integrity check: reuses the stored check values while they are still valid,
    // otherwise computes and stores new ones, then compares the two results.
    override fun attachBaseContext(context: Context?) {
        // The base context is attached first, because the later steps pass this activity and its
        // application context to reflective calls.
        super.attachBaseContext(context)
        // Set to 32 before the stored time is read, and reused at the end to name the time field.
        // Any path that reaches that write has passed through this assignment.
        var fieldSeed: Byte = 0
        // The resolve block yields either the cached result array from the early return or freshly
        // computed results. The check block is left early when no time is stored or when the
        // stored results are too old.
        val checks: Array<*>? = run resolve@{
            run check@{
                val threshold: Long
                val now: Long
                try {
                    // The resolver arguments mix constants with platform queries. For example,
                    // complexToFraction(0, 0, 0) is 0.0, so the second argument comes out as 27.
                    val holderKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 45643).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                    val holder = ClassResolver.resolve(
                        holderKey,
                        27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 155
                    ) as Class<*>
                    val offset = memberNameBytes[17]
                    fieldSeed = 32
                    val lengthKey = (memberNameBytes[17] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(offset, fieldSeed, lengthKey.toShort(), fieldName)
                    // Reads a static Long. The value -1 means no time has been stored yet, so the
                    // cached results are skipped and new ones are computed.
                    val stored = holder.getField(fieldName[0] as String).getLong(null)
                    if (stored == -1L) {
                        return@check
                    }
                    // Cached results are reused while the fresh reading is at most 1855 above the
                    // stored one. For example, with a stored 10000 the cache holds until the
                    // reading passes 11855.
                    threshold = stored + 1855L
                    val threadMillis = SystemClock.currentThreadTimeMillis()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        charArrayOf(),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) - 1,
                        charArrayOf(),
                        className
                    )
                    // Loads the class named by the first decoded string, then calls the static
                    // no-argument method named by the second. Its Long return value is the fresh
                    // reading.
                    val clockClass = Class.forName(className[0] as String)
                    val uptime = SystemClock.uptimeMillis()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        charArrayOf(),
                        (TextUtils.indexOf("", "", 0) + 23341).toChar(),
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 692114163,
                        charArrayOf(),
                        methodName
                    )
                    now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure in the reflective steps above becomes a bare RuntimeException,
                    // so the original cause is not kept.
                    throw RuntimeException()
                }
                if (threshold >= now) {
                    val holder = ClassResolver.resolve(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45643).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                        156 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val offset = (memberNameSeed - 2).toByte()
                    val seed = (-memberNameBytes[14]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(offset, seed, seed.toShort(), fieldName)
                    // The cached array may be null, and in that case the non-null assertion at the
                    // comparison throws NullPointerException.
                    return@resolve holder.getField(fieldName[0] as String).get(null) as Array<*>?
                }
            }
            // A null context yields a null application context. The method then returns before any
            // results are computed or compared.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // Gets an Int key by calling a static method, found by decoded class and method names,
            // with this activity as its only argument.
            val checkKey: Int
            try {
                val args = arrayOf<Any?>(this)
                val lengthKey = (classNameBytes[5] + 1).toByte()
                val seed = (-classNameBytes[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(lengthKey.toShort(), seed.toShort(), 14.toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val methodLengthKey = (classNameBytes[5] + 1).toByte()
                val methodOffset = classNameBytes[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodLengthKey.toShort(), methodLengthKey.toShort(), methodOffset.toShort(), methodName)
                checkKey = checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exceptions, so the cause is rethrown to surface
                // the callee's own error; the wrapper is rethrown only when there is no cause.
                throw e.cause ?: e
            }
            val options: Any
            try {
                val args = arrayOf<Any?>(1371389831)
                // The constructor is cached under a fixed key in ClassResolver.cache, so the
                // lookup runs only when that entry is missing. Later calls reuse the cached
                // constructor.
                var constructor: Any? = ClassResolver.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        28 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.lastIndexOf("", '0') + 129
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(1615633209, constructor)
                }
                options = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val results: Array<*>?
            try {
                // The arguments must match the method signature resolved below: a Context, two
                // ints (the key and 32), and an instance of the resolved class, which is the
                // options object built above.
                val args = arrayOf<Any?>(applicationContext, checkKey, 32, options)
                var method: Any? = ClassResolver.cache.get(1728820907)
                if (method == null) {
                    val checkClass = ClassResolver.resolve(
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45643).toChar(),
                        27 - KeyEvent.getDeadChar(0, 0),
                        (android.os.Process.myTid() shr 22) + 156
                    ) as Class<*>
                    val offset = (memberNameBytes[17] - 1).toByte()
                    val seed = offset
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(offset, seed, (seed.toInt() or 0x18).toByte().toShort(), methodName)
                    method = checkClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ClassResolver.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 33,
                            Color.green(0) + 306
                        ) as Class<*>
                    )
                    ClassResolver.cache.put(1728820907, method)
                }
                // A null return is stored as is and later makes the comparison throw
                // NullPointerException.
                results = (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderKey = (Drawable.resolveOpacity(0, 0) + 45643).toChar()
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holder = ClassResolver.resolve(
                holderKey,
                28 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                ExpandableListView.getPackedPositionType(0L) + 156
            ) as Class<*>
            val offset = (memberNameSeed - 2).toByte()
            val seed = (-memberNameBytes[14]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(offset, seed, seed.toShort(), fieldName)
            // Stores the fresh results in the static field that the early path reads, so a later
            // attach within the time window can reuse them.
            holder.getField(fieldName[0] as String).set(null, results)
            // A second fresh reading, taken with the same decode arguments as before, becomes the
            // new stored time.
            val now: Long
            try {
                val className = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    -1 - TextUtils.indexOf("", '0'),
                    charArrayOf(),
                    className
                )
                val clockClass = Class.forName(className[0] as String)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    (23341 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 692114163,
                    charArrayOf(),
                    methodName
                )
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val complexValue = TypedValue.complexToFloat(0)
            val timeHolder = ClassResolver.resolve(
                (View.MeasureSpec.getSize(0) + 45643).toChar(),
                TextUtils.indexOf("", '0', 0) + 28,
                156 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
            ) as Class<*>
            val data = memberNameBytes
            val timeOffset = data[17]
            val timeLengthKey = (data[17] - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            // These arguments repeat those used to read the stored time, with fieldSeed now 32, so
            // this write updates the field that the next attach reads.
            decodeMemberName(timeOffset, fieldSeed, timeLengthKey.toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
            results
        }
        // Each result entry is an IntArray, and only its first element is compared. Element 1
        // holds the expected value and element 0 the actual one.
        val expected = (checks!![1] as IntArray)[0]
        val actual = (checks[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch only constructs IntegrityCheck.Mismatch with both values and 2. The
            // activity goes on attaching either way.
            IntegrityCheck.Mismatch(actual, expected, 2)
        }
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        return
    }

    override fun onPause() {
        super.onPause()
        return
    }

    override fun onResume() {
        super.onResume()
        return
    }

    companion object {

        /**
         * Read only by decodeMethodName, which starts its walk at index 4 - offset * 3.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        const val methodNameSeed = 207
        /**
         * Shared by the member-name decoder and the index arithmetic in attachBaseContext, where
         * entries 14 and 17 serve as decode arguments.
         */
        @JvmField
        val memberNameBytes: ByteArray = byteArrayOf()
        const val memberNameSeed = 12
        /**
         * Read by decodeClassName, and entry 5 supplies the arguments in attachBaseContext.
         */
        private var classNameBytes: ByteArray = byteArrayOf()
        const val classNameSeed = 192
        /**
         * Each of the three masks is XORed with the same 64-bit constant when characters are
         * decoded. The long, int and char results are narrowed differently before being combined.
         */
        private var maskLong: Long = -1525504583173006086L
        private var maskChar: Char = '\u0957'
        private var maskInt: Int = 12459258

        // Decodes a string through the reflectively resolved cipher steps.
        private fun decodeString(
            input: CharArray,
            table: CharArray,
            seed: Char,
            shift: Int,
            initial: CharArray,
            out: Array<Any?>
        ) {
            // The initial and table arrays are copied first, so the caller's arrays are never
            // changed by the register and key updates below.
            val state = CipherState()
            val initialLength = initial.size
            val registers = CharArray(initialLength)
            val tableLength = table.size
            val keys = CharArray(tableLength)
            System.arraycopy(initial, 0, registers, 0, initialLength)
            System.arraycopy(table, 0, keys, 0, tableLength)
            // The seed changes only the first register and the shift changes only the third key,
            // so changing either value alters the whole output through the state they feed.
            registers[0] = (registers[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // For each input character, reflective calls on the shared state choose a key index
            // and a register index and update the state. A fourth call mixes a register product
            // with a key into a new key.
            while (state.index < length) {
                val tableIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Each cipher method is resolved on first use and cached under its own fixed
                    // integer key. The class and name lookups therefore run once, not once per
                    // character.
                    var method: Any? = ClassResolver.cache.get(1567309722)
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 31212).toChar()
                        val classLength = Color.red(0) + 4
                        val elapsed = SystemClock.elapsedRealtime()
                        val cipherClass = ClassResolver.resolve(
                            classKey,
                            classLength,
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 564
                        ) as Class<*>
                        val offset: Byte = 0
                        val key: Byte = offset
                        val methodName = arrayOfNulls<Any>(1)
                        // With a length key of 0, decodeMethodName returns a one-character name
                        // built from its seed alone, so the four lookups differ only by seeds 0,
                        // 7, 6 and 5.
                        decodeMethodName(offset.toShort(), key.toInt(), key.toInt(), methodName)
                        method = cipherClass.getMethod(methodName[0] as String, Any::class.java)
                        ClassResolver.cache.put(1567309722, method)
                    }
                    tableIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val registerIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ClassResolver.cache.get(1241327779)
                    if (method == null) {
                        val cipherClass = ClassResolver.resolve(
                            (Color.alpha(0) + 39722).toChar(),
                            Drawable.resolveOpacity(0, 0) + 4,
                            782 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val offset: Byte = 0
                        val key: Byte = offset
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(offset.toShort(), key.toInt(), (key.toInt() or 7).toByte().toInt(), methodName)
                        method = cipherClass.getMethod(methodName[0] as String, Any::class.java)
                        ClassResolver.cache.put(1241327779, method)
                    }
                    registerIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The register is picked by index modulo 4, so there must be at least four
                // registers. For example, character 6 uses register 2.
                val registerProduct = registers[state.index % 4].code * 32718
                val tableChar = keys[tableIndex]
                try {
                    val args = arrayOf<Any?>(state, registerProduct, tableChar.code)
                    var method: Any? = ClassResolver.cache.get(-1689889419)
                    if (method == null) {
                        val classKey = Color.argb(0, 0, 0, 0).toChar()
                        val classLength = 15 - (android.os.Process.myPid() shr 22)
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val cipherClass = ClassResolver.resolve(
                            classKey,
                            classLength,
                            (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 549
                        ) as Class<*>
                        val offset: Byte = 0
                        val key: Byte = offset
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(offset.toShort(), key.toInt(), (key.toInt() or 6).toByte().toInt(), methodName)
                        method = cipherClass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.cache.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = registers[registerIndex].code * 32718
                val mixedChar = keys[tableIndex]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(mixedProduct, mixedChar.code)
                    var method: Any? = ClassResolver.cache.get(140504073)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cipherClass = ClassResolver.resolve(
                            (52011 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            Color.argb(0, 0, 0, 0) + 22,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 512
                        ) as Class<*>
                        val offset: Byte = 0
                        val key: Byte = offset
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(offset.toShort(), key.toInt(), (key + 5).toByte().toInt(), methodName)
                        method = cipherClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.cache.put(140504073, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed key replaces the entry at the register index, and that register takes
                // the state's key. Later characters therefore depend on all earlier ones.
                keys[registerIndex] = mixed
                registers[registerIndex] = state.key
                val position = state.index
                val inputChar = input[state.index]
                // -0x152BAE55FF41E306L is 0xead451aa00be1cfa
                result[position] = ((registers[registerIndex].code xor inputChar.code).toLong()
                    xor (maskLong xor -0x152BAE55FF41E306L)
                    xor (maskInt.toLong() xor -0x152BAE55FF41E306L).toInt().toLong()
                    xor (maskChar.code.toLong() xor -0x152BAE55FF41E306L).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Produces 28 - lengthKey bytes. The first byte is 114 - seed, and each later byte is the
         * previous one minus the next table byte, read from index offset * 3 + 4 onward. For
         * example, a length key of 20 gives 8 bytes.
         */
        private fun decodeMemberName(offset: Byte, seed: Byte, lengthKey: Short, out: Array<Any?>) {
            val length = 28 - lengthKey
            var current = 114 - seed
            var index = offset * 3 + 4
            val data = memberNameBytes
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                var next = index
                next++
                position = 0
                current = -index + current
                index = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = current.toByte()
                if (next == length) {
                    // String(bytes, 0) puts zero in each character's high byte, so each byte from
                    // 0 to 255 becomes the character with the same code.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[index]
                index++
                position = next
                current = -delta + current
            }
        }

        /**
         * Produces 16 - lengthKey * 2 bytes, starting from seed + 105. The index is advanced
         * before each read, so the first table byte used is at offset + 5, and each step adds that
         * byte plus 2.
         */
        private fun decodeClassName(lengthKey: Short, seed: Short, offset: Short, out: Array<Any?>) {
            val data = classNameBytes
            var current = seed + 105
            var index = offset + 4
            // For example, a length key of 3 gives 10 characters, and a length key of 8 or more
            // gives a zero or negative size.
            val length = 16 - lengthKey * 2
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                current = length + current + 2
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                index++
                if (++position == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                current = current + data[index] + 2
            }
        }

        /**
         * Produces lengthKey * 4 + 1 bytes, starting from seed + 98 and adding each table byte
         * from index 4 - offset * 3 onward.
         */
        private fun decodeMethodName(offset: Short, lengthKey: Int, seed: Int, out: Array<Any?>) {
            var current = seed + 98
            var index = 4 - offset * 3
            val length = lengthKey * 4 + 1
            val data = methodNameBytes
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                index++
                position = -1
                current = last + current
            }
            while (true) {
                position++
                result[position] = current.toByte()
                // When the length is 1, this exit comes before any table byte is read, so an empty
                // table is never indexed for a one-character name.
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[index]
                index++
                current = delta + current
            }
        }
    }
}
