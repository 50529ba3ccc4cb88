/*
 * Shows a full-screen loading page with a spinning circle while a funding request's status is
 * checked, then forwards to FundingResultActivity with the outcome. Intent extras are read lazily
 * and passed on unchanged. observeData starts the check through the view model, and applyStatus
 * reacts only to Success or Error. Back presses are ignored. Before anything else,
 * attachBaseContext loads helper classes, fields and methods by reflection, using names built from
 * the companion's byte arrays and caching lookups in ReflectionCache. It then creates a
 * MismatchReport when two ints in the resulting array differ.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.setResultOK
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.LoanTenor
import id.melsano.model.response.Receipt
import o.Observable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import o.`invokeSuspend$lambda$1`
import o.setTextOnInternal
import o.updateValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.LoanDetail

class FundingLoadingActivity : BaseActivity<LoanFormSizeHolder>() {

    /**
     * The view model that runs the status check and exposes fundingStatus. observeData needs both
     * in that order.
     */
    private val initialIndex: FundingLoadingViewModel by viewModel()

    /**
     * Falls back to a placeholder FundingResponse built from empty strings and zeros when the
     * intent is null or holds no parcelable of this type. This way applyStatus always has a value
     * to forward.
     */
    private val fundingResponse: FundingResponse by lazy {
        intent?.let {
            // API 33 and later use the typed overload. Older versions use the deprecated untyped
            // call plus a safe cast, so an extra of the wrong type also ends in the placeholder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("funding_response", FundingResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("funding_response") as? FundingResponse
            }
        } ?: FundingResponse("", 0, "", "", "", "", LoanTenor(0, ""), "", Receipt(""))
    }

    private val trackingProperties: Array<Pair<String, Any>> by lazy {
        // Read only when applyStatus builds the result intent. The extra must be present and hold
        // this array type, because the cast is to a non-null type and a missing extra throws at
        // that moment.
        intent?.extras?.get("tracking_property") as Array<Pair<String, Any>>
    }

    /**
     * Nullable, and forwarded as-is to the result screen.
     */
    private val loanRateModel: String? by lazy {
        intent?.getStringExtra("loan_rate_model")
    }

    /**
     * Same version split and fallback as fundingResponse, with a default LoanDetail when nothing
     * usable is in the intent.
     */
    private val loanDetail: LoanDetail by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("loan_detail", LoanDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("loan_detail") as? LoanDetail
            }
        } ?: LoanDetail()
    }

    /**
     * A missing key becomes an empty string when it is passed to checkStatus.
     */
    private val fundingKey: String? by lazy {
        intent?.getStringExtra("funding_key")
    }

    private val decorator = registerForResult { setResultOK() }

    override fun createViewBinding(): LoanFormSizeHolder {
        val view: View = layoutInflater.inflate(R.layout.activity_funding_loading, null, false)
        // Starts at the background id, so a failed first lookup reports that id without any
        // further assignment.
        var missingId = R.id.iv_background_loading
        val ivBackgroundLoading = `invokeSuspend$lambda$1`.RemoteActionCompatParcelizer(R.id.iv_background_loading, view) as ImageView?
        if (ivBackgroundLoading != null) {
            val ivCircleLoading = `invokeSuspend$lambda$1`.RemoteActionCompatParcelizer(R.id.iv_circle_loading, view) as ImageView?
            if (ivCircleLoading != null) {
                val tvContentLoading = `invokeSuspend$lambda$1`.RemoteActionCompatParcelizer(R.id.tv_content_loading, view) as TextView?
                if (tvContentLoading != null) {
                    val tvTitleLoading = `invokeSuspend$lambda$1`.RemoteActionCompatParcelizer(R.id.tv_title_loading, view) as TextView?
                    if (tvTitleLoading != null) {
                        // All four views must exist, but only the root and the circle image go
                        // into the holder. The two text views are checked for presence only.
                        return LoanFormSizeHolder(
                            view as setTextOnInternal,
                            ivCircleLoading
                        )
                    }
                    // Reached when the title lookup fails after the other three succeeded.
                    missingId = R.id.tv_title_loading
                } else {
                    missingId = R.id.tv_content_loading
                }
            } else {
                missingId = R.id.iv_circle_loading
            }
        }
        // Reached whenever any lookup fails. getResourceName turns the recorded id into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spinner starts as soon as the view is set up and runs until this activity finishes.
        viewBinding.ivCircleLoading.startLoadingAnimation()
    }

    /**
     * Back is swallowed, so the user stays on this page until applyStatus finishes it.
     */
    override fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    override fun observeData() {
        // The timer starts before the request so it runs alongside the status check.
        timerShowLoadingPage()
        initialIndex.checkStatus(fundingKey.orEmpty())
        // Each emitted status goes to applyStatus; non-terminal states are ignored there.
        observe(initialIndex.fundingStatus) {
            applyStatus(response = it)
        }
    }

    private fun timerShowLoadingPage() {
        // Schedules a single emission after 20100 ms on the scheduler from updateValue. The
        // subscriber body is empty, and the value returned by RequestMethod is not kept.
        Observable
            .timer(20100L, TimeUnit.MILLISECONDS)
            .observeOn(updateValue.RemoteActionCompatParcelizer())
            .subscribe { }
            .RequestMethod()
    }

    // Integrity check: reuses the stored values while their timestamp is recent, otherwise
    // recomputes them through reflectively loaded helpers, then compares the two stored ints.
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // checkCached becomes true only after a stamp is found and the current time is read. The
        // fast path needs both expiry and now.
        var checkCached = false
        var expiry = 0L
        var now = 0L
        try {
            // Loads the class holding the stamp field. A failure here, or in any step up to the
            // time read, leaves this try.
            val holder = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                Process.getGidForName("") + 157
            ) as Class<*>
            val b = (fieldNameBytes[17] + 1).toByte()
            val b1 = (fieldNameBytes[8] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            // The same argument pattern is used later to write the refreshed stamp, so the read
            // and the write target one field name.
            decodeFieldName(b.toInt(), (b.toInt() or 0x20).toByte().toShort(), b1.toInt(), fieldName)
            val stamp = holder.getField(fieldName[0] as String).getLong(null)
            // A stamp of -1 means nothing is stored yet, and the slow path runs. For example, a
            // stamp of 1000 gives an expiry of 2909: a time of 2500 reuses the stored array, while
            // 3000 recomputes it.
            if (stamp != -1L) {
                expiry = stamp + 1909L
                val i = 34327 - (ViewConfiguration.getTouchSlop() shr 8)
                val className = arrayOfNulls<Any>(1)
                decodeChars(i, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val i1 = 40123 - View.combineMeasuredStates(0, 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(i1, charArrayOf(), methodName)
                // Calls a static no-argument method of the loaded class and treats its result as a
                // Long time value comparable with the stamp.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                checkCached = true
            }
        } catch (e: Exception) {
            // Any reflective failure aborts attach with a bare RuntimeException, and the original
            // cause is dropped.
            throw RuntimeException()
        }
        val values: Array<*>?
        if (checkCached && expiry >= now) {
            val holder = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                (Process.myTid() shr 22) + 27,
                View.getDefaultSize(0, 0) + 156
            ) as Class<*>
            val bytes = fieldNameBytes
            val b = bytes[14]
            val b1 = (bytes[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), b.toShort(), b1.toInt(), fieldName)
            // Reads the array stored by an earlier slow-path run.
            values = holder.getField(fieldName[0] as String).get(null) as Array<*>?
        } else {
            // With no context or application context, attach returns before any comparison is
            // made.
            val applicationContext = context?.applicationContext ?: return
            val contextToken = try {
                val args = arrayOf<Any?>(this)
                val b = reflectionNameBytes[3]
                val b1 = (-reflectionNameBytes[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(b.toInt(), b1, b1.toShort(), className)
                val target = Class.forName(className[0] as String)
                val b2 = reflectionNameBytes[3]
                val b3 = b2
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(b2.toInt(), b3, b3.toShort(), methodName)
                // Invokes a static method that takes one Object, passing this activity, and uses
                // its Int result as an argument to the main computation.
                target.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the callee's own exception propagates
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
            val checkObject = try {
                val args = arrayOf<Any?>(-2142062838)
                // The constructor is looked up once and then served from ReflectionCache under
                // this integer key.
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val length = PointF.length(0.0F, 0.0F)
                    constructor = (ReflectionCache.loadClass(
                        c,
                        29 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        128 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val computed = try {
                // Argument order matches the looked-up signature: application context, the Int
                // token, the constant 32, then the constructed object.
                val args = arrayOfNulls<Any>(4)
                args[3] = checkObject
                args[2] = 32
                args[1] = contextToken
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (Drawable.resolveOpacity(0, 0) + 45643).toChar(),
                        27 - KeyEvent.keyCodeFromString(""),
                        AndroidCharacter.getMirror('0').code + 108
                    ) as Class<*>
                    val b = (fieldNameBytes[17] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(24, b.toShort(), (b.toInt() or 0xa).toByte().toInt(), methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            TextUtils.indexOf("", '0') + 34,
                            354 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                    )
                    // Cached so later attaches skip the class load and the name building.
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign chains again shift the base values by at most one.
            val holder = ReflectionCache.loadClass(
                ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 45643).toChar(),
                28 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 156
            ) as Class<*>
            val bytes = fieldNameBytes
            val b = bytes[14]
            val b1 = (bytes[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), b.toShort(), b1.toInt(), fieldName)
            // Stores the freshly computed array in the field the fast path reads. Both use the
            // same name-building arguments.
            holder.getField(fieldName[0] as String).set(null, computed)
            // Reads the time after the computation, so the validity window starts when the new
            // array is stored.
            val refreshed = try {
                val i = (ViewConfiguration.getEdgeSlop() shr 16) + 34327
                val className = arrayOfNulls<Any>(1)
                decodeChars(i, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val i1 = 40124 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(i1, charArrayOf(), methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                (AndroidCharacter.getMirror('0').code + 45595).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                156 - View.MeasureSpec.getMode(0)
            ) as Class<*>
            val bytes1 = fieldNameBytes
            val b2 = (bytes1[17] + 1).toByte()
            val b3 = (bytes1[8] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(b2.toInt(), (b2.toInt() or 0x20).toByte().toShort(), b3.toInt(), stampName)
            // Writing the new stamp lets a later attach within 1909 units take the fast path.
            stampHolder.getField(stampName[0] as String).set(null, refreshed)
            values = computed
        }
        // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of
        // an IntArray. A null array from either path throws here.
        val expected = (values!![1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // Only a mismatch creates a MismatchReport, with the actual value, the expected value
            // and 2. Equal values return without any further step.
            MismatchReport(actual, expected, 2)
        }
    }

    /**
     * Copies every forwarded extra into the result intent before branching, so both outcomes
     * receive the same data.
     */
    private fun applyStatus(response: ResponseUpdate<FundingResponse>) {
        Intent(
            this,
            FundingResultActivity::class.java
        ).let {
            it.putExtra("loan_rate_model", loanRateModel)
            it.putExtra("loan_detail", loanDetail)
            it.putExtra("funding_response", fundingResponse)
            it.putExtra("tracking_property", trackingProperties)
            when (response) {
                is ResponseUpdate.Success -> {
                    // tracking_status tells the result screen which outcome occurred. finish
                    // removes this loading page from the back stack.
                    startActivity(it.apply { putExtra("tracking_status", true) })
                    finish()
                }

                is ResponseUpdate.Error -> {
                    startActivity(it.apply { putExtra("tracking_status", false) })
                    finish()
                }

                else -> Unit
            }
        }
    }

    companion object {
        @JvmField
        val decodeFlags: Int = 0

        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 138

        @JvmField
        val fieldNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameSeed: Int = 214

        private var reflectionNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val reflectionNameSeed: Int = 73

        /**
         * Combined with a fixed constant by XOR to form the mask applied to every transformed
         * value in decodeChars.
         */
        private var charKey: Long = -2484761857257421369L

        // Decodes a string from chars through reflectively loaded transform and step helpers.
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the key and the running index. It is passed twice to each
            // helper, as both of the helper's Object parameters.
            val state = DecodeState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop never increments index itself. It relies on the step helper to advance
            // state.index, or it would not end.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The transform helper is resolved once and cached under this key, with a
                    // signature of int, Object, Object.
                    var method = ReflectionCache.cache.get(243225491)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            View.MeasureSpec.getSize(0) + 34,
                            View.getDefaultSize(0, 0) + 667
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        // With a first argument of 0, decodeMethodName builds a one-character
                        // name. The two lookups in this method differ only in the value argument.
                        decodeMethodName(b.toInt(), b1, b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(243225491, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed value is XOR-masked before being stored at the position read
                // before the call.
                values[position] = value xor (charKey xor -0x41c95c91e5f32ca6L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same cache key is used in both loops, so the second loop reuses the step
                    // method resolved in the first.
                    var method = ReflectionCache.cache.get(72340780)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (KeyEvent.keyCodeFromString("") + 24407).toChar(),
                            Color.blue(0) + 4,
                            TextUtils.getOffsetBefore("", 0) + 814
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(72340780, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: it turns each stored Long into a character and again advances the index
            // through the step helper.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each masked value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(72340780)
                    if (method == null) {
                        val c = (24407 - (Process.myPid() shr 22)).toChar()
                        val i = 52 - AndroidCharacter.getMirror('0').code
                        val length1 = PointF.length(0.0F, 0.0F)
                        val owner = ReflectionCache.loadClass(
                            c,
                            i,
                            814 - (if (length1 > 0.0F) 1 else if (length1 == 0.0F) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(72340780, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], the same convention every decoder here uses.
            out[0] = String(result)
        }

        // Builds a string by accumulating byte deltas from fieldNameBytes.
        private fun decodeFieldName(lengthShift: Int, valueShift: Short, startShift: Int, out: Array<Any?>) {
            val source = fieldNameBytes
            // Starts from 114 minus valueShift, and the first byte is written before any source
            // byte is read.
            var value = 114 - valueShift
            var index = 33 - startShift * 3
            // For example, lengthShift 24 gives a 4-byte name; startShift 0 starts at index 33, so
            // the first delta read is at index 34.
            val length = 28 - lengthShift
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running sum past 127 wraps around.
                bytes[position] = value.toByte()
                // Stops after writing the last slot. lengthShift must keep the length at 1 or
                // more, or the first write fails.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += source[index]
            }
        }

        // Builds a string by accumulating byte deltas from reflectionNameBytes.
        private fun decodeReflectionName(lengthShift: Int, indexShift: Byte, valueShift: Short, out: Array<Any?>) {
            // Starts reading at indexShift times 15 plus 4. Each new byte adds that source byte
            // plus 2 to the previous value.
            var index = indexShift * 15 + 4
            // For example, lengthShift 2 gives 10 bytes. Values above 5 make the length zero or
            // negative, and the array creation or first write fails.
            val length = 16 - lengthShift * 3
            val source = reflectionNameBytes
            var value = valueShift + 105
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index++ + value + 2
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                index++
                value = value + b + 2
            }
        }

        // Builds a string by accumulating byte deltas from methodNameBytes.
        private fun decodeMethodName(lengthShift: Int, indexShift: Byte, valueShift: Int, out: Array<Any?>) {
            // Starts from valueShift times 9 plus 107. The length is lengthShift times 4 plus 1,
            // and reading begins at 4 minus indexShift times 2.
            var value = valueShift * 9 + 107
            val length = lengthShift * 4 + 1
            var index = 4 - indexShift * 2
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                val start = index
                position = 0
                index++
                value = length + start
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // With lengthShift 0 the length is 1, so only the starting value is written and
                // methodNameBytes is never read.
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                index++
                value += b
            }
        }
    }
}
