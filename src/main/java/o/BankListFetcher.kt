/*
 * Fetches the bank list through the scope's NewHopeApiService, with a runtime integrity check run
 * first on each invoke. invoke compares a stamp held in a static field with a value from a
 * reflected clock method to decide whether the cached check result is still fresh. When it is
 * stale, invoke gets an application Context, computes an Int from this instance, runs the
 * reflected check, and writes both the result and the current clock value back into static fields.
 * If the two IntArrays in the result agree, a new instance from create runs invokeSuspend, which
 * starts getListBank and either suspends or returns its Response. The companion holds byte tables
 * and decoders that rebuild the reflected class, method and field names at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import common.BaseResponse

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.api.NewHopeApiService
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import retrofit2.Response

/**
 * Suspend block that requests the bank list. Every start first runs a runtime integrity check
 * whose result is cached through reflection.
 */
internal class BankListFetcher(
    private val `$this_apiRequest`: ApiRequestScope,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Response<BaseResponse<List<Bank>>>>, Any?> {

    /**
     * Coroutine state: 0 before the request starts and 1 once getListBank has been started; any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Two-state machine: the first pass starts the request, and a resume after suspension only
     * unwraps the result, so getListBank is called at most once per instance.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any?
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after suspension: result holds the Response, or getOrThrow rethrows the
            // failure getListBank ended with.
            outcome = result.getOrThrow()
        } else {
            // If the coroutine was started with a failed result, this rethrows it before any
            // request is made.
            result.getOrThrow()
            val service: NewHopeApiService = `$this_apiRequest`.service
            // label is set before the call so that, if getListBank suspends, the resume goes to
            // the state-1 branch instead of starting a second request.
            label = 1
            val call: suspend () -> Response<BaseResponse<List<Bank>>> = service::getListBank
            // Runs the suspend reference with this as its continuation. It returns either the
            // Response directly or COROUTINE_SUSPENDED, in which case the Response later arrives
            // through invokeSuspend.
            outcome = call.startCoroutineUninterceptedOrReturn(this as Continuation<Response<BaseResponse<List<Bank>>>>)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Runs the integrity check, refreshing it if needed, before the request starts. A mismatch in
     * the check result ends in an exception, so the request only runs when the check passes or no
     * Context is available.
     */
    override fun invoke(completion: Continuation<Response<BaseResponse<List<Bank>>>>): Any? {
        val checkResult: Array<*>
        // The cached check result is reused unless its timestamp is unset or has expired
        val needsRefresh: Boolean = try {
            val stampChar = (50488 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val stampLength = 42 - ExpandableListView.getPackedPositionType(0L)
            val timeoutSign = ViewConfiguration.getGlobalActionKeyTimeout().sign
            val stampClass = ReflectionCache.loadClass(stampChar, stampLength, timeoutSign + 85) as Class<*>
            val lengthSeed = (fieldNameTable[11] + 1).toByte()
            val valueSeed = fieldNameTable[11]
            val stampName = arrayOfNulls<Any>(1)
            // These decode arguments match the write at 213 (length seed table[11] + 1, its
            // negation, and table[11]), so the read and the write use one field.
            decodeFieldName(lengthSeed.toInt(), (-lengthSeed).toByte().toShort(), valueSeed.toShort(), stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 is treated as never written and forces a new check.
            if (stamp == -1L) {
                true
            } else {
                // The cached result counts as stale once the clock value is more than 2007 past
                // the stamp. For example, stamp 10000 gives expiry 12007: a clock value of 12008
                // forces a refresh, but 12007 does not.
                val expiry = stamp + 2007L
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(), View.resolveSizeAndState(0, 0, 0), charArrayOf(),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(), 1387258684 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(),
                    (View.resolveSize(0, 0) + 64309).toChar(), charArrayOf(), clockMethodName
                )
                expiry < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock is rethrown as a bare
            // RuntimeException with no cause or message.
            throw RuntimeException()
        }

        // Fresh cache: the stored array is reused, and the context lookup, hash call and check
        // call are skipped.
        if (!needsRefresh) {
            val cacheClass = ReflectionCache.loadClass(
                (50487 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                42 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 86
            ) as Class<*>
            val table = fieldNameTable
            val lengthSeed = table[11]
            val positionSeed = table[9]
            val cacheName = arrayOfNulls<Any>(1)
            // These decode arguments match the ones at 186, so this reads the same field the
            // refresh path writes.
            decodeFieldName(lengthSeed.toInt(), positionSeed.toShort(), (positionSeed - 5).toByte().toShort(), cacheName)
            checkResult = cacheClass.getField(cacheName[0] as String).get(null) as Array<*>
        } else {
            val providerName = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(),
                (55345 - Color.argb(0, 0, 0, 0)).toChar(), charArrayOf(), providerName
            )
            val providerClass = Class.forName(providerName[0] as String)
            val pointLength = PointF.length(0.0f, 0.0f)
            val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
            val getterName = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), lengthSign, charArrayOf(),
                (52902 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), charArrayOf(), getterName
            )
            // A static no-argument getter, resolved by a decrypted name, supplies the Context. Its
            // applicationContext is used when the getter returns one.
            var context = providerClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context == null) {
                // Without a Context the check is skipped and the request starts at once. Nothing
                // is cached in this case, so the next invoke tries the check again.
                return (create(completion) as BankListFetcher).invokeSuspend(Result.success(Unit))
            }

            // A reflected static method that takes one Object is passed this instance and returns
            // the Int that goes to the check as its second argument.
            val hash: Int = try {
                val args = arrayOf<Any?>(this)
                val classLengthSeed = reflectNameTable[2]
                val classValueSeed = reflectNameTable[25]
                val hashClassName = arrayOfNulls<Any>(1)
                decodeReflectName(classLengthSeed, classValueSeed, classValueSeed, hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val methodLengthSeed = reflectNameTable[2]
                val methodPositionSeed = reflectNameTable[31]
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeReflectName(methodLengthSeed, methodLengthSeed, methodPositionSeed, hashMethodName)
                hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions. Rethrowing the cause brings out the
                // exception the target method actually threw, and the wrapper itself is thrown
                // only when it has no cause.
                throw e.cause ?: e
            }

            checkResult = try {
                val args = arrayOfNulls<Any>(3)
                // The argument order is Context, hash, then the constant 4, matching the parameter
                // types built at 169 to 171: a type named from reflectNameTable, int and int.
                args[2] = 4
                args[1] = hash
                args[0] = context
                val classValueSeed = checkNameTable[16]
                val classLengthSeed = checkNameTable[14]
                val checkClassName = arrayOfNulls<Any>(1)
                decodeCheckName(classValueSeed.toShort(), classLengthSeed, (-classLengthSeed).toByte(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodValueSeed = checkNameTable[16]
                val methodPositionSeed = checkNameTable[36]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeCheckName(methodValueSeed.toShort(), methodValueSeed, methodPositionSeed, checkMethodName)
                val methodName = checkMethodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeLengthSeed = reflectNameTable[25]
                val typeValueSeed = reflectNameTable[32]
                val typeName = arrayOfNulls<Any>(1)
                decodeReflectName(typeLengthSeed, typeValueSeed, 37.toByte(), typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                // Later code reads elements 0 and 1 of this array as IntArray, so the check must
                // return at least two IntArrays.
                checkClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val cacheChar = (50487 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val timeoutSign = ViewConfiguration.getGlobalActionKeyTimeout().sign
            val cacheClass = ReflectionCache.loadClass(
                cacheChar, timeoutSign + 41, 85 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>
            val table = fieldNameTable
            val lengthSeed = table[11]
            val positionSeed = table[9]
            val cacheName = arrayOfNulls<Any>(1)
            decodeFieldName(lengthSeed.toInt(), positionSeed.toShort(), (positionSeed - 5).toByte().toShort(), cacheName)
            // The new result is stored before the stamp is written at 214. If a later step throws,
            // the stamp keeps its old value.
            cacheClass.getField(cacheName[0] as String).set(null, checkResult)

            // The clock is read again here so the stamp records the time after the check finished,
            // not before it.
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(),
                    Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(), 1387258684 - View.combineMeasuredStates(0, 0), charArrayOf(),
                    (64309 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), charArrayOf(), clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As at 96, clock failures are rethrown as a RuntimeException with no cause.
                throw RuntimeException()
            }
            val stampChar = (50487 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val stampLength = TextUtils.indexOf("", "", 0) + 42
            val childSign = ExpandableListView.getPackedPositionForChild(0, 0).sign
            val stampClass = ReflectionCache.loadClass(stampChar, stampLength, childSign + 87) as Class<*>
            val stampTable = fieldNameTable
            val stampLengthSeed = (stampTable[11] + 1).toByte()
            val stampValueSeed = stampTable[11]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampLengthSeed.toInt(), (-stampLengthSeed).toByte().toShort(), stampValueSeed.toShort(), stampName)
            // Writing the stamp marks the result stored at 187 as fresh, so invoke calls within
            // the next 2007 clock units take the cached path.
            stampClass.getField(stampName[0] as String).set(null, now)
        }

        // Only the first element of each IntArray is compared. Equal values let the request go
        // ahead.
        val secondValue = (checkResult[1] as IntArray)[0]
        val firstValue = (checkResult[0] as IntArray)[0]
        if (firstValue != secondValue) {
            // The list collects the results of two reflected static methods, each called with the
            // whole check array as its single Object[] argument.
            val list: MutableList<Any?> = ArrayList()
            val readResult: Any? = try {
                val args = arrayOf<Any?>(checkResult)
                // The resolved Method is stored in ReflectionCache.filterDialog under this key,
                // and later calls reuse it instead of looking up the class again.
                var method: Any? = ReflectionCache.filterDialog[268180029]
                if (method == null) {
                    val readerChar = (24175 - Color.alpha(0)).toChar()
                    val readerLength = ExpandableListView.getPackedPositionChild(0L) + 43
                    val groupSign = ExpandableListView.getPackedPositionForGroup(0).sign
                    method = (ReflectionCache.loadClass(readerChar, readerLength, groupSign + 1147) as Class<*>)
                        .getMethod("read", Array<Any>::class.java)
                    ReflectionCache.filterDialog[268180029] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result of read is added first, so it takes index 0 in the list.
            list.add(readResult)
            val interfaceResult: Any? = try {
                val args = arrayOf<Any?>(checkResult)
                // A separate cache key is used because asInterface comes from its own loaded class
                // lookup.
                var method: Any? = ReflectionCache.filterDialog[-62645080]
                if (method == null) {
                    val cpuSign = Process.getElapsedCpuTime().sign
                    method = (ReflectionCache.loadClass(
                        (cpuSign + 24174).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 42,
                        1147 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ReflectionCache.filterDialog[-62645080] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(interfaceResult)
            // Built from the first value, the second value, the constant 8 and the list, in that
            // order.
            IntegrityViolation(firstValue, secondValue, 8, list)
            // With firstValue 3, the array has size 3 and index 2 is set. If firstValue is 0,
            // flags[-1] throws at 257. If firstValue is negative, IntArray throws
            // NegativeArraySizeException here.
            val flags = IntArray(firstValue)
            val lastIndex = firstValue - 1
            flags[lastIndex] = 1
            // The index always evaluates to -1, so this throws
            Toast.makeText(null, flags[firstValue * lastIndex % 2 - 1], 1).show()
        }
        // A new instance from create, not this one, runs the request, so the label of the object
        // invoke was called on stays 0.
        return (create(completion) as BankListFetcher).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each continuation gets its own BankListFetcher that shares the same ApiRequestScope, so
     * every state machine starts at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val scope = `$this_apiRequest`
        return BankListFetcher(scope, completion as Continuation<Any?>)
    }

    companion object {
        @JvmField
        val methodNameTable = byteArrayOf()

        /**
         * decryptString masks this key with 7, 6 and 5, which gives 7, 6 and 5 as the value seeds
         * for the three decodeMethodName calls there, so each call yields a different name.
         */
        @JvmField
        val methodNameKey = 223

        @JvmField
        val checkNameTable = byteArrayOf()

        @JvmField
        val checkNameKey = 84

        @JvmField
        val fieldNameTable = byteArrayOf()

        @JvmField
        val fieldNameKey = 12

        /**
         * Read by decodeReflectName; its bytes at indices 2, 25, 31 and 32 also serve as seeds in
         * invoke.
         */
        private var reflectNameTable = byteArrayOf()

        @JvmField
        val reflectNameKey = 30

        /**
         * decryptString XORs each of these three values with CIPHER_MASK and folds the result into
         * every output char.
         */
        private var cipherKey = -5934208860306265076L
        private var cipherChar = '\u1cfa'
        private var cipherInt = 12459258

        // 0xead451aa00be1cfa as a signed long
        private const val CIPHER_MASK = -0x152bae55ff41e306L

        /** Decrypts [data] with the given key material; the result is stored in `out[0]`. */
        private fun decryptString(key: CharArray, offset: Int, seed: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // The key and seed arrays are copied so the caller's arrays are never changed while
            // the loop rewrites elements.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // Before the loop, the mask argument alters only the first key char and the offset
            // argument alters only the third seed char.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Each step asks two reflected methods for a seed index and a key index, advances the
            // state, mixes in a new seed char, and then produces one output char.
            while (state.index < dataLength) {
                val seedIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.filterDialog[1567309722]
                    if (method == null) {
                        val indexClass = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 31213).toChar(),
                            View.MeasureSpec.getSize(0) + 4,
                            View.combineMeasuredStates(0, 0) + 565
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0.toByte(), methodName)
                        method = indexClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.filterDialog[1567309722] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index chosen here picks both the key char used for mixing at 379 and the
                // slots rewritten at 405 and 406.
                val keyIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.filterDialog[1241327779]
                    if (method == null) {
                        val indexChar = (TextUtils.lastIndexOf("", '0') + 39723).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        val indexClass = ReflectionCache.loadClass(
                            indexChar, 5 - volumeSign, 782 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName((methodNameKey and 7).toByte().toInt(), 0, 0.toByte(), methodName)
                        method = indexClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.filterDialog[1241327779] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char comes from position index % 4, so index 5 uses keyCopy[1]; each
                // char code is multiplied by 32718.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                // This call only advances the state; its return value is discarded, and the code
                // later reads state.value.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var method: Any? = ReflectionCache.filterDialog[-1689889419]
                    if (method == null) {
                        val stepChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val stepClass = ReflectionCache.loadClass(
                            stepChar, 15 - degreesSign, Process.getGidForName("") + 551
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName((methodNameKey and 6).toByte().toInt(), 0, 0.toByte(), methodName)
                        method = stepClass.getMethod(
                            methodName[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.filterDialog[-1689889419] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = keyCopy[keyIndex].code * 32718
                val mixedSeedChar = seedCopy[seedIndex]
                // A two-int reflected method combines the scaled key char with the seed char to
                // produce the replacement seed char.
                val nextChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedSeedChar.code
                    args[0] = mixedProduct
                    var method: Any? = ReflectionCache.filterDialog[140504073]
                    if (method == null) {
                        val mixClass = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 52012).toChar(),
                            22 - Color.blue(0),
                            512 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val valueSeed = (methodNameKey and 5).toByte()
                        val positionSeed = (valueSeed - 5).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(valueSeed.toInt(), positionSeed.toInt(), positionSeed, methodName)
                        method = mixClass.getMethod(
                            methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.filterDialog[140504073] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated before the output char is computed, so each output char
                // uses the key char just taken from the state.
                seedCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output is the updated key char XOR the data char XOR the three masked
                // constants, cut to 16 bits by toInt().toChar().
                result[position] = (keyCopy[keyIndex].code.toLong() xor dataChar.code.toLong()
                        xor (cipherKey xor CIPHER_MASK)
                        xor (cipherInt.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is returned through out[0], the same out-array pattern all four decoders
            // use.
            out[0] = String(result)
        }

        /** Decodes a name from [fieldNameTable] into `out[0]`. */
        private fun decodeFieldName(lengthSeed: Int, positionSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val table: ByteArray? = fieldNameTable
            // With valueSeed 0 the first byte is 97; valueSeed 1 gives 119.
            var value = valueSeed * 22 + 97
            var position = positionSeed + 4
            // The name length grows in steps of three: lengthSeed 0 gives 5 bytes and lengthSeed 2
            // gives 11.
            val length = lengthSeed * 3 + 5
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position + value - 5
            } else {
                index = 0
            }
            while (true) {
                // position advances before each byte is written, so byte k (k ≥ 1) equals byte k-1
                // plus table[positionSeed + 4 + k] minus 5.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table!![position] - 5
            }
        }

        /** Decodes a name from [reflectNameTable] into `out[0]`. */
        private fun decodeReflectName(lengthSeed: Byte, valueSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
            // The length shrinks by 7 for each unit of lengthSeed: seed 0 gives 23 bytes and seed
            // 2 gives 9.
            val length = 23 - lengthSeed * 7
            val table: ByteArray? = reflectNameTable
            var position = 41 - positionSeed
            var value = 106 - valueSeed
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                position++
                value = last + value - 4
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The step is read before position advances, so byte k uses table[41 -
                // positionSeed + k - 1].
                val step = table!![position]
                index++
                position++
                value = value + step - 4
            }
        }

        /** Decodes a name from [checkNameTable] into `out[0]`. */
        private fun decodeCheckName(valueSeed: Short, lengthSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
            var position = positionSeed + 4
            var value = valueSeed * 2 + 97
            val table: ByteArray? = checkNameTable
            // A length seed of 0 gives 11 bytes and a seed of 1 gives 69, so one seed unit changes
            // the length by 58.
            val length = lengthSeed * 58 + 11
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value = value + -last - 1
                index = -1
            } else {
                index = -1
            }
            while (true) {
                // index starts at -1 and is incremented first, so the first byte goes to slot 0
                // while position has already moved to positionSeed + 5.
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeFieldName, each table byte is subtracted, and 1 more is taken away
                // at each step.
                value = value + -table!![position] - 1
            }
        }

        /** Decodes a name from [methodNameTable] into `out[0]`. */
        private fun decodeMethodName(valueSeed: Int, positionSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            var value = valueSeed + 98
            var position = positionSeed * 3 + 4
            // Every shown caller passes lengthSeed 0, which gives length 1. The loop then writes a
            // single byte, valueSeed + 98, and returns before reading the table.
            val length = 1 - lengthSeed * 3
            val table: ByteArray? = methodNameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                position++
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each byte is the previous one minus table[position], starting
                // at positionSeed * 3 + 4.
                val step = table!![position]
                position++
                value += -step
                index = next
            }
        }
    }
}
