/*
 * Displays a form for a passport plus one further document, chosen by radio button as NPWP, DGT1
 * or none, and fills it from a PersonalDocumentModel passed in the launching intent.
 * inflateBinding builds the binding. setupViews sets the toolbar and reads the model. bindContent
 * fills the fields and previews from it and wires the three preview buttons to openImageViewer
 * through the passport, NPWP and DGT1 file name fields. docType decides which set of document
 * fields the model fills. attachBaseContext runs a reflective integrity check whose result and
 * time are kept in static fields, using the companion's decoders to build the reflected names.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.onLoad
import id.melsano.core.utils.setAsterisk
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.payment.PersonalDocumentModel
import kotlin.text.Regex

class DocumentUploadActivity : BaseActivity() {
    /**
     * Whether tvSecurityInfo is shown. Starts true and is flipped by each tap on ivExpand in
     * bindContent.
     */
    @JvmField
    var securityInfoVisible = true
    /**
     * Selected document type: 1 fills the NPWP fields, 2 the DGT1 fields, and any other value
     * checks rbNone. Starts at 1 and is replaced by the model's documentType when that is present.
     */
    @JvmField
    var docType = 1
    /**
     * Image name opened by the passport preview button. Stays empty until the model supplies
     * passportImage, and openImageViewer receives it as it stands.
     */
    @JvmField
    var passportFileName: String = ""
    /**
     * Image name opened by the NPWP preview button. Set only when docType is 1 and the model has a
     * documentImage.
     */
    @JvmField
    var npwpFileName: String = ""
    /**
     * Image name opened by the DGT1 preview button. Set only when docType is 2 and the model has a
     * documentImage.
     */
    @JvmField
    var dgt1FileName: String = ""
    /**
     * Model read from the launching intent in setupViews. Null when the extra is absent or of
     * another type, in which case bindContent fills nothing from it.
     */
    private var documentModel: PersonalDocumentModel? = null

    // Inflates the layout and binds every view; the first missing view fails with its resource name.
    override fun inflateBinding(): ScreenBinding {
        val view = layoutInflater.inflate(2131558544, null, false)
        // missingId is assigned before each lookup. When a lookup returns null and the block is
        // left, it still holds the ID of the view that was not found, for the exception below.
        var missingId = R.id.app_bar
        // Leaving this block through return@missing skips the binding's return and falls through
        // to the throw. Only a complete set of views returns normally.
        run missing@{
            // The app bar is found first and wrapped with AppBarBinding.bind. setupViews later
            // reads its toolbar and tvTitle.
            val appBarView = ViewFinder.findChildViewById<View>(missingId, view) ?: return@missing
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.et_dgt1
            val etDgt1 = ViewFinder.findChildViewById<FormEditText>(missingId, view) ?: return@missing
            missingId = R.id.et_npwp_id
            val etNpwpId = ViewFinder.findChildViewById<FormEditText>(missingId, view) ?: return@missing
            missingId = R.id.et_passport
            val etPassport = ViewFinder.findChildViewById<FormEditText>(missingId, view) ?: return@missing
            missingId = R.id.field_dgt1
            // The field_* layouts are only checked for presence. Their results are neither kept
            // nor passed to the binding.
            ViewFinder.findChildViewById<TextInputLayout>(missingId, view) ?: return@missing
            missingId = R.id.field_npwp_id
            ViewFinder.findChildViewById<TextInputLayout>(missingId, view) ?: return@missing
            missingId = R.id.field_passport
            ViewFinder.findChildViewById<TextInputLayout>(missingId, view) ?: return@missing
            missingId = R.id.imv_file_name_passport
            val imvFileNamePassport = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.iv_expand
            val ivExpand = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.iv_security
            // iv_security, like layout_security and tv_security_title below, is required to exist
            // but is not kept.
            ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.iv_show_picture_dgt1
            val ivShowPictureDgt1 = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.iv_show_picture_npwp
            val ivShowPictureNpwp = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.iv_show_picture_passport
            val ivShowPicturePassport = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.label_dgt1
            val labelDgt1 = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_npwp
            val labelNpwp = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_passport
            val labelPassport = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_select_doc
            val labelSelectDoc = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_upload_dgt1
            val labelUploadDgt1 = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_upload_npwp
            val labelUploadNpwp = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.label_upload_passport
            val labelUploadPassport = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.layout_dgt1
            val layoutDgt1 = ViewFinder.findChildViewById<LinearLayout>(missingId, view) ?: return@missing
            missingId = R.id.layout_npwp
            val layoutNpwp = ViewFinder.findChildViewById<LinearLayout>(missingId, view) ?: return@missing
            missingId = R.id.layout_security
            ViewFinder.findChildViewById<InfoCardLayout>(missingId, view) ?: return@missing
            missingId = R.id.layout_show_dgt1
            val layoutShowDgt1 = ViewFinder.findChildViewById<FilePreviewLayout>(missingId, view) ?: return@missing
            missingId = R.id.layout_show_npwp
            val layoutShowNpwp = ViewFinder.findChildViewById<FilePreviewLayout>(missingId, view) ?: return@missing
            missingId = R.id.layout_show_passport
            val layoutShowPassport = ViewFinder.findChildViewById<FilePreviewLayout>(missingId, view) ?: return@missing
            missingId = R.id.radio_group
            val radioGroup = ViewFinder.findChildViewById<RadioGroup>(missingId, view) ?: return@missing
            missingId = R.id.rb_dgt1
            val rbDgt1 = ViewFinder.findChildViewById<RadioButton>(missingId, view) ?: return@missing
            missingId = R.id.rb_none
            val rbNone = ViewFinder.findChildViewById<RadioButton>(missingId, view) ?: return@missing
            missingId = R.id.rb_npwp
            val rbNpwp = ViewFinder.findChildViewById<RadioButton>(missingId, view) ?: return@missing
            missingId = R.id.tv_file_name_dgt1
            // tv_file_name_dgt1 and tv_file_name_npwp are looked up as ImageView, and bindContent
            // loads document images into them with onLoad.
            val tvFileNameDgt1 = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.tv_file_name_npwp
            val tvFileNameNpwp = ViewFinder.findChildViewById<ImageView>(missingId, view) ?: return@missing
            missingId = R.id.tv_security_info
            val tvSecurityInfo = ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            missingId = R.id.tv_security_title
            ViewFinder.findChildViewById<TextView>(missingId, view) ?: return@missing
            // Argument order must match the DocumentUploadBinding constructor. The root is cast to
            // LinearLayout, so a layout with another root type fails here with ClassCastException.
            return DocumentUploadBinding(
                view as LinearLayout,
                appBar, etDgt1, etNpwpId, etPassport, imvFileNamePassport, ivExpand,
                ivShowPictureDgt1, ivShowPictureNpwp, ivShowPicturePassport, labelDgt1, labelNpwp,
                labelPassport, labelSelectDoc, labelUploadDgt1, labelUploadNpwp, labelUploadPassport,
                layoutDgt1, layoutNpwp, layoutShowDgt1, layoutShowNpwp, layoutShowPassport,
                radioGroup, rbDgt1, rbNone, rbNpwp, tvFileNameDgt1,
                tvFileNameNpwp, tvSecurityInfo
            )
        }
        // Reached only after a failed lookup. getResourceName turns the stored ID into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupViews() {
        // The binding is taken from viewBinding and cast to the type inflateBinding returns, so
        // any other binding type fails with ClassCastException.
        val binding = viewBinding.value as DocumentUploadBinding
        setupToolbar(
            binding.appBar.toolbar,
            binding.appBar.tvTitle,
            getString(R.string.toolbar_title_document_upload),
            R.drawable.ic_lock_data_informations
        )
        // With no intent, documentModel stays null.
        intent?.let { intent ->
            documentModel = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("personal_document", PersonalDocumentModel::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("personal_document") as? PersonalDocumentModel
            }
        }
    }

    /**
     * Form fields are filled only if setupViews has already set documentModel. Listeners and
     * preview buttons are wired in every case.
     */
    override fun bindContent(savedInstanceState: Bundle?) {
        with(viewBinding.value as DocumentUploadBinding) {
            // The current text is read back and replaced with the result of toHtmlText applied to
            // that string.
            tvSecurityInfo.text = tvSecurityInfo.textToString().toHtmlText()
            // Each tap flips securityInfoVisible and derives both the text visibility and the icon
            // from the new value. Starting from true, the first tap hides the text and shows
            // ic_unexpand.
            setClickAction(ivExpand) {
                securityInfoVisible = !securityInfoVisible
                tvSecurityInfo.visibility = if (securityInfoVisible) View.VISIBLE else View.GONE
                ivExpand.setImageDrawable(
                    getDrawableCompat(if (securityInfoVisible) R.drawable.ic_expandable else R.drawable.ic_unexpand)
                )
            }

            // Every label of the form, both upload labels and number labels, goes through
            // setAsterisk with this activity as context.
            labelUploadPassport.setAsterisk(this@DocumentUploadActivity)
            labelPassport.setAsterisk(this@DocumentUploadActivity)
            labelSelectDoc.setAsterisk(this@DocumentUploadActivity)
            labelUploadNpwp.setAsterisk(this@DocumentUploadActivity)
            labelNpwp.setAsterisk(this@DocumentUploadActivity)
            labelUploadDgt1.setAsterisk(this@DocumentUploadActivity)
            labelDgt1.setAsterisk(this@DocumentUploadActivity)
            // The listener is registered before the model checks a radio button below. A
            // RadioGroup reports checks made in code, so those calls trigger it too.
            radioGroup.setOnCheckedChangeListener(DocTypeCheckedListener(this@DocumentUploadActivity, this))
            // Skipped entirely when documentModel is null: no radio button is checked and all
            // three image names stay empty.
            documentModel?.let { data ->
                etPassport.setText(data.website)
                // The passport preview row is shown only for a passportImage that is neither null
                // nor empty.
                layoutShowPassport.visibility =
                    if (data.passportImage?.isNotEmpty() == true) View.VISIBLE else View.GONE

                // Runs for any non-null passportImage, including an empty one, so that value is
                // still stored and passed to onLoad.
                data.passportImage?.let {
                    passportFileName = it
                    imvFileNamePassport.onLoad(this@DocumentUploadActivity, it)
                }

                // When documentType is null, docType keeps its current value, which is 1 unless
                // changed earlier, so the NPWP branches below are taken.
                data.documentType?.let {
                    docType = it.toInt()
                }

                val imageName = data.documentImage
                // documentImage is one shared field whose use follows docType. With 2 it becomes
                // the DGT1 image and with 1 the NPWP image. For any other value neither preview
                // row is changed and both names stay as they were.
                when (docType) {
                    2 -> {
                        layoutShowDgt1.visibility =
                            if (imageName?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        imageName?.let {
                            dgt1FileName = it
                            tvFileNameDgt1.onLoad(this@DocumentUploadActivity, it)
                        }
                    }
                    1 -> {
                        layoutShowNpwp.visibility =
                            if (imageName?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        imageName?.let {
                            npwpFileName = it
                            tvFileNameNpwp.onLoad(this@DocumentUploadActivity, it)
                        }
                    }
                }
                val userNumber = data.documentNumber?.replace("".toRegex(), "")
                // Type 1 fills etNpwpId with userNumber, while type 2 fills etDgt1 with the
                // unaltered documentNumber. Any other value, 0 for example, leaves both fields
                // empty and checks rbNone.
                when (docType) {
                    1 -> {
                        etNpwpId.setText(userNumber)
                        rbNpwp.isChecked = true
                    }
                    2 -> {
                        etDgt1.setText(data.documentNumber)
                        rbDgt1.isChecked = true
                    }
                    else -> {
                        rbNone.isChecked = true
                    }
                }
            }

            // Each preview button reads its file name field when tapped, not when wired, so names
            // set later in bindContent are the ones opened.
            setClickAction(ivShowPicturePassport) {
                openImageViewer(this@DocumentUploadActivity, passportFileName)
            }

            setClickAction(ivShowPictureNpwp) {
                openImageViewer(this@DocumentUploadActivity, npwpFileName)
            }

            setClickAction(ivShowPictureDgt1) {
                openImageViewer(this@DocumentUploadActivity, dgt1FileName)
            }
        }
    }

    // Integrity check: a stored result is reused while it is fresh, otherwise it is recomputed and stored.
    override fun attachBaseContext(context: Context?) {
        // The base context is attached before the check. For a null context the check later
        // returns early without comparing anything.
        super.attachBaseContext(context)
        // Two-element array compared at the end. It is filled either from the stored copy or by a
        // fresh reflective call.
        var results: Array<*>? = null
        // return@cached jumps straight to the final comparison with the stored result.
        // return@refresh, or running off the end of the inner block, leads to the recompute path.
        run cached@{
            run refresh@{
                var expiry = 0L
                var now = 0L
                try {
                    val c = (View.combineMeasuredStates(0, 0) + 45643).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val holder = ReflectionCache.loadClass(
                        c,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                        156 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val b = (fieldNameTable[17] + 1).toByte()
                    val b1 = (fieldNameTable[17] + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(b.toShort(), (b.toInt() or 9).toByte().toInt(), b1, fieldName)
                    // A stored time of -1 sends control straight to the recompute path without
                    // reading the clock.
                    val storedTime = holder.getField(fieldName[0] as String).getLong(null)
                    if (storedTime == -1L) {
                        return@refresh
                    }
                    // The stored result counts as fresh until 2007 past the stored time. A stored
                    // time of 1000 gives an expiry of 3007, so a current time of 3000 reuses the
                    // result and 3100 recomputes it.
                    expiry = storedTime + 2007L
                    val classNameLength = Gravity.getAbsoluteGravity(0, 0) + 22
                    val encryptedClassName = intArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decryptName(classNameLength, encryptedClassName, className)
                    val clock = Class.forName(className[0] as String)
                    val methodNameLength = (ViewConfiguration.getTapTimeout() shr 16) + 15
                    val encryptedMethodName = intArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(methodNameLength, encryptedMethodName, methodName)
                    // The current time comes from a static no-argument method, invoked
                    // reflectively, that returns a Long. The recompute path reads it the same way
                    // before storing it.
                    now = (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                } catch (e: Exception) {
                    // Any failure while reading the stored or current time is replaced by a
                    // RuntimeException with no message and no cause.
                    throw RuntimeException()
                }
                // Equal times still count as fresh.
                if (expiry >= now) {
                    val holder = ReflectionCache.loadClass(
                        (Color.green(0) + 45643).toChar(),
                        27 - Color.green(0),
                        156 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val bytes = fieldNameTable
                    val b = (-bytes[11]).toByte()
                    val b1 = (bytes[17] + 1).toByte()
                    val b2 = bytes[14]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(b.toShort(), b1.toInt(), b2, fieldName)
                    // The stored results are read from a static field, and the whole recompute
                    // path is skipped.
                    results = holder.getField(fieldName[0] as String).get(null) as Array<*>?
                    return@cached
                }
            }
            // A null context gives a null application context. The method then returns with no
            // check run and nothing stored.
            val applicationContext: Context? = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // checksum comes from a static method, found through decoded class and method names,
            // that takes this activity as its only argument and returns an Int.
            val checksum: Int = try {
                val args = arrayOf<Any?>(this)
                val b = (reflectionNameTable[5] + 1).toByte()
                val b1 = b
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(b.toInt(), b1, b1, className)
                val type = Class.forName(className[0] as String)
                val b2 = (reflectionNameTable[5] + 1).toByte()
                val b3 = (-reflectionNameTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(b2.toInt(), b3, b3, methodName)
                type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so a failure inside the invoked method
                // surfaces as that method's own exception rather than InvocationTargetException.
                // The same pattern recurs in the reflective calls below.
                throw e.cause ?: e
            }
            val token: Any = try {
                val args = arrayOf<Any?>(-956121264)
                // The one-int constructor is looked up when the cache has no entry under this key
                // and is then stored there, so later calls skip the class load and lookup.
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        28 - TextUtils.getCapsMode("", 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result array comes from a static method taking a Context, two ints and the
            // token. It is called with the application context, checksum, 32 and the token.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = checksum
                args[0] = applicationContext
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.loadClass(
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 45642).toChar(),
                        28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        TextUtils.indexOf("", "", 0, 0) + 156
                    ) as Class<*>
                    val b = (fieldNameSeed and 0xa0).toByte()
                    val b1 = (fieldNameSeed and 0x1a).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(b.toShort(), 10, b1, methodName)
                    method = type.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 34,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 306
                        ) as Class<*>
                    )
                    // Cached under its own key in the same way as the constructor above.
                    ReflectionCache.cache[1728820907] = method
                }
                results = (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val c = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45642).toChar()
            val size = View.MeasureSpec.getSize(0) + 27
            val complexToFloat = TypedValue.complexToFloat(0)
            val holder = ReflectionCache.loadClass(
                c,
                size,
                156 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val bytes = fieldNameTable
            val b = (-bytes[11]).toByte()
            val b1 = (bytes[17] + 1).toByte()
            val b2 = bytes[14]
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b.toShort(), b1.toInt(), b2, fieldName)
            // The result is written before the time. If reading the time then throws, the new
            // result is kept but the stored time is left unchanged.
            holder.getField(fieldName[0] as String).set(null, results)
            val currentTime: Long = try {
                val classNameLength = 22 - (android.os.Process.myPid() shr 22)
                val encryptedClassName = intArrayOf()
                val className = arrayOfNulls<Any>(1)
                decryptName(classNameLength, encryptedClassName, className)
                val clock = Class.forName(className[0] as String)
                val methodNameLength = 15 - TextUtils.indexOf("", "", 0, 0)
                val encryptedMethodName = intArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decryptName(methodNameLength, encryptedMethodName, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.loadClass(
                (45691 - AndroidCharacter.getMirror('0').code).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 28,
                155 - android.os.Process.getGidForName("")
            ) as Class<*>
            val bytes1 = fieldNameTable
            val b3 = (bytes1[17] + 1).toByte()
            val b4 = (bytes1[17] + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b3.toShort(), (b3.toInt() or 9).toByte().toInt(), b4, timeFieldName)
            // Writing the time last completes the stored pair that the fresh path compares against
            // the expiry on a later call.
            timeHolder.getField(timeFieldName[0] as String).set(null, currentTime)
        }
        // Both paths meet here. Elements 1 and 0 must each be an IntArray whose first ints are
        // compared. A null array fails with NullPointerException, and elements of another type
        // fail with ClassCastException.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results!![0] as IntArray)[0]
        if (actual != expected) {
            IntegrityCheckFailure(actual, expected, 2)
        }
    }

    /**
     * These overrides, down to onResume, only call the superclass and add no behaviour of their
     * own.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Static tables and seeds read by the three name decoders, plus the image viewer launcher used
     * by bindContent's preview buttons.
     */
    companion object {
        @JvmField
        val initialState: Int = 0
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()
        @JvmField
        val methodNameSeed: Int = 99
        @JvmField
        val fieldNameTable: ByteArray = byteArrayOf()
        @JvmField
        val fieldNameSeed: Int = 124
        private var reflectionNameTable: ByteArray = byteArrayOf()
        @JvmField
        val reflectionNameSeed: Int = 108
        /**
         * Key table that decryptName passes element by element through a reflective mapper before
         * use.
         */
        private var cipherKeys: IntArray = intArrayOf()

        /**
         * Starts WebPageActivity with the given name under the extra key image_url. An empty name
         * is passed on as it is.
         */
        @JvmStatic
        fun openImageViewer(activity: DocumentUploadActivity, imageUrl: String) {
            val args = bundleOf("image_url" to imageUrl)
            val intent = Intent(activity, WebPageActivity::class.java)
            intent.putExtras(args)
            activity.startActivity(intent)
        }

        // Decrypts a reflection name with a 16-round Feistel cipher over the mapped key table.
        @JvmStatic
        private fun decryptName(outLength: Int, encrypted: IntArray, out: Array<Any?>) {
            // CipherState carries the left and right halves and the block index, and is shared
            // with the reflective round and step calls.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, its high and low 16 bits, so the output buffer is
            // twice the input length.
            val chars = CharArray(encrypted.size * 2)
            // Each key goes through one reflective static int-to-int method, looked up once and
            // cached under keyMapperId. This first mapped copy only supplies keyCount.
            var keys = cipherKeys
            val keyMapperId: Int = -791971822
            if (keys != null) {
                val keyCount = keys.size
                val mapped = IntArray(keyCount)
                for (k in 0 until keyCount) {
                    val key = keys[k]
                    val mappedKey: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache[keyMapperId]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (34728 - Color.blue(0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
                                1012 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[keyMapperId] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[k] = mappedKey
                }
                keys = mapped
            }
            // subKeys must hold at least 18 entries, since the rounds read indices 0 to 15 and the
            // final step reads 16 and 17.
            val keyCount = keys.size
            val subKeys = IntArray(keyCount)
            // A second mapped copy of cipherKeys is made the same way and copied into subKeys.
            // Together the two passes invoke the mapper twice per key.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val mapped = IntArray(sourceCount)
                for (k in 0 until sourceCount) {
                    val key = sourceKeys[k]
                    val mappedKey: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache[keyMapperId]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34728).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 17,
                                Color.rgb(0, 0, 0) + 16778229
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[keyMapperId] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[k] = mappedKey
                }
                sourceKeys = mapped
            }
            // Copies keyCount entries, which matches the mapped source's size because both copies
            // come from the same cipherKeys.
            System.arraycopy(sourceKeys, 0, subKeys, 0, keyCount)
            // Blocks of two ints are processed starting from index 0. This loop body never changes
            // state.index itself, so moving to the next block relies on the reflective call at its
            // end, which receives state.
            state.index = 0
            while (state.index < encrypted.size) {
                // Two ints are split into four 16-bit chars and rejoined into 32-bit halves; for
                // example, 0x00010002 gives chars 1 and 2. An input of odd length would read past
                // its end here.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // subKeys is permuted in place before and after each block, so key order differs
                // from block to block and blocks must be processed in sequence.
                CipherState.permuteKeys(subKeys)
                // In each of the 16 rounds, left is XORed with one subkey and mixed. A reflective
                // method that also receives state returns the new right half, and the old right
                // half moves into left.
                for (round in 0 until 16) {
                    state.left = state.left xor subKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val roundResult: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.cache[1067108058]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                (47058 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                28 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 183
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toShort(), methodName)
                            method = type.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache[1067108058] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundResult
                }
                // Undoing the last round's swap and XORing with subKeys[16] and subKeys[17] gives
                // the output block. That block is written as four chars starting at twice the
                // block index.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(subKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[-1605596433]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Drawable.resolveOpacity(0, 0) + 818
                        ) as Class<*>
                        val b = (methodNameSeed and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), b1.toShort(), methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1605596433] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first outLength chars form the name. outLength must not exceed chars.size,
            // or the String constructor throws.
            out[0] = String(chars, 0, outLength)
        }

        // Decodes a reflected field or method name from the field name table.
        @JvmStatic
        private fun decodeFieldName(base: Short, offset: Int, lengthDelta: Byte, out: Array<Any?>) {
            // Output length is 28 minus lengthDelta, so lengthDelta 20 yields 8 characters. The
            // first byte is base + 82, and each later byte adds the next fieldNameTable entry,
            // starting just after index 33 - 3 * offset.
            val length = 28 - lengthDelta
            val source = fieldNameTable
            var value = base + 82
            var index = 33 - offset * 3
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            // Running sum: with base 0 the first byte is 82, and table entries 3 then -1 make the
            // next bytes 85 and 84. toByte keeps only the low 8 bits, so sums wrap.
            while (true) {
                result[position] = value.toByte()
                index++
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so every byte value produces
                    // a character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = source[index] + value
            }
        }

        // Decodes a reflected class or method name from the reflection name table.
        @JvmStatic
        private fun decodeReflectionName(lengthDelta: Int, base: Byte, offset: Byte, out: Array<Any?>) {
            // Length is 16 - 2 * lengthDelta. The first byte is 106 - base, and each later byte is
            // the previous one plus the current table entry plus 2, reading reflectionNameTable
            // from index 19 - 15 * offset.
            var value = 16 - lengthDelta * 2
            val source = reflectionNameTable
            val start = 106 - base
            var index = 19 - offset * 15
            val result = ByteArray(value)
            val length = value
            var step = 0
            var position = 0
            run decode@{
                if (source == null) {
                    step = index
                    position = 0
                } else {
                    value = start
                    // A length of 1 stops after this first byte without reading the table.
                    result[position++] = value.toByte()
                    if (position == length) {
                        return@decode
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    index++
                    value = value + step + 2
                    result[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = source[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a reflected method name from the method name table.
        @JvmStatic
        private fun decodeMethodName(start: Int, lengthHalf: Int, offset: Short, out: Array<Any?>) {
            // The first byte is 57 * start + 65 and the length is 2 * lengthHalf + 1, always odd.
            // Each later byte adds the next methodNameTable entry, starting at index 4 - 2 *
            // offset.
            var value = start * 57 + 65
            val length = lengthHalf * 2 + 1
            val source = methodNameTable
            var index = 4 - offset * 2
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += length
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // Stops as soon as length bytes are written, so a length of 1 reads no table
                // entry.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = source[index] + value
                position = next
                index++
            }
        }
    }
}
