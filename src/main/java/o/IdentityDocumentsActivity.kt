/*
 * Shows the screen where a user enters identity card and tax numbers and sees previously uploaded
 * document images, and checks runtime integrity when the activity gets its base context. The base
 * identity activity drives the flow: inflateBinding builds the view holder, observeViewModel
 * reports errors, initLayout sets the header, and setupListeners fills the fields from
 * identityData, locking them for verified lenders. attachBaseContext reads a table and a timestamp
 * held in static fields of reflectively resolved classes, reuses the table while it is fresh,
 * otherwise rebuilds and stores it, and then compares two values from it. The companion's decoders
 * turn byte and char tables into the class, field and method names these reflective lookups need.
 */
package o

import app.ContainerLayout

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.onLoad
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.showToast
import id.melsano.ui.completingdata.identitywni.`IdentityWNIActivity$initLayout$1$1`
import id.melsano.ui.completingdata.identitywni.`IdentityWNIActivity$setupListeners$1$1`
import id.melsano.ui.completingdata.identitywni.`IdentityWNIActivity$setupListeners$1$2`
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Fills the shared identity screen with the two document sections and their lock state; the parent
 * class supplies binding, identityData, preferenceManager and the lifecycle order in which the
 * overridden hooks run.
 */
@StabilityInferred(parameters = 0)
class IdentityDocumentsActivity : BaseIdentityActivity() {
    /**
     * Set in setupListeners only when the stored KTP document yields a non-null image URL;
     * otherwise it stays the empty string.
     */
    @JvmField
    var ktpImageUrl: String = ""

    /**
     * Same rule as ktpImageUrl, for the NPWP document.
     */
    @JvmField
    var npwpImageUrl: String = ""

    /**
     * Read from preferences once, on first access; any status other than exactly "Verified", null
     * included, counts as not verified and keeps the fields editable.
     */
    private val lenderNotVerified: Lazy<Boolean> = lazy {
        (preferenceManager.value as PreferenceManager).lenderStatus != "Verified"
    }

    /**
     * Inflates the layout without attaching it, then looks up every required child and fails fast
     * with the view's resource name if one is absent.
     */
    override fun inflateBinding(): ScreenBinding {
        val root = layoutInflater.inflate(2131558444, null, false)

        // Builds the exception message from the resource name, so a missing view is reported by
        // name rather than by numeric id.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val appBarView = ViewFinder.findChildViewById(R.id.app_bar, root) ?: throw missingView(R.id.app_bar)
        val appBar = AppBarBinding.bind(appBarView)
        // The save button and both text input layouts are only checked for presence; they are not
        // passed into the holder.
        ViewFinder.findChildViewById(R.id.btn_save, root) as Button? ?: throw missingView(R.id.btn_save)
        val etKtpId = ViewFinder.findChildViewById(R.id.et_ktp_id, root) as FormEditText?
            ?: throw missingView(R.id.et_ktp_id)
        val etNpwpId = ViewFinder.findChildViewById(R.id.et_npwp_id, root) as FormEditText?
            ?: throw missingView(R.id.et_npwp_id)
        ViewFinder.findChildViewById(R.id.field_ktp_id, root) as TextInputLayout?
            ?: throw missingView(R.id.field_ktp_id)
        ViewFinder.findChildViewById(R.id.field_npwp_id, root) as TextInputLayout?
            ?: throw missingView(R.id.field_npwp_id)
        val imvFileNameKtp = ViewFinder.findChildViewById(R.id.imv_file_name_ktp, root) as ImageView?
            ?: throw missingView(R.id.imv_file_name_ktp)
        val imvFileNameNpwp = ViewFinder.findChildViewById(R.id.imv_file_name_npwp, root) as ImageView?
            ?: throw missingView(R.id.imv_file_name_npwp)
        val ivRemovePictureKtp = ViewFinder.findChildViewById(R.id.iv_remove_picture_ktp, root) as ImageView?
            ?: throw missingView(R.id.iv_remove_picture_ktp)
        val ivRemovePictureNpwp = ViewFinder.findChildViewById(R.id.iv_remove_picture_npwp, root) as ImageView?
            ?: throw missingView(R.id.iv_remove_picture_npwp)
        val ivShowPictureKtp = ViewFinder.findChildViewById(R.id.iv_show_picture_ktp, root) as ImageView?
            ?: throw missingView(R.id.iv_show_picture_ktp)
        val ivShowPictureNpwp = ViewFinder.findChildViewById(R.id.iv_show_picture_npwp, root) as ImageView?
            ?: throw missingView(R.id.iv_show_picture_npwp)
        val layoutShowKtp = ViewFinder.findChildViewById(R.id.layout_show_ktp, root) as ContainerLayout?
            ?: throw missingView(R.id.layout_show_ktp)
        val layoutShowNpwp = ViewFinder.findChildViewById(R.id.layout_show_npwp, root) as ContainerLayout?
            ?: throw missingView(R.id.layout_show_npwp)
        val layoutTakeKtp = ViewFinder.findChildViewById(R.id.layout_take_ktp, root) as LinearLayout?
            ?: throw missingView(R.id.layout_take_ktp)
        val layoutTakeNpwp = ViewFinder.findChildViewById(R.id.layout_take_npwp, root) as LinearLayout?
            ?: throw missingView(R.id.layout_take_npwp)
        val tvFileNameKtp = ViewFinder.findChildViewById(R.id.tv_file_name_ktp, root) as TextView?
            ?: throw missingView(R.id.tv_file_name_ktp)
        val tvFileNameNpwp = ViewFinder.findChildViewById(R.id.tv_file_name_npwp, root) as TextView?
            ?: throw missingView(R.id.tv_file_name_npwp)
        val tvIdentityHint = ViewFinder.findChildViewById(R.id.tv_identity_hint, root) as TextView?
            ?: throw missingView(R.id.tv_identity_hint)
        // The root must itself be a ContainerLayout, or this cast throws; argument order must
        // match the holder's constructor.
        return IdentityViewHolder(
            root as ContainerLayout, appBar, etKtpId, etNpwpId, imvFileNameKtp, imvFileNameNpwp,
            ivRemovePictureKtp, ivRemovePictureNpwp, ivShowPictureKtp, ivShowPictureNpwp,
            layoutShowKtp, layoutShowNpwp, layoutTakeKtp, layoutTakeNpwp,
            tvFileNameKtp, tvFileNameNpwp, tvIdentityHint
        )
    }

    /**
     * Every error event is tracked, even one without a message, but a toast appears only when the
     * message is non-null.
     */
    override fun observeViewModel(viewModel: IdentityViewModel) {
        observe(viewModel.error) { event: ErrorEvent ->
            var message = event.message
            // A null message is tracked as an empty string so the pair always has a value.
            EventTracker.track(arrayOf(Pair("section complete data", message ?: "")))
            if (message != null) {
                val context: Context = this
                // Any message containing this phrase is swapped for a localized string resource
                // before it is shown; all others are shown verbatim.
                if (message.contains("Something Went Wrong")) {
                    message = context.getString(2132018290)
                }
                context.showToast(message)
            }
        }
    }

    /**
     * Sets the header title and wires the back icon to a handler that receives this activity.
     */
    override fun initLayout() {
        val appBar = (binding.value as IdentityViewHolder).appBar
        appBar.tvHeaderTitle.setText(getString(2132018115))
        val imvHeaderBack = appBar.imvHeaderBack as ImageView
        setOnClick(imvHeaderBack, `IdentityWNIActivity$initLayout$1$1`(this))
    }

    /**
     * Wires the two preview icons, styles the hint text, then restores saved numbers and documents
     * from identityData before locking fields for verified lenders.
     */
    override fun setupListeners(bundle: Bundle?) {
        val views = binding.value as IdentityViewHolder
        val ivShowPictureKtp = views.ivShowPictureKtp
        setOnClick(ivShowPictureKtp, `IdentityWNIActivity$setupListeners$1$1`(this))
        val ivShowPictureNpwp = views.ivShowPictureNpwp
        setOnClick(ivShowPictureNpwp, `IdentityWNIActivity$setupListeners$1$2`(this))
        // The hint gets one highlighted span: the attention string drawn with the given color and
        // font inside the upload-info text.
        val tvIdentityHint = (binding.value as IdentityViewHolder).tvIdentityHint
        val uploadInfo = getString(2132018130)
        val attention = getString(2132018349)
        val colorCompat = getColorCompat(2131100629)
        val fontCompat = getFontCompat(2131296260)
        tvIdentityHint.setSpannableText(
            uploadInfo,
            SingletonLists.of(HighlightSpan(attention, colorCompat, fontCompat))
        )
        // The KTP and NPWP blocks below follow the same steps, so a change to one usually needs
        // the same change in the other.
        val holder = binding.value as IdentityViewHolder
        holder.etKtpId.setText((identityData.value as IdentityData).ktpNumber)
        val ktpFileName = (identityData.value as IdentityData).ktpDocument?.fileName
        // A null or empty file name means no uploaded document, and the capture layout stays as
        // the layout defines it.
        if (!ktpFileName.isNullOrEmpty()) {
            val layoutTakeKtp: View = holder.layoutTakeKtp
            // INVISIBLE rather than GONE keeps the capture layout's space, so the preview takes
            // its place without shifting the screen.
            layoutTakeKtp.visibility = View.INVISIBLE
            val layoutShowKtp: View = holder.layoutShowKtp
            layoutShowKtp.visibility = View.VISIBLE
            holder.tvFileNameKtp.setText((identityData.value as IdentityData).ktpDocument?.fileName)
            // A file name alone is enough to show the preview row; the image itself loads only
            // when imageUrl() returns non-null.
            val ktpUrl = (identityData.value as IdentityData).ktpDocument?.imageUrl()
            if (ktpUrl != null) {
                ktpImageUrl = ktpUrl
                val imvFileNameKtp = holder.imvFileNameKtp
                imvFileNameKtp.onLoad(this, ktpUrl)
            }
        }
        val npwpNumber = (identityData.value as IdentityData).npwpNumber
        val etNpwpId = holder.etNpwpId
        etNpwpId.setText(npwpNumber)
        val npwpFileName = (identityData.value as IdentityData).npwpDocument?.fileName
        // Mirrors the KTP branch: an empty or null name leaves the NPWP capture layout untouched.
        if (!npwpFileName.isNullOrEmpty()) {
            val layoutTakeNpwp: View = holder.layoutTakeNpwp
            layoutTakeNpwp.visibility = View.INVISIBLE
            val layoutShowNpwp: View = holder.layoutShowNpwp
            layoutShowNpwp.visibility = View.VISIBLE
            holder.tvFileNameNpwp.setText((identityData.value as IdentityData).npwpDocument?.fileName)
            val npwpUrl = (identityData.value as IdentityData).npwpDocument?.imageUrl()
            if (npwpUrl != null) {
                npwpImageUrl = npwpUrl
                val imvFileNameNpwp = holder.imvFileNameNpwp
                imvFileNameNpwp.onLoad(this, npwpUrl)
            }
        }
        // A verified lender can no longer change the identity documents.
        if (!lenderNotVerified.value) {
            // Removal icons are hidden only in the verified case; in every other case they keep
            // their layout visibility.
            val ivRemovePictureKtp = holder.ivRemovePictureKtp
            ivRemovePictureKtp.gone()
            val ivRemovePictureNpwp = holder.ivRemovePictureNpwp
            ivRemovePictureNpwp.gone()
            val etKtpId = holder.etKtpId
            // Both number fields are made read-only; etNpwpId is reused from the earlier lookup.
            FieldStyler.setEditable(etKtpId, false, this)
            FieldStyler.setEditable(etNpwpId, false, this)
        }
    }

    /**
     * Runs the base context setup first, then obtains a table either from a static cache or by
     * rebuilding it, and finishes by comparing two entries of that table.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val table: Array<*>
        // key and shift live outside the try because the timestamp write further down must use the
        // same name arguments as the read here.
        var key: Byte = 0
        var shift: Byte = 0
        var validUntil = 0L
        var now = 0L
        var cached = false
        // Any failure while reading the stored timestamp is turned into a RuntimeException without
        // a cause or message.
        try {
            val c = (45643 - TextUtils.getTrimmedLength("")).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val holder = ReflectionCache.resolveClass(
                c,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 27,
                156 - View.getDefaultSize(0, 0)
            ) as Class<*>
            key = 32
            shift = 9
            val b2 = (fieldNameTable[17] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(key, shift, b2.toShort(), name)
            // A stored value of -1 is treated as "nothing cached yet" and forces a rebuild.
            val stored = holder.getField(name[0] as String).getLong(null)
            if (stored != -1L) {
                // The cache window is the stored stamp plus 1990; for example, stored 10000 gives
                // 11990, so a current time of 11000 reuses the table while 12000 rebuilds it.
                validUntil = stored + 1990L
                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                val length = 21 - TextUtils.lastIndexOf("", '0', 0)
                val c2 = (29619 - TextUtils.getTrimmedLength("")).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeCharString(normalizeMetaState, length, c2, className)
                val clock = Class.forName(className[0] as String)
                val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                val length2 = 15 - TextUtils.getOffsetAfter("", 0)
                val c4 = Color.green(0).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(offset, length2, c4, methodName)
                // The current time comes from a static no-argument method looked up by name, whose
                // Long result is compared against validUntil.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                cached = true
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // The stored table is reused while its timestamp is still recent; otherwise it is rebuilt and stored again.
        if (cached && validUntil >= now) {
            // Cache hit: the table is read from the static field whose name is decoded with the
            // same arguments used when it is written in the rebuild branch.
            val holder = ReflectionCache.resolveClass(
                (Drawable.resolveOpacity(0, 0) + 45643).toChar(),
                View.combineMeasuredStates(0, 0) + 27,
                156 - TextUtils.getOffsetAfter("", 0)
            ) as Class<*>
            val bytes = fieldNameTable
            val b2 = bytes[3]
            val b3 = (bytes[17] - 1).toByte()
            val b4 = bytes[3]
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(b2, b3, b4.toShort(), name)
            table = holder.getField(name[0] as String).get(null) as Array<*>
        } else {
            // Without an application context the rebuild cannot run, so the method returns early
            // and the final comparison is not made.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // The first rebuild input is an Int from a static method that takes this activity as
            // an Object parameter.
            val flags = try {
                val args = arrayOf<Any?>(this)
                val b2 = (-classNameTable[5]).toByte()
                val b3 = (b2 - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeTypeName(b2.toShort(), b3, b3.toInt(), className)
                val cls = Class.forName(className[0] as String)
                val b4 = (classNameTable[5] + 1).toByte()
                val b5 = (-classNameTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeTypeName(b4.toShort(), b5, (b5 - 1).toByte().toInt(), methodName)
                cls.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invocation wraps the callee's exception, so the cause is rethrown to
                // surface the original error; the same unwrapping follows every invoke below.
                throw e.cause ?: e
            }
            val token = try {
                val args = arrayOf<Any?>(-918220556)
                // The constructor is looked up once and memoized in the shared cache under a fixed
                // key, so later runs skip the reflective search.
                var constructor: Any? = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionCache.resolveClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        View.resolveSize(0, 0) + 28,
                        (KeyEvent.getMaxKeyCode() shr 16) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The rebuild call takes the application context, the flags, the constant 32 and the
            // token, in that parameter order, and returns the new table.
            val fresh = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = flags
                args[0] = applicationContext
                // As with the constructor, the method handle is cached under its own key after the
                // first lookup.
                var method: Any? = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val c = (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holder = ReflectionCache.resolveClass(
                        c,
                        27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        156 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val b2 = (fieldNameTable[17] - 1).toByte()
                    val b3 = (fieldNameOffset + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b2, (b2.toInt() or 0xa).toByte(), b3.toShort(), name)
                    method = holder.getMethod(
                        name[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (android.os.Process.myTid() shr 22) + 33,
                            306 - Color.alpha(0)
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ReflectionCache.resolveClass(
                (45643 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                (android.os.Process.myPid() shr 22) + 27,
                156 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>
            val bytes = fieldNameTable
            val b2 = bytes[3]
            val b3 = (bytes[17] - 1).toByte()
            val b4 = bytes[3]
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(b2, b3, b4.toShort(), name)
            // The new table is published to the static field first, then the timestamp is
            // refreshed, so the next call within the window takes the cached branch.
            holder.getField(name[0] as String).set(null, fresh)
            // The refresh time is read the same way as now above; any failure becomes a bare
            // RuntimeException.
            val refreshedAt = try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = 21 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val c1 = (29618 - TextUtils.indexOf("", '0')).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeCharString(offset, length, c1, className)
                val clock = Class.forName(className[0] as String)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val offset2 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val length2 = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val c3 = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(offset2, length2, c3, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.resolveClass(
                (45643 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                View.resolveSize(0, 0) + 156
            ) as Class<*>
            val b5 = (fieldNameTable[17] - 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(key, shift, b5.toShort(), stampName)
            // Writes to the field named by key, shift and the same table byte used for the read,
            // pairing this stamp with the earlier -1 check.
            stampHolder.getField(stampName[0] as String).set(null, refreshedAt)
            table = fresh
        }
        // Entry 1 and entry 0 must both be IntArrays with at least one element; only their first
        // values are compared.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // On mismatch an IntegrityViolation is constructed with the actual value, the expected
        // value and 2; a match leaves the method with no further effect.
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides forward to the superclass unchanged, only declaring nullable return types.
     */
    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources? {
        return super.getResources()
    }

    /**
     * The lifecycle overrides add nothing beyond the superclass calls.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Static tables and offsets shared by the decoders below; the byte and char tables start empty
     * here.
     */
    companion object {
        @JvmField
        val stateFlag = 0

        @JvmField
        val methodNameTable = byteArrayOf()

        @JvmField
        val methodNameOffset = 60

        @JvmField
        val fieldNameTable = byteArrayOf()

        @JvmField
        val fieldNameOffset = 23

        /**
         * Read by decodeTypeName; attachBaseContext also derives its name arguments from entry 5.
         */
        private var classNameTable = byteArrayOf()

        @JvmField
        val classNameOffset = 52

        private var charTable = charArrayOf()
        /**
         * Passed unchanged as the seed of the second per-character transform in decodeCharString.
         */
        private var charKey = 1573901805287351115L

        // Builds a string from a slice of the char table, each char passed through reflective transforms.
        private fun decodeCharString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Reads length chars starting at offset, runs each through two reflective transforms,
            // and writes the resulting String into out[0].
            val counter = LoopCounter()
            // Results are held as longs and narrowed only in the second loop.
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val position = counter.value
                // Requires offset + length to stay within charTable, or this indexing throws.
                val encoded = charTable[offset + counter.value]
                val scrambled = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.cache.get(-934775720)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = ReflectionCache.resolveClass(
                            (39722 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            4 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 781
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-934775720, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second transform mixes the first result with the position, the seed charKey
                // and the key char's code.
                val step = counter.value.toLong()
                val seed = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = step
                    args[0] = scrambled
                    var method: Any? = ReflectionCache.cache.get(1023256593)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = ReflectionCache.resolveClass(
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 45643).toChar(),
                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            155 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = holder.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1023256593, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Nothing else in the loop changes counter.value, so the loop ends only because
                // this reflective call on the counter changes it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method: Any? = ReflectionCache.cache.get(2063653506)
                    if (method == null) {
                        val holder = ReflectionCache.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            23 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63
                        ) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each long is cut to Int and then to Char, keeping only its low 16 bits.
            val chars = CharArray(length)
            counter.value = 0
            while (counter.value < length) {
                chars[counter.value] = values[counter.value].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method: Any? = ReflectionCache.cache.get(2063653506)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val holder = ReflectionCache.resolveClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 23,
                            TextUtils.indexOf("", "") + 63
                        ) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result back from out[0], since the method returns nothing.
            out[0] = String(chars)
        }

        // Builds a string from the field name table, starting at a position derived from the arguments.
        private fun decodeMemberName(seed: Byte, start: Byte, lengthKey: Short, out: Array<Any?>) {
            // Produces length bytes: the first is value, and each later byte subtracts the next
            // table entry from the running value.
            val table = fieldNameTable
            // For example, lengthKey 5 gives a 23-byte name and start 2 gives a starting index of
            // 27, so entries 28 onward are consumed.
            val length = 28 - lengthKey
            var value = 114 - seed
            var index = 33 - start * 3
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += -index
                pos = 0
            } else {
                pos = 0
            }
            // Index advances before each read, so the entry at the starting index itself is never
            // used.
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                index++
                if (next == length) {
                    // Bytes are decoded with a high byte of 0, so each byte becomes one char in
                    // the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[index]
                pos = next
            }
        }

        // Builds a string from the class name table, starting at a position derived from the arguments.
        private fun decodeTypeName(seed: Short, start: Byte, lengthKey: Int, out: Array<Any?>) {
            // Works like decodeMemberName, but each step adds the next table entry plus 2 to the
            // running value.
            var value = seed + 105
            val table = classNameTable
            // For example, lengthKey 2 gives 10 bytes, and start 1 gives a starting index of 3.
            val length = 16 - lengthKey * 3
            var index = 18 - start * 15
            val bytes = ByteArray(length)
            // Pos starts at -1 and is incremented before each write, so the first byte lands at
            // position 0.
            var pos = -1
            val last = length - 1
            if (table == null) {
                value = value + last + 2
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Byte arithmetic wraps when narrowed, so large sums still give a valid byte.
                value = value + table[index] + 2
            }
        }

        // Builds a string from the method name table, starting at a position derived from the arguments.
        private fun decodeMethodName(seed: Short, start: Short, lengthKey: Short, out: Array<Any?>) {
            // Each step adds the next methodNameTable entry to the running value, starting from
            // seed plus 99.
            var index = start + 4
            val table = methodNameTable
            var value = seed + 99
            // For example, lengthKey 2 gives 7 bytes and start -1 gives a starting index of 3.
            val length = lengthKey * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                value += last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                index++
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The loop stops after writing the last byte, so exactly length - 1 table entries
                // are read.
                value = table[index] + value
                pos = next
            }
        }
    }
}
