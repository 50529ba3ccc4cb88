/*
 * Runs a suspending fetch of a user note through RemoteDataSource.executeCall, after an integrity
 * check that compares two cached int values. invoke builds a fresh instance through create and
 * drives invokeSuspend, which runs the check first and then moves through a two-state label: state
 * 0 starts GetUserNoteCall and may return COROUTINE_SUSPENDED, and state 1 returns the resumed
 * result. The check finds classes, methods and static fields by reflection, using names that the
 * companion's decoders rebuild from its byte tables and cipherKey. Resolved Method objects are
 * kept in ReflectionCache.methods under fixed int keys, and the check's values and timestamp live
 * in static fields, so they persist between calls until the stamp goes stale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine debug metadata, read by coroutine debugging and stack-trace tools, which report the
 * file, line, method and class named here for frames of this lambda.
 */
@DebugMetadata(
    f = "RemoteDataSource.kt",
    l = [304],
    m = "invokeSuspend",
    c = "com.example.data.remote.RemoteDataSource\$getUserNote\$2"
)
/**
 * A one-argument suspend lambda: the only real argument is the caller's continuation, and
 * remoteDataSource is the captured value that every new instance copies over.
 */
class GetUserNoteLambda(
    internal val remoteDataSource: RemoteDataSource,
    continuation: Continuation<in GetUserNoteLambda>?,
) : SuspendLambda(1, continuation as Continuation<Any?>?),
    Function1<Continuation<in ApiResult<ApiResponse<String>>>, Any?> {

    /**
     * Resume point of the state machine: 0 before the network call starts, and 1 once executeCall
     * has been entered; invokeSuspend rejects any other value.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * Makes a new instance with the same remoteDataSource and the given completion, so each
     * invocation starts at label 0 with its own state.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val remoteDataSource = this.remoteDataSource
        return GetUserNoteLambda(
            remoteDataSource,
            completion as Continuation<in GetUserNoteLambda>
        ) as Continuation<Unit>
    }

    /**
     * Always starts from a fresh instance from create and feeds it a successful Unit result, so
     * the first invokeSuspend pass takes the label-0 branch.
     */
    override fun invoke(continuation: Continuation<in ApiResult<ApiResponse<String>>>): Any? {
        return (create(continuation) as GetUserNoteLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs the integrity check on every entry, including resumptions, and only then dispatches on
     * label; if the check throws, the coroutine fails before any call is made.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compares the cached check values; they are rebuilt when the stored timestamp is missing or stale.
        run integrityCheck@{
            // Filled either from the static cache field or from a new reflective lookup; in both
            // cases it holds at least two IntArray entries that are compared below.
            val values: Array<Any?>
            // True when a stored timestamp exists and is recent enough to reuse the cached values
            // without recomputing them.
            val isFresh: Boolean = try {
                // The class holding the timestamp is resolved through ReflectionCache.loadClass
                // from a char and two ints computed from platform calls.
                val stampHolder = ReflectionCache.loadClass(
                    (Color.rgb(0, 0, 0) + 16827704).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42,
                    86 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                // The stamp field name is decoded from fieldNameData[11] and that value plus one;
                // the cache field further down swaps which of the two seeds feeds each parameter.
                val stampIndexSeed = (fieldNameData[11] + 1).toByte()
                val stampValueSeed = fieldNameData[11]
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampIndexSeed, stampIndexSeed.toShort(), stampValueSeed.toInt(), stampName)
                // The stamp is a static long, so getLong is called with a null receiver.
                val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 marks the cache as never filled, so the check must rebuild.
                if (stamp == -1L) {
                    false
                } else {
                    val clockClassLength = Process.getGidForName("") + 23
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptName(clockClassLength, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - KeyEvent.keyCodeFromString("")
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptName(clockMethodLength, intArrayOf(), clockMethodName)
                    // Fresh when the stamp plus 1957 is at least the clock reading; for example, a
                    // stamp of 1000 stays fresh while the clock reads 2957 or less and goes stale
                    // at 2958.
                    stamp + 1957L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any reflective failure turns into a RuntimeException with no message or cause,
                // so the underlying reason is not passed on.
                throw RuntimeException()
            }
            // On a fresh stamp, the values stored by an earlier rebuild are read back from the
            // static cache field.
            if (isFresh) {
                val cacheHolder = ReflectionCache.loadClass(
                    (50487 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    42 - ExpandableListView.getPackedPositionGroup(0L),
                    86 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                val cacheSeed = fieldNameData[11]
                val cacheName = arrayOfNulls<Any>(1)
                decodeFieldName(cacheSeed, cacheSeed.toShort(), (cacheSeed + 1).toByte().toInt(), cacheName)
                // Static field read with a null receiver; the cast assumes the field holds an
                // Object array.
                values = cacheHolder.getField(cacheName[0] as String).get(null) as Array<Any?>
            } else {
                // Rebuild path: get a Context, hash this lambda, look up the values, then store
                // them and a new timestamp.
                val providerClassLength = Color.green(0) + 26
                val providerClassName = arrayOfNulls<Any>(1)
                decryptName(providerClassLength, intArrayOf(), providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val providerMethodLength = KeyEvent.getDeadChar(0, 0) + 18
                val providerMethodName = arrayOfNulls<Any>(1)
                decryptName(providerMethodLength, intArrayOf(), providerMethodName)
                // A static no-argument method found by reflection supplies the Context; the
                // application context is preferred when one is returned.
                var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a Context the whole check is skipped, and execution goes straight on
                    // to the coroutine state machine.
                    return@integrityCheck
                }
                // The hash comes from a static method that takes one Object argument and is passed
                // this lambda instance.
                val hash: Int = try {
                    val hashArgs = arrayOf<Any?>(this)
                    val hasherClassName = arrayOfNulls<Any>(1)
                    decodeReflectName(
                        classNameData[25].toShort(),
                        (-classNameData[32]).toByte().toInt(),
                        classNameData[9],
                        hasherClassName
                    )
                    val hasherClass = Class.forName(hasherClassName[0] as String)
                    val hasherIndexSeed = (-classNameData[31]).toByte()
                    val hasherLengthSeed = classNameData[9]
                    val hasherMethodName = arrayOfNulls<Any>(1)
                    decodeReflectName(
                        hasherIndexSeed.toShort(),
                        (hasherIndexSeed.toInt() and 0x38).toByte().toInt(),
                        hasherLengthSeed,
                        hasherMethodName
                    )
                    hasherClass.getMethod(hasherMethodName[0] as String, Any::class.java).invoke(null, *hashArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, and rethrowing the cause passes the original
                    // exception up.
                    throw e.cause ?: e
                }
                // The lookup method takes a Context and two ints and is called with the context,
                // the hash and 4; it returns the array used for the comparison.
                values = try {
                    val lookupArgs = arrayOfNulls<Any>(3)
                    lookupArgs[2] = 4
                    lookupArgs[1] = hash
                    lookupArgs[0] = context
                    val lookupClassName = arrayOfNulls<Any>(1)
                    decodeEntryName(
                        methodNameData[47].toInt(),
                        (-methodNameData[27]).toByte().toInt(),
                        methodNameData[47].toInt(),
                        lookupClassName
                    )
                    val lookupClass = Class.forName(lookupClassName[0] as String)
                    val lookupMethodName = arrayOfNulls<Any>(1)
                    decodeEntryName(
                        (-methodNameData[27]).toByte().toInt(),
                        methodNameData[47].toInt(),
                        (-methodNameData[27]).toByte().toInt(),
                        lookupMethodName
                    )
                    val lookupName = lookupMethodName[0] as String
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeReflectName(
                        classNameData[3].toShort(),
                        classNameData[25].toInt(),
                        classNameData[25],
                        contextClassName
                    )
                    // The first parameter type is also loaded by name, so getMethod matches the
                    // exact signature (that class, int, int).
                    val parameterTypes = arrayOf<Class<*>>(
                        Class.forName(contextClassName[0] as String),
                        Int::class.java,
                        Int::class.java
                    )
                    lookupClass.getMethod(lookupName, *parameterTypes).invoke(null, *lookupArgs) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new values are written to the same static cache field that the fresh path
                // reads.
                val cacheHolder = ReflectionCache.loadClass(
                    (TextUtils.getOffsetAfter("", 0) + 50488).toChar(),
                    View.combineMeasuredStates(0, 0) + 42,
                    85 - KeyEvent.getModifierMetaStateMask().toByte()
                ) as Class<*>
                val cacheSeed = fieldNameData[11]
                val cacheName = arrayOfNulls<Any>(1)
                decodeFieldName(cacheSeed, cacheSeed.toShort(), (cacheSeed + 1).toByte().toInt(), cacheName)
                // Values are stored before the stamp, so a stamp that is not -1 is never written
                // while the cache is still unset.
                cacheHolder.getField(cacheName[0] as String).set(null, values)
                // The clock is read the same way as in the freshness test, so the stamp and later
                // readings share one time base.
                val now: Long = try {
                    val clockClassLength = -16777194 - Color.rgb(0, 0, 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptName(clockClassLength, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - View.combineMeasuredStates(0, 0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptName(clockMethodLength, intArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClassSeed = (50488 - (Process.myTid() shr 22)).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val stampHolder = ReflectionCache.loadClass(
                    stampClassSeed,
                    43 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    86 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val stampIndexSeed = (fieldNameData[11] + 1).toByte()
                val stampValueSeed = fieldNameData[11]
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampIndexSeed, stampIndexSeed.toShort(), stampValueSeed.toInt(), stampName)
                // Writing the stamp makes later checks take the fresh path for the window tested
                // above.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
            // Element 1 holds the expected int and element 0 the actual int, each as the first
            // slot of an IntArray.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            // Only a mismatch leads to the extra reflective reads and the report below; equal
            // values go straight on to the network call.
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val first: Any? = try {
                    val readArgs = arrayOf<Any?>(values)
                    // Reflected methods are looked up in ReflectionCache.methods by a fixed int
                    // key and resolved only when that key is missing, so later mismatches skip
                    // getMethod.
                    var readMethod = ReflectionCache.methods.get(268180029)
                    if (readMethod == null) {
                        readMethod = (ReflectionCache.loadClass(
                            (24175 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            42 - View.getDefaultSize(0, 0),
                            1147 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectionCache.methods.put(268180029, readMethod)
                    }
                    (readMethod as Method).invoke(null, *readArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The results are added in call order, so details[0] comes from the read method
                // and details[1] from the second lookup.
                details.add(first)
                val second: Any? = try {
                    val readArgs = arrayOf<Any?>(values)
                    // This uses a different cache key from the previous lookup, so the two Method
                    // objects never overwrite each other in the map.
                    var readMethod = ReflectionCache.methods.get(-62645080)
                    if (readMethod == null) {
                        readMethod = (ReflectionCache.loadClass(
                            (24174 - TextUtils.indexOf("", '0', 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 42,
                            1147 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectionCache.methods.put(-62645080, readMethod)
                    }
                    (readMethod as Method).invoke(null, *readArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(second)
                // The report gets the actual value, the expected value, the constant 8 and the two
                // collected details.
                MismatchReport(actual, expected, 8, details)
                val ids = IntArray(actual)
                val lastIndex = actual - 1
                ids[lastIndex] = 1
                Toast.makeText(null, ids[actual * lastIndex % 2 - 1], 1).show()
            }
        }
        // Sentinel that executeCall returns when it suspends instead of finishing at once.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means resume was called on an instance whose first
                // step never ran.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resumption, result holds the outcome of executeCall; a failure is rethrown here
            // so it reaches the caller's continuation.
            result.throwOnFailure()
            outcome = result.getOrNull()
        } else {
            result.throwOnFailure()
            val remoteDataSource = this.remoteDataSource
            val call = GetUserNoteCall(remoteDataSource, null)
            // The label is set before the call, so if it suspends, the next invokeSuspend takes
            // the state-1 branch.
            this.label = 1
            // executeCall gets this lambda as its continuation, so a suspended call later resumes
            // here with the result.
            outcome = RemoteDataSource.executeCall(remoteDataSource, call, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Holds the byte tables and key that the name decoders read, plus their seed constants.
     */
    companion object {
        /**
         * Byte table read by decodeCipherStepName, one entry per output byte after the first.
         */
        @JvmField
        val helperNameData: ByteArray = byteArrayOf()

        @JvmField
        val helperDataSeed: Int = 24

        /**
         * Byte table read by decodeEntryName; entries 27 and 47 also provide the seeds for the
         * lookup class and method names.
         */
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        @JvmField
        val methodDataSeed: Int = 187

        /**
         * Byte table read by decodeFieldName; entry 11 provides the seeds for both static field
         * names used by the check.
         */
        @JvmField
        val fieldNameData: ByteArray = byteArrayOf()

        @JvmField
        val fieldDataSeed: Int = 132

        /**
         * Byte table read by decodeReflectName; entries 3, 9, 25, 31 and 32 provide the seeds for
         * the hasher and Context names.
         */
        private var classNameData: ByteArray = byteArrayOf()

        @JvmField
        val classDataSeed: Int = 182

        /**
         * Key material for decryptName; each entry goes through a reflected int-to-int transform
         * before use, and the rounds index up to entry 17.
         */
        private var cipherKey: IntArray = intArrayOf()

        // Decrypts a name from 32-bit blocks with 16 Feistel-style rounds.
        private fun decryptName(length: Int, input: IntArray, out: Array<Any?>) {
            // CipherState carries the two halves and the block index between the reflected round
            // and advance methods, which get it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            // This first transformed copy only sets keyCount, the size of the round key array.
            var keys = cipherKey
            val keyTransformId = -791971822
            if (keys != null) {
                val count = keys.size
                val transformedKeys = IntArray(count)
                for (i in 0 until count) {
                    val key = keys[i]
                    val transformed: Int = try {
                        val transformArgs = arrayOf<Any?>(key)
                        // Both transform loops use the same cache key, so the second loop reuses
                        // the Method that the first one resolved.
                        var transform = ReflectionCache.methods.get(keyTransformId)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 34728).toChar(),
                                17 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                1012 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(keyTransformId, transform)
                        }
                        (transform as Method).invoke(null, *transformArgs) as Int
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the transform's own exception is
                        // what propagates.
                        throw e.cause ?: e
                    }
                    transformedKeys[i] = transformed
                }
                keys = transformedKeys
            }
            val keyCount = keys.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKey
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val transformedKeys = IntArray(count)
                for (i in 0 until count) {
                    val key = sourceKeys[i]
                    val transformed: Int = try {
                        val transformArgs = arrayOf<Any?>(key)
                        var transform = ReflectionCache.methods.get(keyTransformId)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass(
                                (34728 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                17 - TextUtils.indexOf("", "", 0, 0),
                                View.MeasureSpec.getMode(0) + 1013
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(keyTransformId, transform)
                        }
                        (transform as Method).invoke(null, *transformArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedKeys[i] = transformed
                }
                sourceKeys = transformedKeys
            }
            // The round keys are a transformed copy of cipherKey, so the reorderKeys calls below
            // never touch cipherKey itself.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass uses two input ints as one 64-bit block; state.index moves forward only
            // inside the reflected advance method, so that call is what ends the loop.
            while (state.index < input.size) {
                // Each int is split into a high and a low 16-bit char, and the pairs are joined
                // again into the 32-bit left and right halves.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reorderKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with a round key, derives the new right
                // half from the scrambled left half through a reflected call, then moves the old
                // right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val next: Int = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = state
                        roundArgs[2] = state
                        roundArgs[1] = mixed
                        roundArgs[0] = state
                        // The round method is resolved once and cached under its own key, with a
                        // signature of Object, int, Object and Object.
                        var roundMethod = ReflectionCache.methods.get(1067108058)
                        if (roundMethod == null) {
                            val roundClassSeed = ((ViewConfiguration.getPressedStateDuration() shr 16) + 47057).toChar()
                            val uptime = SystemClock.elapsedRealtime()
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val roundClass = ReflectionCache.loadClass(
                                roundClassSeed,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 28,
                                183 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val roundName = arrayOfNulls<Any>(1)
                            decodeCipherStepName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort(), roundName)
                            roundMethod = roundClass.getMethod(
                                roundName[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1067108058, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *roundArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs with round keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves are split back into four chars with unsigned shifts, so the high char
                // carries no sign bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorderKeys(roundKeys)
                // Each two-int block fills four chars at twice its index; for example, the block
                // at index 2 fills chars 4 through 7, matching the chars array of input.size*2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advanceMethod = ReflectionCache.methods.get(-1605596433)
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            Color.rgb(0, 0, 0) + 16777220,
                            818 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nextSeed = (nameSeed + 1).toByte()
                        val advanceName = arrayOfNulls<Any>(1)
                        decodeCipherStepName(nameSeed.toInt(), nextSeed.toInt(), (nextSeed - 1).toByte().toShort(), advanceName)
                        advanceMethod = advanceClass.getMethod(advanceName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1605596433, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to the requested length, so any trailing chars of the last block
            // are dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a String byte by byte: the first byte is the seeded value, and each later byte is
         * the previous one minus the next table entry minus 5; the String constructor with a zero
         * high byte maps each byte to one char.
         */
        private fun decodeFieldName(indexSeed: Byte, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // For example, a lengthSeed of 2 gives 2*3+5 = 11 bytes, and a valueSeed of 1 starts
            // at 1*22+97 = 119.
            val length = lengthSeed * 3 + 5
            var value = valueSeed * 22 + 97
            // The index is incremented before the first table read, so an indexSeed of 1 starts at
            // 10-7 = 3 and reads table entry 4 first.
            var index = 10 - indexSeed * 7
            val data = fieldNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                value = last + -index - 5
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                val next = pos + 1
                // The last byte is written before this test, so exactly length bytes are filled
                // and the table is read length-1 times.
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + -data[index] - 5
                pos = next
            }
        }

        /**
         * Same byte-chain scheme with classNameData: the seeded first byte, then each later byte
         * is the previous one minus the table entry minus 4.
         */
        private fun decodeReflectName(indexSeed: Short, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val data = classNameData
            var value = valueSeed + 97
            // For example, a lengthSeed of 2 gives 23-14 = 9 bytes, and an indexSeed of 5 starts
            // the reads at entry 36.
            val length = 23 - lengthSeed * 7
            var index = 41 - indexSeed
            val bytes = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (data == null) {
                val offset = last - index
                index++
                value = offset - 4
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Here the table is read at the current index and the index advances afterwards,
                // unlike decodeFieldName, which increments first.
                val step = data[index]
                index++
                value = value - step - 4
            }
        }

        /**
         * Byte-chain decoder over methodNameData: start at 111 - valueSeed*29, then subtract each
         * table entry plus 4.
         */
        private fun decodeEntryName(valueSeed: Int, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            // For example, an indexSeed of 1 gives 30-27 = 3, and since the index rises before
            // each read, the first entry read is 4.
            var index = 30 - indexSeed * 27
            var value = 111 - valueSeed * 29
            // The length shrinks by 9 per lengthSeed step; a lengthSeed of 1 gives 19 bytes and
            // one of 3 gives 1 byte.
            val length = 28 - lengthSeed * 9
            val data = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                pos = 0
                value = index + -last - 4
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = data[index]
                pos = next
                value = value + -step - 4
            }
        }

        /**
         * Byte-chain decoder over helperNameData in which each later byte is the previous one
         * minus the table entry, with no constant subtracted.
         */
        private fun decodeCipherStepName(lengthSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
            var index = 4 - indexSeed * 4
            // For example, a lengthSeed of 2 gives 7 bytes and reads six table entries, starting
            // at 4 - indexSeed*4.
            val length = lengthSeed * 3 + 1
            var value = valueSeed * 57 + 65
            val data = helperNameData
            val bytes = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (data == null) {
                value = index + -last
                pos = -1
                index++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The table is read at the current index and then the index advances, so
                // consecutive bytes use consecutive entries.
                value += -data[index]
                index++
            }
        }
    }
}
