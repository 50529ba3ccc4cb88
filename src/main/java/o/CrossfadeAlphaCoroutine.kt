/*
 * Runs a consistency check, then starts a request through ApiRequestRunner as a single-step
 * suspend lambda. invoke(Any?) reuses a pair of int arrays kept in a static field of a class found
 * by reflection, or rebuilds that pair and stores it with a fresh clock reading. If the first ints
 * of the two arrays differ, it builds an IntegrityReport and then fails with an array index error;
 * otherwise it starts a new coroutine whose invokeSuspend hands a CrossfadeAlphaCollector to
 * ApiRequestRunner.executeRequest. Every class, method and field name used by reflection is built
 * at run time by the companion's decode helpers from its tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Holds the runner as its only captured value; create copies it into each new instance, so each
 * run gets a fresh label but shares the runner.
 */
class CrossfadeAlphaCoroutine(
    @JvmField internal val apiRequestRunner: ApiRequestRunner,
    continuation: Continuation<in CrossfadeAlphaCoroutine>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * State-machine label: 0 before the first step, 1 once executeRequest has been started.
     * invokeSuspend rejects any other value.
     */
    @JvmField
    internal var label = 0

    /**
     * Entry used through Function1. The completion argument must really be a continuation of the
     * request result, because both exits cast it and pass it to invoke(continuation).
     */
    override fun invoke(completion: Any?): Any? {
        val values: Array<Any?>
        // The stored values are reused unless their timestamp is missing or outdated.
        val cacheValid: Boolean = try {
            // The holder class comes from ReflectionCache.loadClass with three computed arguments.
            // The same holder is loaded again for the values field and the timestamp field, each
            // time from differently written expressions.
            val holderClass = ReflectionCache.loadClass(
                (View.MeasureSpec.getSize(0) + 50488).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 43,
                134 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            // The timestamp field's name is decoded with key tableA[11] + 1, while the values
            // field uses tableA[11]. The two field names therefore come from neighbouring decode
            // keys.
            val fieldKey = (tableA[11] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(fieldKey, fieldKey.toShort(), fieldKey.toShort(), fieldName)
            // getLong(null) reads a static field, so no instance of the holder is needed. The
            // value -1 is the marker for no stored reading.
            val timestamp = holderClass.getField(fieldName[0] as String).getLong(null)
            if (timestamp == -1L) {
                false
            } else {
                val classLength = ExpandableListView.getPackedPositionChild(0L) + 23
                val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val classOffset = View.MeasureSpec.getMode(0)
                val className = arrayOfNulls<Any>(1)
                decodeLongs(classLength, classKey, classOffset, className)
                // The class and method names for the clock are decoded with decodeLongs. The
                // method is called with no arguments and no receiver, so it must be static and
                // return a boxed Long.
                val clockClass = Class.forName(className[0] as String)
                val methodLength = View.MeasureSpec.getMode(0) + 15
                val methodKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                val methodOffset = -16777194 - Color.rgb(0, 0, 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeLongs(methodLength, methodKey, methodOffset, methodName)
                // Reuse holds while the clock is at most 1983 past the stored value. For example,
                // stored 1000 and clock 2900 gives 2983 >= 2900, so the values are reused; clock
                // 3000 gives 2983 < 3000, so they are rebuilt.
                timestamp + 1983L >= (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while loading, decoding, reading or invoking is replaced by a
            // RuntimeException that has neither a message nor the original cause.
            throw RuntimeException()
        }
        if (cacheValid) {
            val holderClass = ReflectionCache.loadClass(
                (50487 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                42 - (ViewConfiguration.getTapTimeout() shr 16),
                86 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            ) as Class<*>
            val fieldKey = tableA[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(fieldKey, fieldKey.toShort(), fieldKey.toShort(), fieldName)
            // The cached array must hold IntArray entries at indexes 0 and 1. Otherwise the
            // comparison further down fails with a cast or index exception.
            values = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            val threadLength = 26 - KeyEvent.normalizeMetaState(0)
            val threadKey = Color.argb(0, 0, 0, 0).toChar()
            val threadOffset = 37 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val threadClassName = arrayOfNulls<Any>(1)
            decodeLongs(threadLength, threadKey, threadOffset, threadClassName)
            // The rebuild starts by finding a Context through a static no-argument method on a
            // decoded class. The Context is needed as the first argument of the check method
            // called below.
            val applicationClass = Class.forName(threadClassName[0] as String)
            val methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
            val methodKey = (android.os.Process.myTid() shr 22).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val methodOffset = 62 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val methodName = arrayOfNulls<Any>(1)
            decodeLongs(methodLength, methodKey, methodOffset, methodName)
            var context = applicationClass.getMethod(methodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // The application context from the returned object is used, not the object itself.
                context = context.applicationContext
            }
            // Without a context the check is skipped. The stored values and timestamp stay as they
            // were and the request starts at once.
            if (context == null) {
                return invoke(completion as Continuation<RequestResult<ResponseWrapper<List<SavingType>>>>)
            }
            val intValue: Int = try {
                // This coroutine instance is the only argument. The reflected static method takes
                // one Object and returns an Int that is unboxed here.
                val args = arrayOf<Any?>(this)
                val first = tableC[25]
                val second = tableC[7]
                val className = arrayOfNulls<Any>(1)
                decodeStringC(first.toShort(), second.toShort(), (second.toInt() or 0x24).toByte().toInt(), className)
                val hashClass = Class.forName(className[0] as String)
                val third = tableC[7]
                val fourth = tableC[35]
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeStringC(third.toShort(), third.toShort(), fourth.toInt(), hashMethodName)
                hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            values = try {
                // The argument order is context, the int from the previous call, then 4. This
                // matches the parameter types built below: a decoded class, int, int.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = intValue
                args[0] = context
                val first = (tableD[8] - 1).toByte()
                val second = tableD[8]
                val className = arrayOfNulls<Any>(1)
                decodeStringD(first, second.toShort(), (second - 1).toByte().toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val third = tableD[8]
                val fourth = (third - 1).toByte()
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeStringD(third, fourth.toShort(), fourth.toShort(), checkMethodName)
                val name = checkMethodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val fifth = tableC[32]
                val sixth = tableC[25]
                val parameterClassName = arrayOfNulls<Any>(1)
                decodeStringC(fifth.toShort(), sixth.toShort(), sixth.toInt(), parameterClassName)
                parameterTypes[0] = Class.forName(parameterClassName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                // The static check method returns the Object array that replaces the cached pair.
                checkClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val valuesHolder = ReflectionCache.loadClass(
                (50489 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                41 - TextUtils.lastIndexOf("", '0'),
                Color.argb(0, 0, 0, 0) + 86
            ) as Class<*>
            val valuesKey = tableA[11]
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeStringA(valuesKey, valuesKey.toShort(), valuesKey.toShort(), valuesFieldName)
            // Writes the new array into the same static field that the reuse branch reads. Later
            // calls within the time window then skip the rebuild.
            valuesHolder.getField(valuesFieldName[0] as String).set(null, values)
            // The clock is read the same way as in the validity test, and failures are likewise
            // turned into a bare RuntimeException.
            val longValue: Long = try {
                val clockLength = KeyEvent.normalizeMetaState(0) + 22
                val clockKey = View.getDefaultSize(0, 0).toChar()
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeLongs(clockLength, clockKey, offsetBefore, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15
                val clockMethodKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                val clockMethodOffset = 22 - View.resolveSizeAndState(0, 0, 0)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeLongs(clockMethodLength, clockMethodKey, clockMethodOffset, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestamp: Long? = longValue
            val timestampHolder = ReflectionCache.loadClass(
                (50488 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 42,
                Color.green(0) + 86
            ) as Class<*>
            val timestampKey = (tableA[11] + 1).toByte()
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeStringA(timestampKey, timestampKey.toShort(), timestampKey.toShort(), timestampFieldName)
            // Stores the reading in the timestamp field checked at the top. This replaces a -1
            // marker, so the next call can take the reuse branch.
            timestampHolder.getField(timestampFieldName[0] as String).set(null, timestamp)
        }
        // Index 1 holds the expected value and index 0 the actual one. Only the first int of each
        // array is compared.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // The list collects two values, each returned by a static method given the whole
            // values array wrapped as one Object[] argument.
            val list: MutableList<Any?> = ArrayList()
            val firstDetail: Any? = try {
                val args = arrayOf<Any?>(values)
                // Each Method is cached in ReflectionCache.methodCache under a fixed int key. The
                // class load and getMethod lookup therefore happen only on the first mismatch.
                var cached: Any? = ReflectionCache.methodCache.get(268180029)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 24176).toChar(),
                        42 - View.MeasureSpec.getMode(0),
                        1147 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(268180029, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(firstDetail)
            val secondDetail: Any? = try {
                val args = arrayOf<Any?>(values)
                var cached: Any? = ReflectionCache.methodCache.get(-62645080)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24175).toChar(),
                        (android.os.Process.myPid() shr 22) + 42,
                        1147 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-62645080, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(secondDetail)
            // Built from the actual value, the expected value, the code 8 and the two collected
            // details.
            IntegrityReport(actual, expected, 8, list)
            // The index below is always -1, so this fails on purpose.
            val markers = IntArray(actual)
            // For example, actual 3 gives markers of size 3, lastIndex 2 and markers[2] = 1. The
            // Toast index is 3 * 2 % 2 - 1 = -1, because the product of two consecutive ints is
            // even. With actual 0, markers[-1] throws first, and a negative actual throws
            // NegativeArraySizeException at the allocation.
            val lastIndex = actual - 1
            markers[lastIndex] = 1
            Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show()
        }
        // A matching pair leads here, as does a skipped check, and the request runs in a fresh
        // coroutine.
        return invoke(completion as Continuation<RequestResult<ResponseWrapper<List<SavingType>>>>)
    }

    /**
     * Standard single-suspension state machine. On the first resume it starts the request; on the
     * second it returns the delivered result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = result.value
        val label = this.label
        // Label 1 means executeRequest suspended earlier. The outcome is then its result, which is
        // rethrown if it is a failure.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUnwrapper.throwOnFailure(outcome)
        } else {
            ResultUnwrapper.throwOnFailure(outcome)
            val runner = apiRequestRunner
            val collector = CrossfadeAlphaCollector(apiRequestRunner, null)
            // The label is set before the call. If the request suspends, the later resume enters
            // the label 1 branch instead of starting the request twice.
            this.label = 1
            outcome = ApiRequestRunner.executeRequest(runner, collector, this)
            // COROUTINE_SUSPENDED is passed up so the caller knows the result will come through
            // the continuation.
            if (outcome === singletons) {
                return singletons
            }
        }
        return outcome
    }

    /**
     * Builds a new instance bound to the given continuation and runs its first step with Unit. The
     * receiver's own label is never advanced.
     */
    fun invoke(continuation: Continuation<in RequestResult<ResponseWrapper<List<SavingType>>>>): Any? {
        return (create(continuation) as CrossfadeAlphaCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Only the runner is carried over; the new instance starts with label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val runner = apiRequestRunner
        return CrossfadeAlphaCoroutine(runner, completion as Continuation<in CrossfadeAlphaCoroutine>) as Continuation<Unit>
    }

    companion object {
        /**
         * Byte table read only by decodeStringE.
         */
        @JvmField
        val tableG: ByteArray = byteArrayOf()

        @JvmField
        val tableGKey: Int = 128

        /**
         * Byte table read only by decodeStringD.
         */
        @JvmField
        val tableD: ByteArray = byteArrayOf()

        @JvmField
        val tableDKey: Int = 10

        /**
         * Byte table read by decodeStringA. Its entry at index 11 also serves as the decode key
         * for the values and timestamp field names.
         */
        @JvmField
        val tableA: ByteArray = byteArrayOf()

        @JvmField
        val tableAKey: Int = 150

        /**
         * Byte table read by decodeStringC. Single entries from it also supply keys for decoding
         * the hash and check call names.
         */
        private var tableC: ByteArray = byteArrayOf()

        @JvmField
        val tableCKey: Int = 41

        /**
         * Source chars for decodeLongs, which reads them from the caller's offset onward.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Passed unchanged to the mixing method for every char that decodeLongs turns into a long.
         */
        private var seed: Long = -2067155706520247625L

        /**
         * For each position, the char at charTable[offset + i] is turned into a long by one
         * reflected method. A second method then mixes that long with the index, seed and key, and
         * the result is stored in decoded. Afterwards each long is narrowed to a char, and the
         * string is written to out[0].
         */
        @JvmStatic
        private fun decodeLongs(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeLoopState()
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index. The reflected step method, called with
            // state as both arguments, must move it forward, or the loop never ends.
            while (state.index < length) {
                val position = state.index
                val encoded = charTable[offset + state.index]
                val longValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.methodCache.get(-934775720)
                    if (method == null) {
                        // The loadClass arguments and the decoded method name are computed only on
                        // the first call. After that the Method comes from methodCache under
                        // -934775720.
                        val classKey = (View.getDefaultSize(0, 0) + 39722).toChar()
                        val classOffset = 4 - Gravity.getAbsoluteGravity(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decoderClass = ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 781
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringE(0, 0, 0, methodName)
                        method = decoderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-934775720, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = state.index.toLong()
                val currentSeed = seed
                val mixed: Long = try {
                    // Arguments follow the looked-up signature (long, long, long, int): converted
                    // value, position, seed, key code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentSeed
                    args[1] = index
                    args[0] = longValue
                    var method: Any? = ReflectionCache.methodCache.get(1023256593)
                    if (method == null) {
                        val classKey = (45642 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val mixerClass = ReflectionCache.loadClass(
                            classKey,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 28,
                            155 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringE(1, 0, 0, methodName)
                        method = mixerClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1023256593, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixed value goes into the slot for the position captured before the step
                // call. This matters because the step call changes state.index.
                decoded[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(2063653506)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val stepClass = ReflectionCache.loadClass(
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 24,
                            TextUtils.indexOf("", '0') + 64
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringE(2, 0, 0, methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each long is narrowed to its low 16 bits. For example, 0x10041L becomes 65601 as
                // an int and then char code 0x0041.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The step method is looked up under the same cache key as in the first loop,
                    // so whichever loop runs first stores it.
                    var method: Any? = ReflectionCache.methodCache.get(2063653506)
                    if (method == null) {
                        val stepClass = ReflectionCache.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 23,
                            63 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringE(2, 0, 0, methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars)
        }

        @JvmStatic
        private fun decodeStringA(offsetKey: Byte, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
            val length = lengthKey * 3 + 5
            var value = 119 - valueKey * 22
            val table: ByteArray? = tableA
            var position = 11 - offsetKey * 7
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                position++
                value = last + value - 5
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char. A running value that went
                    // past 127 still yields a single char, from its wrapped byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![position]
                position++
                value = value + next - 5
            }
        }

        @JvmStatic
        private fun decodeStringC(valueKey: Short, lengthKey: Short, offsetKey: Int, out: Array<Any?>) {
            var position = offsetKey + 4
            var value = 106 - valueKey
            val length = 23 - lengthKey * 7
            val table: ByteArray? = tableC
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                position++
                value = last + value - 4
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![position]
                position++
                value = value + next - 4
            }
        }

        @JvmStatic
        private fun decodeStringD(offsetKey: Byte, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
            val length = lengthKey * 47 + 8
            val table: ByteArray? = tableD
            var position = 11 - offsetKey * 7
            var value = valueKey * 2 + 97
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value = value - position - 9
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![position]
                position++
                value = value - next - 9
            }
        }

        @JvmStatic
        private fun decodeStringE(valueKey: Short, offsetKey: Int, lengthKey: Int, out: Array<Any?>) {
            var value = valueKey + 99
            val length = 1 - lengthKey * 4
            val table: ByteArray? = tableG
            var position = 4 - offsetKey * 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = -value + last
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the table entry from the previous byte.
                value = -table!![position] + value
                position++
                index = next
            }
        }
    }
}
