/*
 * Runs the RDL registration-attempt request for one bank id as a suspend lambda. invoke builds a
 * fresh copy through create and starts it; label 0 hands an RdlRegistrationAttemptLambda to
 * ApiRequestScope.execute, and label 1 returns what execute resumed with. Before each copy is
 * built, create runs a check. It either reuses a state array held in a static field of a class
 * loaded through ClassTable, or recomputes and stores it along with the current time. It then
 * compares two ints from that array, and a mismatch ends in an exception. The companion's byte
 * tables and char keys feed four decoders and decryptChars, which produce the class, method and
 * field names used for reflection.
 */
package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.model.response.GetRdlRegistrationAttemptResponse
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Is both a SuspendLambda of arity 1 and a function from continuation to result, so callers can
 * invoke it directly. scope and bankId are copied into every instance that create makes.
 */
@Suppress("UNCHECKED_CAST")
class RdlRegistrationAttemptCall(
    private val scope: ApiRequestScope,
    private val bankId: Int,
    completion: Continuation<RdlRegistrationAttemptCall>?
) : SuspendLambda(1, completion as Continuation<Any?>?),
    (Continuation<ApiResult<ApiResponse<GetRdlRegistrationAttemptResponse>>>) -> Any? {

    /**
     * 0 means not started and 1 means execute has already been issued; any other value reaches the
     * IllegalStateException branch.
     */
    private var label = 0

    /**
     * Called twice in the normal flow: first by invoke with Result.success(Unit), then by the
     * coroutine machinery with execute's outcome if execute suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultUnwrapper.unwrap(result)
                val requestScope = this.scope
                val rdlRegistrationAttemptLambda = RdlRegistrationAttemptLambda(
                    this.scope,
                    this.bankId,
                    null
                )
                // Set before calling execute so that a later resume enters branch 1 instead of
                // issuing the request a second time.
                this.label = 1
                // this is passed as the continuation. If execute suspends, the COROUTINE_SUSPENDED
                // marker goes back up to the caller; otherwise the value is returned at once and
                // label stays 1.
                val response = requestScope.execute(rdlRegistrationAttemptLambda, this)
                return if (response === suspended) suspended else response
            }
            1 -> {
                ResultUnwrapper.unwrap(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only from state 1. getOrThrow hands back execute's value or rethrows the failure
        // it resumed with.
        return result.getOrThrow()
    }

    /**
     * Works through a new instance from create so that each invocation has its own label, and
     * starts it in state 0.
     */
    override fun invoke(completion: Continuation<ApiResult<ApiResponse<GetRdlRegistrationAttemptResponse>>>): Any? {
        return (create(completion) as RdlRegistrationAttemptCall).invokeSuspend(Result.success(Unit))
    }

    /**
     * The labelled block lets return@check leave the check early. Construction at the end still
     * happens whether the check finishes or exits early; only an exception thrown inside the check
     * stops it.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        run check@{
            // The stored values are reused while the stored time plus 1906 is not behind the current one
            val cacheFresh: Boolean = try {
                // The time field name comes from tableA with b = tableA[11] - 1 and i = s =
                // tableA[11]. The write path uses the same derivation, so reads and writes use one
                // field name.
                val cacheClass = ClassTable.loadClass(
                    (50488 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    42 - KeyEvent.keyCodeFromString(""),
                    86 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val b = (tableA[11] - 1).toByte()
                val b1 = tableA[11]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeWithTableA(b, b1.toInt(), b1.toShort(), timeFieldName)
                val savedAt = cacheClass.getField(timeFieldName[0] as String).getLong(null)
                // -1 marks that no time is stored, so the state is recomputed rather than reused.
                if (savedAt == -1L) {
                    false
                } else {
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decryptChars(22 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), timeSourceName)
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15, charArrayOf(), timeMethodName)
                    // The check passes while savedAt + 1906 >= now. For example, with savedAt =
                    // 1000 the stored state is reused for now = 2906 and recomputed for now =
                    // 2907.
                    savedAt + 1906L >= timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any failure while reading or comparing the time is replaced by a
                // RuntimeException with no message or cause.
                throw RuntimeException()
            }

            val state: Array<Any?>
            if (cacheFresh) {
                val cacheClass = ClassTable.loadClass(
                    (50488 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    42 - Drawable.resolveOpacity(0, 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 87
                ) as Class<*>
                // This index derivation (b = -tableA[9], b1 = b - 5) is repeated when the state is
                // stored, so both paths read and write the same field.
                val b = (-tableA[9]).toByte()
                val b1 = (b - 5).toByte()
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeWithTableA(b, b1.toInt(), b1.toShort(), stateFieldName)
                // The array must have IntArray elements at indices 0 and 1; otherwise the casts
                // when building the comparison throw ClassCastException.
                state = cacheClass.getField(stateFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The stale path gets a Context from a static no-argument method named by
                // decryptChars. The application context is used when one is available.
                val contextClassName = arrayOfNulls<Any>(1)
                decryptChars(26 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decryptChars(18 - (android.os.Process.myTid() shr 22), charArrayOf(), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the check stops here: no state is computed, the stored time is
                // left unchanged, and only the new instance is built.
                if (context == null) {
                    return@check
                }

                // A static method that takes this as Any supplies an int. That int becomes the
                // second argument of the state call.
                val instanceCode: Int = try {
                    val args = arrayOf<Any?>(this)
                    val b = tableI[25]
                    val b1 = b
                    val codeClassName = arrayOfNulls<Any>(1)
                    decodeWithTableIcon(b.toInt(), b1.toShort(), (b1.toInt() or 0x24).toByte().toShort(), codeClassName)
                    val codeClass = Class.forName(codeClassName[0] as String)
                    val b2 = tableI[25]
                    val b3 = tableI[7]
                    val codeMethodName = arrayOfNulls<Any>(1)
                    decodeWithTableIcon(b2.toInt(), b3.toShort(), (b3.toInt() or 0x14).toByte().toShort(), codeMethodName)
                    codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present
                    // and callers see the original exception type.
                    throw e.cause ?: e
                }

                // The state comes from a static three-parameter method called with (context,
                // instanceCode, 4). The first parameter type is a class named from tableI, and the
                // second and third are primitive int.
                state = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = instanceCode
                    args[0] = context
                    val b = tableD[62]
                    val b1 = b
                    val stateClassName = arrayOfNulls<Any>(1)
                    decodeWithTableD(b, b1.toInt(), b1.toInt(), stateClassName)
                    val stateClass = Class.forName(stateClassName[0] as String)
                    val b2 = (tableD[62] - 1).toByte()
                    val b3 = b2
                    val stateMethodName = arrayOfNulls<Any>(1)
                    decodeWithTableD(b2, b3.toInt(), b3.toInt(), stateMethodName)
                    val methodName = stateMethodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val b4 = tableI[7]
                    val b5 = tableI[32]
                    val b6 = tableI[9]
                    val parameterTypeName = arrayOfNulls<Any>(1)
                    decodeWithTableIcon(b4.toInt(), b5.toShort(), b6.toShort(), parameterTypeName)
                    parameterTypes[0] = Class.forName(parameterTypeName[0] as String)
                    // Int::class.javaPrimitiveType is int rather than Integer; getMethod matches
                    // parameter types exactly, so this choice decides which overload is found.
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    stateClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val c1 = ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 50488).toChar()
                val i2 = TextUtils.getCapsMode("", 0, 0) + 42
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                // The new state is stored before the time. If reading the time then fails, the
                // time field keeps its old value, so the state counts as stale and is recomputed
                // on the next create.
                val stateHolder = ClassTable.loadClass(
                    c1,
                    i2,
                    86 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>
                val b = (-tableA[9]).toByte()
                val b1 = (b - 5).toByte()
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeWithTableA(b, b1.toInt(), b1.toShort(), stateFieldName)
                stateHolder.getField(stateFieldName[0] as String).set(null, state)

                // The current time is read through the same decryptChars-named class and method as
                // in the freshness test.
                val now: Long = try {
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decryptChars(22 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), timeSourceName)
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptChars((KeyEvent.getMaxKeyCode() shr 16) + 15, charArrayOf(), timeMethodName)
                    timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ClassTable.loadClass(
                    (50488 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 42,
                    View.MeasureSpec.getMode(0) + 86
                ) as Class<*>
                val bytes = tableA
                val b2 = (bytes[11] - 1).toByte()
                val b3 = bytes[11]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeWithTableA(b2, b3.toInt(), b3.toShort(), timeFieldName)
                // Recording the time makes later create calls within the window take the reuse
                // branch.
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
            }

            // expected comes from state[1] and actual from state[0]; only element 0 of each
            // IntArray is compared.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // On a mismatch a report is built, followed by a Toast call without a context
            if (actual != expected) {
                val list = ArrayList<Any?>()
                val first: Any? = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is looked up once and kept in ClassTable.methodCache
                    // under a fixed int key. Both helpers receive the whole state array as their
                    // single argument.
                    var method = ClassTable.methodCache[268180029]
                    if (method == null) {
                        method = (ClassTable.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 24176).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 42,
                            1147 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassTable.methodCache[268180029] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(state)
                    var method = ClassTable.methodCache[-62645080]
                    if (method == null) {
                        method = (ClassTable.loadClass(
                            (24175 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 42,
                            MotionEvent.axisFromString("") + 1148
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassTable.methodCache[-62645080] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(second)
                // The report receives actual, expected, the constant 8, and the two helper results
                // in call order.
                MismatchReport(actual, expected, 8, list)
                // This sequence throws for every actual value. For actual = 3, last = 2,
                // markers[2] is set, and the index 3*2%2 - 1 is -1. actual*last is a product of
                // consecutive integers, so it is always even and the index is always -1, so the
                // read fails before makeText runs. actual = 0 already fails at markers[-1], and a
                // negative actual fails at allocation.
                val markers = IntArray(actual)
                val last = actual - 1
                markers[last] = 1
                Toast.makeText(null, markers[actual * last % 2 - 1], 1).show()
            }
        }
        // The new instance gets the same scope and bankId, bound to the supplied completion.
        return RdlRegistrationAttemptCall(
            this.scope,
            this.bankId,
            completion as Continuation<RdlRegistrationAttemptCall>
        )
    }

    companion object {
        /**
         * Read only by decodeWithTableG, which names the round and step helpers inside
         * decryptChars.
         */
        @JvmField val tableG: ByteArray = byteArrayOf()

        @JvmField val keyShiftH: Int = 15

        /**
         * Source bytes for decodeWithTableD, which names the state class and its factory method.
         */
        @JvmField val tableD: ByteArray = byteArrayOf()

        @JvmField val keyOffsetE: Int = 118

        /**
         * Source bytes for decodeWithTableA. Entries 9 and 11 also supply the decoder arguments
         * for the state and time field names.
         */
        @JvmField val tableA: ByteArray = byteArrayOf()

        @JvmField val keyShiftF: Int = 174

        /**
         * Source bytes for decodeWithTableIcon. Entries 7, 9, 25 and 32 supply its arguments in
         * create.
         */
        private var tableI: ByteArray = byteArrayOf()

        @JvmField val keyOffsetI: Int = 227

        /**
         * key0 and key2 are mixed into the values passed to the helper in place; key1 and key3 are
         * passed to the helper as its fourth argument.
         */
        private var key3: Char = '\u9db3'

        private var key0: Char = '\u3a93'

        private var key2: Char = '\ua1dc'

        private var key1: Char = '\u3f75'

        // Decrypts pairs of chars in 16 rounds; each half-round goes through a loaded helper method
        private fun decryptChars(length: Int, charArr: CharArray, objArr: Array<Any?>) {
            // state.index is read by the loop but changed only by the step helper that receives
            // state after each pair, so the loop advances only as far as that helper moves it.
            val state = CipherState()
            val chars = CharArray(charArr.size)
            state.index = 0
            val charArr2 = CharArray(2)
            while (state.index < charArr.size) {
                charArr2[0] = charArr[state.index]
                charArr2[1] = charArr[state.index + 1]
                // sum falls by 40503 in each of the 16 rounds, 648048 in total, and enters both
                // halves of every round.
                var sum = 58224
                repeat(16) {
                    val right = charArr2[1]
                    // The right half is replaced by the helper's result for (right, i3, i4, key1).
                    // The left half is then updated from the new right with key2 and key3, so this
                    // order cannot be swapped.
                    val i3 = (charArr2[0].code + sum) xor
                        ((charArr2[0].code shl 4) + (key0.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val i4 = charArr2[0].code ushr 5
                    val rightKey = key1
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = i4
                        args[1] = i3
                        args[0] = right.code
                        // Both half-rounds share cache key -950889282 and decode the same name, so
                        // whichever half-round runs first resolves the method for all later
                        // rounds.
                        var method = ClassTable.methodCache[-950889282]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val roundClass = ClassTable.loadClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                android.os.Process.getGidForName("") + 5,
                                802 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val methodName = arrayOfNulls<Any>(1)
                            // With b = 0, decodeWithTableG produces a single byte and returns
                            // before reading any table entry.
                            decodeWithTableG(b, b1.toInt(), b1.toInt(), methodName)
                            method = roundClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassTable.methodCache[-950889282] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArr2[1] = newRight
                    val left = charArr2[0]
                    val i5 = (charArr2[1].code + sum) xor
                        ((charArr2[1].code shl 4) + (key2.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val i6 = charArr2[1].code ushr 5
                    val leftKey = key3
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = i6
                        args[1] = i5
                        args[0] = left.code
                        var method = ClassTable.methodCache[-950889282]
                        if (method == null) {
                            val roundClass = ClassTable.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                802 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val methodName = arrayOfNulls<Any>(1)
                            decodeWithTableG(b, b1.toInt(), b1.toInt(), methodName)
                            method = roundClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassTable.methodCache[-950889282] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArr2[0] = newLeft
                    sum -= 40503
                }
                // A pair is written to the output only after all 16 rounds have run on it.
                chars[state.index] = charArr2[0]
                chars[state.index + 1] = charArr2[1]
                // Hands the state to a loaded helper after each block
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ClassTable.methodCache[-1380084119]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val stepClass = ClassTable.loadClass(
                            (47057 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            29 - TextUtils.indexOf("", ""),
                            183 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeWithTableG(b, b1.toInt(), b1 - 1, methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassTable.methodCache[-1380084119] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length picks how many decrypted chars form the name, so it must not exceed the
            // output size.
            objArr[0] = String(chars, 0, length)
        }

        /**
         * The output has 8 - s*3 bytes, which is never zero for an integer s. For example, s = 1
         * gives 5 bytes and s = 3 gives a negative size, which fails at allocation. The first byte
         * is i*22 + 97. Each later byte subtracts the next table entry and 5, starting from
         * tableA[b + 5].
         */
        private fun decodeWithTableA(b: Byte, i: Int, s: Short, objArr: Array<Any?>) {
            val bArr: ByteArray? = tableA
            var index = b + 4
            var value = i * 22 + 97
            val length = 8 - s * 3
            val bArr2 = ByteArray(length)
            val length2 = length - 1
            var pos: Int
            if (bArr == null) {
                pos = 0
                value = index + -value - 5
            } else {
                pos = 0
            }
            while (true) {
                index++
                bArr2[pos] = value.toByte()
                if (pos == length2) {
                    // Under ISO_8859_1 each byte maps to exactly one char, so the name has as many
                    // chars as the array has bytes.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr!![index]
                pos++
                value = value + -next - 5
            }
        }

        /**
         * The output has i*7 + 16 bytes; for example, i = 0 gives 16. The first byte is 106 - s.
         * Each later byte adds the next table entry minus 4, starting from tableI[s2 + 5], because
         * the index is incremented before each read.
         */
        private fun decodeWithTableIcon(i: Int, s: Short, s2: Short, objArr: Array<Any?>) {
            val bArr: ByteArray? = tableI
            val length = i * 7 + 16
            var index = s2 + 4
            var value = 106 - s
            val bArr2 = ByteArray(length)
            val length2 = length - 1
            var pos: Int
            if (bArr == null) {
                pos = 0
                value = length2 + value - 4
            } else {
                pos = 0
            }
            while (true) {
                bArr2[pos] = value.toByte()
                index++
                val nextPos = pos + 1
                if (pos == length2) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr!![index]
                pos = nextPos
                value = value + next - 4
            }
        }

        /**
         * The output has i*40 + 11 bytes and starts from i2*2 + 97. Each later byte subtracts the
         * table entry and adds 3. Reads begin at tableD[54 - b*50]; for example, b = 1 reads from
         * index 4 onward.
         */
        private fun decodeWithTableD(b: Byte, i: Int, i2: Int, objArr: Array<Any?>) {
            var index = 53 - b * 50
            val bArr: ByteArray? = tableD
            val length = i * 40 + 11
            var value = i2 * 2 + 97
            val bArr2 = ByteArray(length)
            val length2 = length - 1
            var pos: Int
            if (bArr == null) {
                pos = 0
                value = value + -length2 + 3
            } else {
                pos = 0
            }
            while (true) {
                index++
                bArr2[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == length2) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr!![index]
                pos = nextPos
                value = value + -next + 3
            }
        }

        /**
         * The output has b*3 + 1 bytes and starts from i*2 + 109. Each later byte subtracts
         * tableG[index], and the index starts at 4 - i2*2. Here the read comes before the
         * increment, so the first entry used is at that start index.
         */
        private fun decodeWithTableG(b: Byte, i: Int, i2: Int, objArr: Array<Any?>) {
            val bArr: ByteArray? = tableG
            var index = 4 - i2 * 2
            val length = b * 3 + 1
            var value = i * 2 + 109
            val bArr2 = ByteArray(length)
            var pos = -1
            val length2 = length - 1
            if (bArr == null) {
                index++
                value = length2 + -value
            }
            while (true) {
                pos++
                bArr2[pos] = value.toByte()
                if (pos == length2) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr!![index]
                index++
                value += -next
            }
        }
    }
}
