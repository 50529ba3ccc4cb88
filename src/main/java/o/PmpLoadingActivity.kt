/*
 * Shows a loading screen while the view model sends a request, with observers switching to an
 * error panel or following a returned link, and finishes with an OK result from the back button or
 * from a launched activity. Before the screen is set up, attachBaseContext runs a check whose
 * result array and timestamp live in public static fields of holder classes loaded through
 * HiddenClasses. The stored result is reused while the stored time plus 1974 is at least a freshly
 * read time. Otherwise a reflected method is called with the application context, and the new
 * array and time are written back. Reflective names come from the companion's decoders, and
 * resolved members are memoised in HiddenClasses.cache under fixed integer keys.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.IntegrityViolation as IntegrityFailure
import app.PmpLoadingViewModel
import app.ReflectionCache as HiddenClasses
import protection.CipherState

import id.melsano.R
import id.melsano.core.utils.setResultOK
import id.melsano.ui.marketplace.pmp.PmpLoadingActivityLoadingObserver
import id.melsano.ui.marketplace.pmp.PmpLoadingActivityUrlObserver
import id.melsano.ui.marketplace.pmp.PmpLoadingActivityVisibilityObserver

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Bound to PmpLoadingBinding, which createViewBinding builds. setupView and startLoadingAnimation
 * reach the views through viewBinding.
 */
@StabilityInferred(parameters = 0)
class PmpLoadingActivity : BaseActivity<PmpLoadingBinding>() {
    /**
     * Whatever result the launched activity returns, this screen calls setResultOK. The launcher
     * is registered as a field, during construction, because the Activity Result API refuses
     * registration once the activity has started.
     */
    val requestStatusPmp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResultOK()
        }

    /**
     * Created lazily on first access and kept in this activity's ViewModelStore, so it survives
     * configuration changes. It is built by PmpViewModelFactory with no qualifier and no
     * parameters, in the Koin scope that ScopeProvider returns for this activity.
     */
    val viewModel by ViewModelLazy(
        PmpLoadingViewModel::class,
        ActivityViewModelStoreSupplier(this),
        PmpViewModelFactory(this, null, null, ScopeProvider.getScope(this))
    )

    override fun setupView(bundle: Bundle?) {
        // The request is started first and the three streams are observed afterwards: send
        // success, error flag and magic link. Each stream gets its own observer object that holds
        // this activity.
        viewModel.requestSendPmp()
        observeLiveData(viewModel.sendSuccessLiveData, PmpLoadingActivityLoadingObserver(this))
        observeLiveData(viewModel.errorFlagLiveData, PmpLoadingActivityVisibilityObserver(this))
        observeLiveData(viewModel.magicLinkLiveData, PmpLoadingActivityUrlObserver(this))
        // The on-screen back button ends the flow with an OK result, while the system back key
        // does nothing because onBackPressed is empty.
        viewBinding.btnBack.setClickAction {
            setResultOK()
        }
        // The spinner repeats without end, and nothing in this class stops it.
        startLoadingAnimation()
    }

    /**
     * Inflates the layout with no parent and checks the required children in this order: btn_back,
     * container_error, container_loading, iv_bg_loading, iv_circle_loading. The first one that is
     * missing is reported by resource name in a NullPointerException. iv_bg_loading must exist but
     * is not kept in the binding.
     */
    override fun createViewBinding(): PmpLoadingBinding {
        val view = layoutInflater.inflate(2131558556, null, false)
        // Starts at btn_back, so when the very first lookup fails the exception names it without
        // entering any branch.
        var missingId = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById(view, R.id.btn_back) as Button?
        if (btnBack != null) {
            val containerError = ViewBindings.findChildViewById(view, R.id.container_error) as LinearLayout?
            if (containerError != null) {
                val containerLoading = ViewBindings.findChildViewById(view, R.id.container_loading) as LinearLayout?
                if (containerLoading != null) {
                    if ((ViewBindings.findChildViewById(view, R.id.iv_bg_loading) as ImageView?) != null) {
                        val ivCircleLoading = ViewBindings.findChildViewById(view, R.id.iv_circle_loading) as ImageView?
                        if (ivCircleLoading != null) {
                            // The root view must be a ConstraintLayout; any other root type makes
                            // this cast throw ClassCastException.
                            return PmpLoadingBinding(view as ConstraintLayout, btnBack, containerError, containerLoading, ivCircleLoading)
                        }
                        missingId = R.id.iv_circle_loading
                    } else {
                        missingId = R.id.iv_bg_loading
                    }
                } else {
                    missingId = R.id.container_loading
                }
            } else {
                missingId = R.id.container_error
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun startLoadingAnimation() {
        // One full turn per 1000 ms around the image's own centre, since both pivots are 0.5
        // relative to the view itself.
        viewBinding.ivCircleLoading.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
        })
    }

    // Reuses the stored check result while it is still current, otherwise recomputes and stores it.
    override fun attachBaseContext(context: Context?) {
        // Runs first so the activity already has its base context when this activity is passed as
        // an argument to the reflected method below.
        super.attachBaseContext(context)
        // Assigned either from the stored static field or by the fresh call. It is dereferenced
        // with !! at the end, so each path that reaches the comparison must leave an array here
        // with IntArrays at indices 0 and 1.
        var results: Array<*>? = null
        // Yields true only when a stored time exists and has not expired. A stored value of -1
        // forces recomputation.
        val upToDate = run check@{
            val expiry: Long
            val now: Long
            try {
                // Holder class whose public static long field keeps the stored time. Its identity
                // comes from the three computed arguments given to HiddenClasses.loadClass.
                val holder = HiddenClasses.loadClass(
                    (45642 - android.os.Process.getGidForName("")).toChar(),
                    27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    156 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                // These three expressions are the same ones used when the time is written back, so
                // the read and the write name the same field. fieldNameKey and 0xa8 is 119 and
                // 168, which gives 32.
                val start = (fieldNameBytes[17] + 1).toByte()
                val offset = fieldNameBytes[9]
                val length = (fieldNameKey and 0xa8).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(start.toShort(), offset.toInt(), length.toInt(), fieldName)
                // getField sees only public members, and a null receiver reads a static field.
                val stored = holder.getField(fieldName[0] as String).getLong(null)
                if (stored == -1L) {
                    return@check false
                }
                // For example, a stored 10000 gives an expiry of 11974, so the stored result is
                // reused while the fresh reading is at most 11974.
                expiry = stored + 1974L
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Both decrypt arguments are built from sign tests of platform values, so each one
                // comes out as -1, 0 or 1 before the offset is applied.
                val classKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val classShift = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                val className = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), charArrayOf(), classKey, classShift, charArrayOf(), className)
                // The decoded strings must be a fully qualified class name and the name of a
                // static no-argument method returning a Long, because it is invoked with a null
                // receiver and unboxed.
                val clock = Class.forName(className[0] as String)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val methodKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 36496).toChar()
                val methodShift = -1251291675 - TextUtils.lastIndexOf("", '0', 0, 0)
                val methodName = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), charArrayOf(), methodKey, methodShift, charArrayOf(), methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Still current: the result array is read from a static field and recomputation is
            // skipped. The field name is decoded with the same arguments the write-back below
            // uses.
            if (expiry >= now) {
                val holder = HiddenClasses.loadClass(
                    (Color.alpha(0) + 45643).toChar(),
                    27 - Drawable.resolveOpacity(0, 0),
                    156 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>
                val bytes = fieldNameBytes
                val start = bytes[14]
                val length = bytes[14]
                val fieldName = arrayOfNulls<Any>(1)
                // The second argument is bytes[14] with bits 0xc set; for example, a byte of 0x10
                // becomes 0x1c.
                decodeFieldName(start.toShort(), (start.toInt() or 0xc).toByte().toInt(), length.toInt(), fieldName)
                results = holder.getField(fieldName[0] as String).get(null) as Array<*>?
                return@check true
            }
            false
        }
        // Recomputes in four steps. An int is obtained from a reflected static method given this
        // activity, and a token is built from a constructor taking an int. A reflected method is
        // then called with the application context, that int, 32 and the token. Finally the
        // returned array and a new time are stored.
        if (!upToDate) {
            val applicationContext = context?.applicationContext
            // With no application context the method returns here, before anything is stored and
            // before the final comparison.
            if (applicationContext == null) {
                return
            }
            val signature: Int
            try {
                val args = arrayOf<Any?>(this)
                // The class name's arguments come from the negation of classNameBytes[5], and the
                // method name starts at that same byte plus one.
                val classStart = (-classNameBytes[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classStart.toShort(), classStart.toInt(), (classStart - 1).toByte().toInt(), className)
                val owner = Class.forName(className[0] as String)
                val methodStart = (classNameBytes[5] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodStart.toShort(), methodStart.toInt(), methodStart.toInt(), methodName)
                // Invoked as a static method with a single Object parameter, and the returned
                // value is unboxed to Int.
                signature = owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val token: Any?
            try {
                val args = arrayOf<Any?>(-1301729485)
                // Memoised under a fixed key, so the class load and the getDeclaredConstructor
                // lookup run only while the cache holds nothing for that key.
                var constructor = HiddenClasses.cache[1615633209]
                if (constructor == null) {
                    constructor = (HiddenClasses.loadClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        27 - android.os.Process.getGidForName(""),
                        128 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    HiddenClasses.cache[1615633209] = constructor
                }
                // The token is constructed from the single int constant in args.
                token = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                // The slots are filled in reverse order but passed by position: context, the int
                // from above, 32, then the token. This must match the parameter types looked up
                // below: Context, int, int and a loaded class.
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = signature
                args[0] = applicationContext
                var method = HiddenClasses.cache[1728820907]
                if (method == null) {
                    val owner = HiddenClasses.loadClass(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 45643).toChar(),
                        27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        Color.blue(0) + 156
                    ) as Class<*>
                    val start = fieldNameBytes[17]
                    val methodName = arrayOfNulls<Any>(1)
                    // The first decoder argument is the literal 24, so decodeFieldName builds 28 -
                    // 24 = 4 bytes.
                    decodeFieldName(24, start.toInt(), (start + 1).toByte().toInt(), methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        HiddenClasses.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            32 - TextUtils.lastIndexOf("", '0', 0),
                            305 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                    )
                    HiddenClasses.cache[1728820907] = method
                }
                // The comparison at the end expects a non-null array here, with IntArrays at
                // indices 0 and 1.
                results = (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val resultsHolder = HiddenClasses.loadClass(
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45642).toChar(),
                27 - TextUtils.getTrimmedLength(""),
                155 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            // The fresh array is stored under the same decoded field name that the up-to-date path
            // reads.
            val resultBytes = fieldNameBytes
            val resultStart = resultBytes[14]
            val resultLength = resultBytes[14]
            val resultsField = arrayOfNulls<Any>(1)
            decodeFieldName(resultStart.toShort(), (resultStart.toInt() or 0xc).toByte().toInt(), resultLength.toInt(), resultsField)
            resultsHolder.getField(resultsField[0] as String).set(null, results)
            // The new time is read only after the results are stored, and failures are again
            // replaced by a bare RuntimeException.
            val now: Long
            try {
                val classKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val classShift = 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val className = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), charArrayOf(), classKey, classShift, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodKey = (AndroidCharacter.getMirror('0').code + 36449).toChar()
                val methodShift = -1251291674 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), charArrayOf(), methodKey, methodShift, charArrayOf(), methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // elapsedRealtime is read twice, and each reading contributes only its sign to the
            // holder lookup.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stampKey = (45644 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val stampIndex = 27 - TextUtils.getTrimmedLength("")
            val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
            val stampHolder = HiddenClasses.loadClass(
                stampKey,
                stampIndex,
                (if (elapsedRealtimeAgain < 0L) -1 else if (elapsedRealtimeAgain == 0L) 0 else 1) + 155
            ) as Class<*>
            val stampBytes = fieldNameBytes
            val stampStart = (stampBytes[17] + 1).toByte()
            val stampOffset = stampBytes[9]
            val stampLength = (fieldNameKey and 0xa8).toByte()
            val stampField = arrayOfNulls<Any>(1)
            decodeFieldName(stampStart.toShort(), stampOffset.toInt(), stampLength.toInt(), stampField)
            // Stored under the field name that the check above reads, so the next call compares
            // against this value plus 1974.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }
        // Index 1 holds the expected value and index 0 the actual one, and only the first int of
        // each array is compared. On a mismatch an IntegrityFailure is constructed with both
        // values and 2.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results!![0] as IntArray)[0]
        if (actual != expected) {
            IntegrityFailure(actual, expected, 2)
        }
    }

    /**
     * Only delegates to the superclass, as do getBaseContext, getResources, onCreate, onPause and
     * onResume below.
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

    // Back navigation is ignored on this screen.
    override fun onBackPressed() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmField
        val cipherNameBytes = byteArrayOf()
        const val cipherNameKey = 100
        @JvmField
        val fieldNameBytes = byteArrayOf()
        /**
         * Used only through fieldNameKey and 0xa8, which is 32.
         */
        const val fieldNameKey = 119
        private var classNameBytes = byteArrayOf()
        const val classNameKey = 68
        /**
         * Each of these three keys is XORed with decrypt's mask and then folded into every output
         * character.
         */
        private var cipherLongKey = 5768990894070323098L
        private var cipherCharKey = '\u1cfa'
        private var cipherIntKey = 12459258

        // Decodes a string from the given tables through the reflected cipher helpers.
        private fun decrypt(input: CharArray, table: CharArray, key: Char, shift: Int, seed: CharArray, out: Array<Any?>) {
            // The unsigned literal is reinterpreted as a signed Long, keeping all 64 bits.
            val mask = 0xead451aa00be1cfauL.toLong()
            // Carries the loop index and a current char between the reflected helper calls, and
            // each helper receives it as its state argument.
            val state = CipherState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            // seed and table are copied, so the per-character updates to keys and values leave the
            // caller's arrays unchanged.
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            // Only keys[0] and values[2] are adjusted before the loop. The shift is cut to a
            // 16-bit char before the addition, and the sum wraps past 0xFFFF when it is converted
            // back to Char.
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = (values[2].code + shift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Each pass makes one output char. Two helpers return the indices first and second
            // from the state, and a third updates the state from a keys product and values[first].
            // A fourth returns a char that is stored into values[second], and state.current
            // becomes keys[second].
            while (state.index < length) {
                val first: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Each helper is resolved once and memoised under its own cache key.
                    var method = HiddenClasses.cache[1567309722]
                    if (method == null) {
                        val owner = HiddenClasses.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 31213).toChar(),
                            Color.rgb(0, 0, 0) + 16777220,
                            565 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        // A start of -1 gives table position 3, and a length factor of 0 gives a
                        // one-byte name (1 - 0 * 2). All four helper names come out one byte long
                        // and differ only in their starting value.
                        val start: Byte = -1
                        val initial = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeCipherName(start, initial.toShort(), initial.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        HiddenClasses.cache[1567309722] = method
                    }
                    first = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = HiddenClasses.cache[1241327779]
                    if (method == null) {
                        val owner = HiddenClasses.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 39723).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 5,
                            View.resolveSize(0, 0) + 782
                        ) as Class<*>
                        val start: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeCipherName(start, (start.toInt() and 7).toByte().toShort(), 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        HiddenClasses.cache[1241327779] = method
                    }
                    second = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // keys is indexed modulo 4, so it needs at least four entries. The largest
                // product, 65535 * 32718 = 2144174130, still fits in an Int.
                val mixed = keys[state.index % 4].code * 32718
                val firstValue = values[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, firstValue.code)
                    var method = HiddenClasses.cache[-1689889419]
                    if (method == null) {
                        val owner = HiddenClasses.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
                            View.MeasureSpec.getSize(0) + 550
                        ) as Class<*>
                        val start: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeCipherName(start, (start.toInt() and 6).toByte().toShort(), 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.cache[-1689889419] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedAgain = keys[second].code * 32718
                val secondValue = values[first]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixedAgain, secondValue.code)
                    var method = HiddenClasses.cache[140504073]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = HiddenClasses.loadClass(
                            (52012 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            22 - TextUtils.getOffsetBefore("", 0),
                            ImageFormat.getBitsPerPixel(0) + 513
                        ) as Class<*>
                        val start: Byte = -1
                        val initial = (start.toInt() and 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeCipherName(start, initial.toShort(), (initial - 5).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenClasses.cache[140504073] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwriting values[second] and keys[second] makes each later character depend on
                // the earlier ones.
                values[second] = charValue
                keys[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // After their XOR with the mask, the int key is cut back to 32 bits and the char
                // key to 16 bits. The combined value is then cut to a 16-bit char.
                result[position] = ((keys[second].code xor inputChar.code).toLong()
                        xor (cipherLongKey xor mask)
                        xor (cipherIntKey.toLong() xor mask).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result always has as many characters as input.
            out[0] = String(result)
        }

        // Decodes an ASCII name from fieldNameBytes.
        private fun decodeFieldName(lengthOffset: Short, start: Int, initialOffset: Int, out: Array<Any?>) {
            val table: ByteArray? = fieldNameBytes
            // The length is 28 minus the first argument, and the first byte is 114 minus the
            // third. For example, arguments (24, s, i) give four bytes starting at 114 - i.
            val size = 28 - lengthOffset
            var position = start + 4
            var value = 114 - initialOffset
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With a null table the first byte also adds start + 4; otherwise decoding starts from
            // 114 - initialOffset as it is.
            if (table == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                // Each later byte is the previous value plus the next table byte, starting at
                // index start + 5. For example, a value of 100 and a step of 3 give 103, and the
                // toByte conversion wraps at 8 bits.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table!![position]
                index = next
                value = step + value
            }
        }

        // Decodes an ASCII name from classNameBytes.
        private fun decodeClassName(initialOffset: Short, start: Int, lengthFactor: Int, out: Array<Any?>) {
            // Table reading begins at start * 15 + 4; for example, a start of 1 begins at index
            // 19.
            var position = start * 15 + 4
            val table: ByteArray? = classNameBytes
            // The length is 16 minus three times the third argument, so a factor of 2 gives 10
            // bytes.
            val size = 16 - lengthFactor * 3
            var value = initialOffset + 105
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                val previous = position
                position++
                value = previous + last + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Here the step is read before the position advances, and each byte adds the table
                // byte plus 2 to the previous value.
                val step = table!![position]
                position++
                value = value + step + 2
                index = next
            }
        }

        // Decodes an ASCII name from cipherNameBytes.
        private fun decodeCipherName(start: Byte, initialOffset: Short, lengthFactor: Int, out: Array<Any?>) {
            // The first byte is initialOffset + 98, and the length is 1 - 2 * lengthFactor, so a
            // factor of 0 gives one byte.
            var value = initialOffset + 98
            var position = start + 4
            val size = 1 - lengthFactor * 2
            val table: ByteArray? = cipherNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                // With a null table the first value becomes last minus the starting value.
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![position] + value
                index = next
            }
        }
    }
}
