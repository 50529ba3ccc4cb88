/*
 * Hosts a data-bound banking transaction screen whose view model comes from Koin and whose layout
 * is inflated in onSetupDataBinding. Before the activity is created, attachBaseContext runs a
 * check. If a stamp kept in a static field of a reflectively loaded holder class is still fresh,
 * it reuses an array held in another static field of that holder. If not, it builds the array
 * through a reflected static call and stores both the array and a new stamp. It then compares the
 * first int of the array's two IntArray slots. The companion's private decoders rebuild the class,
 * method and field names these lookups need from key bytes and numeric arguments, and resolved
 * Method and Constructor objects are kept in ReflectionCache.cache under fixed integer keys so
 * later calls skip the lookup.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityTrxBankingBinding
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import runtime.DecodeState
import app.IntegrityViolation as IntegrityMismatch
import app.ReflectionCache
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.math.sign

class BankingTrxActivity : BaseActivityVM<BankingViewModel>() {
    /**
     * Resolved lazily by Koin's viewModel delegate on first access, so getVM hands the base class
     * the same instance each time.
     */
    private val viewModel: BankingViewModel by viewModel()
    /**
     * Assigned only in onSetupDataBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTrxBankingBinding

    override fun getLayoutId(): Int = R.layout.activity_trx_banking

    override fun getVM(): BankingViewModel = viewModel

    /**
     * Inflates the layout from getLayoutId through DataBindingUtil, which also sets it as the
     * content view, then reports true to the base class.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
    }

    // Reuses the stored check data while its timestamp is recent, otherwise recomputes and stores it,
    // then compares the two values it holds.
    public override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so inherited context-dependent calls made during the
        // check see it.
        super.attachBaseContext(context)
        val checkData: Array<*>
        // Any exception while reading the stamp or calling the time method is replaced by a bare
        // RuntimeException, which discards the original cause.
        val cacheValid = try {
            // Each holder lookup passes ReflectionCache.loadClass three arguments built from
            // constants and platform calls, and casts the result to Class.
            val holder = ReflectionCache.loadClass(
                (45643 - TextUtils.getOffsetAfter("", 0)).toChar(),
                KeyEvent.normalizeMetaState(0) + 27,
                156 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            // These decoder arguments (key[17] - 1, that value OR 9, key[17] - 1) match the stamp
            // write at the end of the rebuild branch, so the stamp is read from the field it was
            // written to.
            val b = (fieldKey[17] - 1).toByte()
            val b1 = (fieldKey[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldKeyString(b, (b.toInt() or 9).toByte(), b1, fieldName)
            val stored = holder.getField(fieldName[0] as String).getLong(null)
            // A stored value of -1 counts as no stamp and forces a rebuild.
            if (stored == -1L) {
                false
            } else {
                // The stamp stays fresh while stored + 1977 is at least the current value; for
                // example, a stored value of 10000 gives 11977, which is valid while now is 11977
                // or less.
                val expiry = stored + 1977L
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val classBase = 175 - elapsedRealtimeNanos.sign
                val classShift = 10 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val classLength = 22 - TextUtils.indexOf("", "", 0, 0)
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                // Every decoder returns its string in element 0 of a one-element array used as an
                // out-parameter.
                decodeCharString(classBase, classShift, false, classLength, classChars, className)
                val clock = Class.forName(className[0] as String)
                val methodBase = 178 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val methodShift = KeyEvent.getDeadChar(0, 0) + 13
                val methodLength = TextUtils.getTrimmedLength("") + 15
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodBase, methodShift, true, methodLength, methodChars, methodName)
                // The decoded method is invoked as a static no-argument method and cast to Long;
                // any other return type throws, and the catch turns that into a RuntimeException.
                val now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                expiry >= now
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // With a fresh stamp the stored array is reused, and none of the rebuild calls run.
        if (cacheValid) {
            val c = (45643 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val holder = ReflectionCache.loadClass(
                c,
                26 - packedPositionForChild.sign,
                156 - (Process.myTid() shr 22)
            ) as Class<*>
            // The argument pattern key[11], key[17] - 1, -key[14] is the same one used for the
            // write in the rebuild branch, so the cached array is read from the field where it was
            // stored.
            val key = fieldKey
            val b = key[11]
            val b1 = (key[17] - 1).toByte()
            val b2 = (-key[14]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldKeyString(b, b1, b2, fieldName)
            checkData = holder.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            // With a null context the method returns at once, skipping both the rebuild and the
            // final comparison.
            val applicationContext = context?.applicationContext ?: return
            // Computes an Int by calling a reflected static method with this activity as its
            // single Any argument.
            val checkCode = try {
                val args = arrayOf<Any?>(this)
                val b = (classKey[5] + 1).toByte()
                val b1 = b
                val className = arrayOfNulls<Any>(1)
                decodeClassKeyString(b, b1.toShort(), b1.toInt(), className)
                val helper = Class.forName(className[0] as String)
                val b2 = (-classKey[5]).toByte()
                val b3 = (-classKey[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassKeyString(b2, (b2 - 1).toByte().toShort(), b3.toInt(), methodName)
                helper.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException so the reflected method's own exception
                // propagates; when there is no cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
            // Creates an instance of a reflectively loaded class through its int constructor with
            // argument 533490340, caching the Constructor under key 1615633209.
            val checkArgument = try {
                val args = arrayOf<Any?>(533490340)
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    constructor = (ReflectionCache.loadClass(
                        (1 - zoomControlsTimeout.sign).toChar(),
                        28 - packedPositionForGroup.sign,
                        128 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Calls a static method taking Context, int, int and a loaded type, passing the
            // application context, checkCode, 32 and checkArgument; the result must be an Array.
            checkData = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checkArgument
                args[2] = 32
                args[1] = checkCode
                args[0] = applicationContext
                // The Method is cached under 1728820907, so only the first call pays for loading
                // the class and decoding the name.
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val c = (TextUtils.indexOf("", "") + 45643).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val holder = ReflectionCache.loadClass(
                        c,
                        28 - elapsedRealtime.sign,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 155
                    ) as Class<*>
                    // Unlike the other field-key decodes, these arguments come from bit masks of
                    // fieldKeyMask rather than from fieldKey entries.
                    val b = (fieldKeyMask and 0x20).toByte()
                    val b1 = (fieldKeyMask and 0xb).toByte()
                    val b2 = (fieldKeyMask and 0x18).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldKeyString(b, b1, b2, methodName)
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            33 - (ViewConfiguration.getTapTimeout() shr 16),
                            Process.getGidForName("") + 307
                        ) as Class<*>
                    )
                    ReflectionCache.cache[1728820907] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val c = (45643 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val offset = 26 - TextUtils.indexOf("", '0')
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = ReflectionCache.loadClass(
                c,
                offset,
                157 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val key = fieldKey
            val b = key[11]
            val b1 = (key[17] - 1).toByte()
            val b2 = (-key[14]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldKeyString(b, b1, b2, fieldName)
            // Stores the new array in the same static field that the fresh-stamp branch reads.
            holder.getField(fieldName[0] as String).set(null, checkData)
            // The new stamp comes from a reflected static no-argument method returning Long, as in
            // the freshness check, and failures again become a bare RuntimeException.
            val now = try {
                val classBase = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 174
                val classShift = 9 - KeyEvent.getModifierMetaStateMask().toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val classLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeCharString(classBase, classShift, false, classLength, classChars, className)
                val clock = Class.forName(className[0] as String)
                val methodBase = (ViewConfiguration.getFadingEdgeLength() shr 16) + 178
                val methodShift = 13 - Color.green(0)
                val methodLength = 15 - TextUtils.getCapsMode("", 0, 0)
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodBase, methodShift, true, methodLength, methodChars, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                (KeyEvent.normalizeMetaState(0) + 45643).toChar(),
                27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 156
            ) as Class<*>
            val stampKey = fieldKey
            val b3 = (stampKey[17] - 1).toByte()
            val b4 = (stampKey[17] - 1).toByte()
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeFieldKeyString(b3, (b3.toInt() or 9).toByte(), b4, stampFieldName)
            // Written after the array, so an exception earlier in this branch leaves the old stamp
            // in place. Once set, an attach within 1977 units reuses checkData.
            stampHolder.getField(stampFieldName[0] as String).set(null, now)
        }
        // Slot 1 holds the expected value and slot 0 the actual one; each must be a non-empty
        // IntArray, or the cast or the index throws.
        val expected = (checkData[1] as IntArray)[0]
        val actual = (checkData[0] as IntArray)[0]
        if (actual != expected) {
            // The mismatch is handed to IntegrityViolation with both values and the code 2.
            IntegrityMismatch(actual, expected, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    companion object {
        @JvmField
        val keyOffset: Int = 0

        @JvmField
        val methodKey: ByteArray = byteArrayOf()

        @JvmField
        val methodKeySeed: Int = 234

        @JvmField
        val fieldKey: ByteArray = byteArrayOf()

        @JvmField
        val fieldKeyMask: Int = 254

        private var classKey: ByteArray = byteArrayOf()

        @JvmField
        val classKeySeed: Int = 162

        /**
         * Passed as the second int argument to the reflected per-character method in
         * decodeCharString.
         */
        private var charXorKey: Int = -655808829

        // Decodes an obfuscated name from the given chars, optionally rotating and reversing the result.
        private fun decodeCharString(
            base: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index, the current char and the rotation amount. After
            // each character it is passed as both arguments to a reflected step method, and the
            // loop never increments state.index itself, so progress depends on that call.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each source char is offset by base, then replaced by the char returned from the
                // reflected method, which receives the char code and charXorKey.
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = charXorKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Resolved once and cached under -3010020; its name comes from
                    // decodeMethodKeyString.
                    var method = ReflectionCache.cache[-3010020]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 45643).toChar(),
                            27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            156 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodKeyString(b.toInt(), b1.toInt(), b1, methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-3010020] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[-1418707467]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (22255 - packedPositionForGroup.sign).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23,
                            ViewConfiguration.getFadingEdgeLength() shr 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1418707467] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal happens after rotation; here too the index moves only through the reflected
            // step call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache[-1418707467]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c = (22254 - packedPositionForChild.sign).toChar()
                            val offset = Color.rgb(0, 0, 0) + 16777239
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                c,
                                offset,
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[-1418707467] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final chars become the result string in out[0].
            out[0] = String(chars)
        }

        // Decodes an obfuscated name from the field key bytes.
        private fun decodeFieldKeyString(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            val key = fieldKey
            // The start index, first byte and length are linear in the arguments; b = 0, b1 = 1
            // and b2 = 20 give index 30, value 82 and length 8.
            var index = 33 - b1 * 3
            var value = b + 82
            val length = 28 - b2
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (key == null) {
                value = -value + last
                position = -1
            }
            // Each later byte equals the previous value minus the next key byte, with index
            // incremented before the read. The length must be at least 1, because the first byte
            // is stored before the end check.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Bytes map one-to-one to chars through ISO-8859-1, so any byte value gives a
                    // single character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -key[index] + value
            }
        }

        // Decodes an obfuscated name from the class key bytes.
        private fun decodeClassKeyString(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            val key = classKey
            // index = 19 - 15i, length = 2s + 16 and the first value = 106 - b; b = 2, s = 0 and i
            // = 1 give index 4, length 16 and value 104.
            var index = 19 - i * 15
            val length = s * 2 + 16
            var value = 106 - b
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                value = index + last + 2
                position = 0
                index++
            } else {
                position = 0
            }
            // Each next byte adds key[index] + 2 to the previous value, reading key[index] before
            // incrementing index. This is the reverse order from decodeFieldKeyString, and with i
            // = 1 the first read is key[4].
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + key[index] + 2
                index++
            }
        }

        // Decodes an obfuscated name from the method key bytes.
        private fun decodeMethodKeyString(i: Int, i1: Int, b: Byte, out: Array<Any?>) {
            // value = 4 * i1 + 112, index = 3 - 2i and length = 1 - 3b; the length exceeds 1 only
            // for negative b, for example b = -2 gives length 7.
            var value = i1 * 4 + 112
            val key = methodKey
            var index = 3 - i * 2
            val length = 1 - b * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            // Each later byte subtracts the next key byte from the previous value; index is
            // incremented before the read, as in decodeFieldKeyString.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = -key[index] + value
            }
        }
    }
}
