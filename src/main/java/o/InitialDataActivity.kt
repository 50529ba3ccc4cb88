/*
 * Collects a lender's initial personal data. It fills the form from stored user and personal data,
 * lets the user take a selfie through a separate camera activity, and enables Save only when date
 * of birth, place of birth and a selfie are all present. The camera can be opened in two ways: the
 * click handler's permission helper, or onRequestPermissionsResult. A permanent denial instead
 * shows a dialog that leads to the app's settings screen. The selfie state lives in imageUri and
 * profile.selfieBase64; the camera result sets both and the remove button clears them. Before any
 * of this, attachBaseContext runs a check that loads classes and members by names that the
 * companion's decoders build at run time, then either reuses a stored result or computes and
 * stores a new one, and finally compares two ints from that result.
 */
package o


import app.BaseViewModel
import androidx.constraintlayout.widget.ConstraintLayout


import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import id.melsano.core.utils.changeDateFormat
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.gone
import id.melsano.core.utils.isDenied
import id.melsano.core.utils.isGranted
import id.melsano.core.utils.onLoad
import id.melsano.core.utils.requestPermissionCallback
import id.melsano.core.utils.showDatePicker
import id.melsano.core.utils.showToast
import id.melsano.ui.completingdata.initialdata.`InitialDataActivity$initLayout$1$1`
import id.melsano.ui.completingdata.initialdata.`InitialDataActivity$observeData$1$1`
import id.melsano.ui.completingdata.initialdata.`InitialDataActivity$pickDateOfBirth$1`
import o.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import model.ProfileData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * createBinding supplies the views, initToolbar and initView wire them, and imageUri, profile and
 * viewModel are the state that the click handlers, the result launcher and the validation stream
 * share.
 */
class InitialDataActivity : BaseActivity<ActivityInitialDataBinding>() {
    /**
     * Supplied by Koin; initView asks it for the country list and observes both the list and its
     * error stream.
     */
    private val viewModel: InitialDataViewModel by viewModel()
    /**
     * Read once from the "profile" extra, using the typed getter on API 33 and later and a safe
     * cast before that. It is null when the extra is missing or of another type, and every write
     * goes through ?. so a null profile just skips the update.
     */
    val profile by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("profile", ProfileData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("profile") as? ProfileData
        }
    }
    /**
     * True for any status other than exactly "Verified". Being lazy, it is read once per activity
     * instance, so a status change while this screen is open is not seen.
     */
    private val isNotVerified by lazy { preferenceManager.getLenderStatus() != "Verified" }

    /**
     * Built on first use and shown only after the camera permission was denied and the system will
     * no longer show its own prompt, so the settings screen is the user's only way to grant it.
     */
    private val cameraDialog by lazy {
        MessageDialog(
            context = this,
            title = getString(R.string.global_cameraaccesstitle),
            message = getString(R.string.global_cameraaccessdesc),
            iconId = 2131234885,
            positiveActionName = getString(R.string.button_turnon),
            negativeActionName = getString(R.string.button_cancel)
        ).apply {
            // Opens this package's application details page in system settings, where the user can
            // turn the camera permission on by hand.
            positiveAction = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
                dismiss()
            }
            negativeAction = {
                dismiss()
            }
        }
    }

    /**
     * Empty means no selfie. It holds either the local "uri" returned by the camera or the remote
     * URL of a selfie saved earlier; it gates Save and is what the preview screen receives.
     */
    var imageUri: String = ""

    /**
     * Only RESULT_OK is handled; a cancelled camera leaves the form and Save exactly as they were.
     */
    private val selfieLauncher =
        registerForResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result carries no "uri" extra, imageUri keeps its old value, but the
                // layouts below still switch to the selfie-shown state.
                result.data?.getStringExtra("uri")?.let { uri ->
                    imageUri = uri
                    // The URI's path, or an empty string if it has none, is decoded to a bitmap
                    // and stored base64-encoded on the profile.
                    profile?.selfieBase64 = getCapturedPhotoBitmap(uri.toUri().path.orEmpty()).encodeBase64()
                }
                binding.layoutTakeSelfie.visibility = View.INVISIBLE
                binding.layoutShowSelfie.visibility = View.VISIBLE

                // Save is recomputed here because the validation stream in initView fires only on
                // text changes and would not notice the new image. Example: both fields are filled
                // and a photo comes back, so Save turns on.
                val dateOfBirth = binding.etDateOfBirth.text.toString().isNotEmpty()
                val placeOfBirth = binding.etPlaceOfBirth.text.toString().isNotEmpty()
                val isImage = imageUri.isNotEmpty()
                binding.btnSave.isEnabled = dateOfBirth && placeOfBirth && isImage
            }
        }

    /**
     * The order matters: the country list is requested, then the listeners and the validation
     * stream are wired, then the results are observed, and the fields are filled last. Because the
     * fields are filled after the stream subscribes, the prefilled text flows through it and sets
     * Save.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getListCountry()
        with(binding) {
            setClickListener(layoutTakeSelfie) {
                // Request code 1 is shared with onRequestPermissionsResult, where a grant from the
                // system prompt also leads to showNativeDialog.
                requestPermissionCallback(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_CAM) {
                    showNativeDialog()
                }
            }
            setClickListener(ivRemovePicture) {
                profile?.selfieBase64 = ""
                // Without a selfie the form is incomplete, so Save turns off until a new one is taken.
                imageUri = ""
                btnSave.isEnabled = false
                layoutTakeSelfie.visibility = View.VISIBLE
                layoutShowSelfie.visibility = View.INVISIBLE
                // The file name label is cleared too, so the hidden selfie row leaves no stale
                // name behind.
                tvFileName.text = ""
            }
            setClickListener(ivShowPicture) {
                // The preview receives imageUri under "data", which may be a local camera URI or a
                // remote URL, depending on where the selfie came from.
                val bundle = bundleOf("data" to imageUri)
                val intent = Intent(this@InitialDataActivity, PhotoPreviewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            setClickListener(etDateOfBirth) {
                showDatePicker(`InitialDataActivity$pickDateOfBirth$1`(this@InitialDataActivity), -17, true)
            }
            // RxBinding's textChanges emits the current text as soon as it is subscribed, so each
            // stream starts with a value and combineLatest can emit at once.
            val dateOfBirthFilled = etDateOfBirth.textChanges().map { it.isNotEmpty() }
            val placeOfBirthFilled = etPlaceOfBirth.textChanges().map { it.isNotEmpty() }
            // The stream is held in disposables. It combines the two field states with imageUri
            // and isNotVerified as they are at each emission. Example: date "05 Mar 1990" with an
            // empty place gives false, so Save stays off.
            disposables.add(
                Observable.combineLatest(
                    dateOfBirthFilled,
                    placeOfBirthFilled,
                    BiFunction<Boolean, Boolean, Boolean> { dateOfBirth, placeOfBirth ->
                        dateOfBirth && placeOfBirth && imageUri.isNotEmpty() && isNotVerified
                    }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isValid -> btnSave.isEnabled = isValid }
            )
        }
        // Country list results go to the callback object; errors reach observeError through
        // observeViewModel.
        observe(viewModel.listCountry, `InitialDataActivity$observeData$1$1`(this))
        observeViewModel(viewModel)
        with(binding) {
            // An empty gender string checks the male button; any other value, including a
            // non-empty one, checks female.
            if (userData.gender == "") {
                rbMale.isChecked = true
            } else {
                rbFemale.isChecked = true
            }
            etFullName.setText(userData.fullName)
            etEmail.setText(userData.email)
            etPlaceOfBirth.setText(personalData.placeOfBirth)
            // The stored "dd-MM-yyyy" date is shown as "dd MMM yyyy", for example 05-03-1990
            // becomes 05 Mar 1990, with the month name following the locale.
            etDateOfBirth.setText(personalData.dateOfBirth?.changeDateFormat("dd-MM-yyyy", "dd MMM yyyy"))
            etNationality.setText(personalData.nationality)
            // A selfie saved earlier counts as present: imageUri takes its URL, so Save and the
            // preview work without a new photo, while profile.selfieBase64 is left untouched.
            if (!personalData.selfie?.fileName.isNullOrEmpty()) {
                layoutTakeSelfie.visibility = View.INVISIBLE
                layoutShowSelfie.visibility = View.VISIBLE
                tvFileName.text = personalData.selfie?.fileName
                personalData.selfie?.fileUrl()?.let { url ->
                    imageUri = url
                    imvFileNameSelfie.onLoad(this@InitialDataActivity, url)
                }
            }
            // Verified lenders can no longer change these data
            if (!isNotVerified) {
                ivRemovePicture.gone()
                etPlaceOfBirth.setEditable(false, this@InitialDataActivity)
                etDateOfBirth.setEditable(false, this@InitialDataActivity)
                // This runs after the fields are filled. The validation stream also includes
                // isNotVerified, so later text changes cannot turn Save back on.
                btnSave.isEnabled = false
            }
        }
    }

    /**
     * Looks up every required view by id inside the inflated layout. id always holds the id
     * currently being looked up, so when a lookup returns null the labelled return leaves run and
     * the exception below names exactly that view. et_mail, iv_take_selfie and rg_gender are
     * checked for presence but are not passed into the binding.
     */
    override fun createBinding(): ActivityInitialDataBinding {
        val view = layoutInflater.inflate(2131558445, null, false)
        var id = R.id.app_bar
        run missingId@{
            val appBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.btn_save
            val btnSave = ViewBindings.findChildViewById<Button>(view, id) ?: return@missingId
            id = R.id.et_date_of_birth
            val etDateOfBirth = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_email
            val etEmail = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_full_name
            val etFullName = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_mail
            ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_nationality
            val etNationality = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_phone_number
            val etPhoneNumber = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.et_place_of_birth
            val etPlaceOfBirth = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = R.id.imv_country_phone_number
            val imvCountryPhoneNumber = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.imv_file_name_selfie
            val imvFileNameSelfie = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_country_flag
            val ivCountryFlag = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_remove_picture
            val ivRemovePicture = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_show_picture
            val ivShowPicture = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.iv_take_selfie
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.layout_show_selfie
            val layoutShowSelfie = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = R.id.layout_take_selfie
            val layoutTakeSelfie = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.rb_female
            val rbFemale = ViewBindings.findChildViewById<`ReportDrawnKt$ReportDrawn$1`>(view, id) ?: return@missingId
            id = R.id.rb_male
            val rbMale = ViewBindings.findChildViewById<`ReportDrawnKt$ReportDrawn$1`>(view, id) ?: return@missingId
            id = R.id.rg_gender
            ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@missingId
            id = R.id.tv_code_phone_number
            val tvCodePhoneNumber = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.tv_file_name
            val tvFileName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            // The root must be a ConstraintLayout, and the arguments must follow the binding
            // constructor's parameter order.
            return ActivityInitialDataBinding(
                view as ConstraintLayout, appBar, btnSave,
                etDateOfBirth, etEmail, etFullName, etNationality, etPhoneNumber, etPlaceOfBirth,
                imvCountryPhoneNumber, imvFileNameSelfie, ivCountryFlag, ivRemovePicture, ivShowPicture,
                layoutShowSelfie, layoutTakeSelfie, rbFemale, rbMale, tvCodePhoneNumber, tvFileName
            )
        }
        // Reached only through a failed lookup. Example: if et_email is missing, id still equals
        // R.id.et_email and the message gives its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A grant opens the camera straight away. A denial shows the settings dialog only when the
     * system says no rationale should be shown, which after a request means the user chose not to
     * be asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_CAM) {
            if (grantResults.isGranted()) {
                showNativeDialog()
                return
            }
            if (grantResults.isDenied()) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    cameraDialog.show()
                }
            }
        }
    }

    /**
     * Every error is logged under the section label, with an empty string for a null message, but
     * only non-null messages are shown. Any message containing the generic phrase is replaced by a
     * fixed string resource before the toast.
     */
    override fun observeError(viewModel: BaseViewModel) {
        observe(viewModel.error) { error ->
            val message = error.message
            ErrorLogger.log("section complete data" to (message ?: ""))
            if (message != null) {
                val text = if (message.contains("Something Went Wrong")) {
                    getString(2132018290)
                } else {
                    message
                }
                showToast(text)
            }
        }
    }

    override fun initToolbar() {
        val appBar = binding.appBar
        // The title comes from a string resource, and the back icon's click goes to the callback
        // object.
        appBar.tvTitle.text = getString(2132018153)
        setClickListener(appBar.imvHeaderBack, `InitialDataActivity$initLayout$1$1`(this))
    }

    /**
     * The camera activity gets "selfie_type" 1. CLEAR_TOP together with SINGLE_TOP reuses an
     * instance already on the stack instead of stacking a second one. The photo comes back through
     * selfieLauncher.
     */
    fun showNativeDialog() {
        val bundle = bundleOf("selfie_type" to 1)
        val intent = Intent(this, SelfieCameraActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        selfieLauncher.launch(intent)
    }

    // Runtime integrity check; the stored result is reused while its timestamp is still valid
    override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so the steps below can use it. All of this runs
        // before onCreate.
        super.attachBaseContext(context)
        // At the end, checkValues must hold IntArrays at index 0 and 1; the first int of each is
        // compared.
        var checkValues: Array<Any?>? = null
        var useStored = false
        var hasStoredTime = false
        var storedTime = 0L
        var currentTime = 0L
        try {
            // The three arguments for HiddenClasses.load come from platform calls at run time
            // rather than literals. The class it returns holds the stored time and result as
            // static fields.
            val holder = HiddenClasses.load(
                (45642 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 27,
                ((Process.getThreadPriority(0) + 20) shr 6) + 156
            ) as Class<*>
            val fieldOffset = (memberNameData[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            // The decoders return their result through a one-element out array. The name is then
            // used to read a static long, which is why the receiver is null.
            decodeMemberName(fieldOffset, fieldOffset.toShort(), (fieldOffset.toInt() or 9).toByte(), fieldName)
            val stored = holder.getField(fieldName[0] as String).getLong(null)
            // -1 means nothing is stored yet. In that case the clock is never read and the fresh
            // path below runs.
            if (stored != -1L) {
                storedTime = stored + 2039L
                val className = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), Drawable.resolveOpacity(0, 0).toChar(),
                    ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), className
                )
                // decryptChars produces a class name and a no-argument static method name, and
                // calling that method gives the current time as a Long.
                val clockClass = Class.forName(className[0] as String)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), (TextUtils.getOffsetAfter("", 0) + 35950).toChar(),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 147677682,
                    charArrayOf(), methodName
                )
                currentTime = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                hasStoredTime = true
            }
        } catch (e: Exception) {
            // Any failure in this block becomes a RuntimeException that carries no cause or
            // message.
            throw RuntimeException()
        }
        // The stored result is reused only while the adjusted stored time is not earlier than the
        // current value. Example: stored 1000 gives 3039; a current value of 3000 reuses it, while
        // 3040 recomputes.
        if (hasStoredTime && storedTime >= currentTime) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = HiddenClasses.load(
                (45644 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 28,
                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 155
            ) as Class<*>
            val data = memberNameData
            val fieldName = arrayOfNulls<Any>(1)
            // This is the same field-name decoding the fresh path uses when it writes the array,
            // so reading here and writing below refer to the same static field.
            decodeMemberName((-data[11]).toByte(), data[14].toShort(), (data[17] + 1).toByte(), fieldName)
            @Suppress("UNCHECKED_CAST")
            checkValues = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
            useStored = true
        }
        if (!useStored) {
            // With no context or application context the method returns early, and the final
            // comparison never runs.
            val appContext = context?.applicationContext ?: return
            // A static method, found by names from decodeClassName, is called with this activity
            // and returns an Int that is passed on below. Reflective failures are unwrapped so the
            // caller sees the invoked method's own exception.
            val checkValue = try {
                val classOffset = (classNameData[5] - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classOffset.toShort(), classOffset.toInt(), classOffset.toInt(), className)
                val helper = Class.forName(className[0] as String)
                val methodOffset = classNameData[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(
                    methodOffset.toShort(), methodOffset.toInt(), (methodOffset - 1).toByte().toInt(), methodName
                )
                helper.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val token = try {
                // The constructor is looked up once and cached in HiddenClasses.cache under a
                // fixed int key; later runs skip the class load and the lookup.
                var constructor = HiddenClasses.cache.get(1615633209)
                if (constructor == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    constructor = (HiddenClasses.load(
                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 28,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    HiddenClasses.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(1895286496)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This static method takes a Context, two ints and an instance of a class loaded at
            // run time. It is called with the application context, checkValue, 32 and the token
            // from above, and it returns the result array.
            checkValues = try {
                var method = HiddenClasses.cache.get(1728820907)
                if (method == null) {
                    val holder = HiddenClasses.load(
                        (45643 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27,
                        TextUtils.lastIndexOf("", '0', 0) + 157
                    ) as Class<*>
                    val valueOffset = (MEMBER_NAME_SEED + 3).toByte()
                    val lengthOffset = (MEMBER_NAME_SEED - 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(valueOffset, lengthOffset.toShort(), 10, methodName)
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        HiddenClasses.load(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 33,
                            306 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                    )
                    HiddenClasses.cache.put(1728820907, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, appContext, checkValue, 32, token) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val valuesChar = (KeyEvent.getDeadChar(0, 0) + 45643).toChar()
            val valuesLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27
            val maxVolume = AudioTrack.getMaxVolume()
            val valuesHolder = HiddenClasses.load(
                valuesChar, valuesLength, 157 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
            ) as Class<*>
            val data = memberNameData
            val valuesName = arrayOfNulls<Any>(1)
            decodeMemberName((-data[11]).toByte(), data[14].toShort(), (data[17] + 1).toByte(), valuesName)
            // The array is stored before the time is, so a later attach that finds a time also
            // finds a matching array.
            valuesHolder.getField(valuesName[0] as String).set(null, checkValues)
            // The current time is read in the same way as in the reuse check, so the two values
            // can be compared on later calls.
            val checkTime = try {
                val className = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), (MotionEvent.axisFromString("") + 1).toChar(),
                    ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), className
                )
                val clockClass = Class.forName(className[0] as String)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(),
                    (35951 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    TextUtils.getOffsetBefore("", 0) - 147677681, charArrayOf(), methodName
                )
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = HiddenClasses.load(
                (45643 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                TextUtils.indexOf("", "", 0) + 27,
                View.combineMeasuredStates(0, 0) + 156
            ) as Class<*>
            val timeOffset = (memberNameData[17] + 1).toByte()
            val timeName = arrayOfNulls<Any>(1)
            decodeMemberName(timeOffset, timeOffset.toShort(), (timeOffset.toInt() or 9).toByte(), timeName)
            // Writing this time is what lets a later attach take the reuse path, for as long as
            // the condition above holds.
            timeHolder.getField(timeName[0] as String).set(null, checkTime)
        }
        // checkValues comes from either path. Element 1 supplies the expected int and element 0
        // the actual one; TamperResponse is created only when they differ.
        val expected = (checkValues!![1] as IntArray)[0]
        val actual = (checkValues[0] as IntArray)[0]
        if (actual != expected) {
            TamperResponse(actual, expected, 2)
        }
    }

    /**
     * These overrides only call the superclass and change no behavior.
     */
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
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        /**
         * Shared by the permission request in initView and the check in
         * onRequestPermissionsResult.
         */
        const val REQUEST_CODE_PERMISSION_CAM = 1

        @JvmField
        val methodNameData = byteArrayOf()
        const val METHOD_NAME_SEED = 48
        @JvmField
        val memberNameData = byteArrayOf()
        const val MEMBER_NAME_SEED = 29
        /**
         * Read only by decodeClassName, and also used for the offsets in attachBaseContext's fresh
         * path.
         */
        private var classNameData = byteArrayOf()
        const val CHECK_SEED = 22
        /**
         * The three key fields are each XORed with the same long constant in decryptChars before
         * they are mixed into every output char.
         */
        private var cipherLongKey = -1525504583173006086L
        private var cipherCharKey = '\ue28f'
        private var cipherIntKey = 12459258

        // Decrypts a protected string with the key and seed tables
        private fun decryptChars(
            data: CharArray,
            keyChars: CharArray,
            xorChar: Char,
            shift: Int,
            seed: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies, so the caller's seed and key arrays are never changed. The first
            // seed char is XORed with xorChar and the third key char is shifted by shift. Each
            // data char is then combined with values taken from CipherState through four reflected
            // calls, and the result is returned as a String in out[0]. Empty data gives an empty
            // String.
            val state = CipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            seedCopy[0] = (seedCopy[0].code xor xorChar.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // state.index is the loop counter and is also read by the reflected calls, so it is
            // advanced only at the very end of each pass.
            while (state.index < dataLength) {
                // Each reflected method is found by a decoded name on the first pass, cached under
                // its own int key, and reused on later passes and calls.
                val keyIndex = try {
                    var method = HiddenClasses.cache.get(1567309722)
                    if (method == null) {
                        val owner = HiddenClasses.load(
                            (31212 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 565
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        HiddenClasses.cache.put(1567309722, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var method = HiddenClasses.cache.get(1241327779)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = HiddenClasses.load(
                            (39722 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            TextUtils.indexOf("", "") + 4,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 781
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 7, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        HiddenClasses.cache.put(1241327779, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char is chosen by index mod 4. Example: index 5 uses seedCopy[1], times
                // 32718.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = HiddenClasses.cache.get(-1689889419)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = HiddenClasses.load(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                            550 - (if (length > 0f) 1 else if (length == 0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 6, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.cache.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val nextKey = try {
                    var method = HiddenClasses.cache.get(140504073)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = HiddenClasses.load(
                            (52011 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar(),
                            Color.argb(0, 0, 0, 0) + 22,
                            512 - (if (length > 0f) 1 else if (length == 0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 5, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.cache.put(140504073, method)
                    }
                    (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new seed char is written before the XOR below, so state.value from this pass
                // feeds this output char, and the changed key and seed carry into the next pass.
                keyCopy[seedIndex] = nextKey
                seedCopy[seedIndex] = state.value
                // The XOR is done in Long, then cut to Int and then to Char, so only the low 16
                // bits survive.
                result[state.index] = (data[state.index].code.toLong()
                        xor seedCopy[seedIndex].code.toLong()
                        xor (cipherLongKey xor -0x152bae55ff41e306L)
                        xor (cipherIntKey.toLong() xor -0x152bae55ff41e306L).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor -0x152bae55ff41e306L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of 28 - lengthOffset bytes. The first byte is valueOffset + 82, and each
         * later byte adds the next table entry, starting at index 34 - 3 * indexOffset. Example:
         * with lengthOffset 26 the length is 2, so the second byte is the first plus
         * memberNameData[34 - 3 * indexOffset]. Bytes wrap on overflow.
         */
        private fun decodeMemberName(valueOffset: Byte, lengthOffset: Short, indexOffset: Byte, out: Array<Any?>) {
            var index = 33 - indexOffset * 3
            val length = 28 - lengthOffset
            var value = valueOffset + 82
            val data = memberNameData
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                position = -1
                value = last + index
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // This deprecated String constructor takes 0 as the high byte, so each byte
                    // becomes one char with that byte as its low byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = data[index] + value
            }
        }

        /**
         * Builds a name of 16 - 3 * lengthOffset bytes. The first byte is 106 - valueOffset, and
         * each later byte subtracts the next table entry and adds 2, with the entries starting at
         * index 19 - 15 * indexOffset.
         */
        private fun decodeClassName(indexOffset: Short, valueOffset: Int, lengthOffset: Int, out: Array<Any?>) {
            var value = 106 - valueOffset
            val length = 16 - lengthOffset * 3
            var index = 19 - indexOffset * 15
            val data = classNameData
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                val gap = last - index
                index++
                value = gap + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val step = data[index]
                index++
                value = value - step + 2
            }
        }

        /**
         * The first byte is valueOffset + 98, and each later byte adds the next table entry from
         * index 4 * indexOffset + 4 on. The length is 1 - 2 * lengthOffset, so the calls in
         * decryptChars, which pass 0, get a one-byte name set by valueOffset alone and never read
         * the table.
         */
        private fun decodeMethodName(indexOffset: Short, valueOffset: Int, lengthOffset: Short, out: Array<Any?>) {
            var value = valueOffset + 98
            var index = indexOffset * 4 + 4
            val length = 1 - lengthOffset * 2
            val data = methodNameData
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The length check comes before any table read, so a length of 1 returns after
                // writing the first byte.
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data[index]
                index++
                position = next
                value = step + value
            }
        }
    }
}
