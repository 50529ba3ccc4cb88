/*
 * Gson maps a transaction-history record into this class, and its interest getter runs a
 * time-limited reflective check before it hands the value back. The getter reads a timestamp from
 * a static field of a class that CameraInfoUnavailableException.read returns. While that timestamp
 * is recent it reuses a stored state array. Otherwise it builds a fresh array from the application
 * context and stores both the array and the time. It then compares the first ints of the array's
 * first two elements and ends in an exception when they differ. All class, method and field names
 * it uses come from the companion's private decoders. Resolved Method objects are stored under
 * fixed int keys so later calls can find them.
 */
package id.melsano.model.response

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CameraControl.OperationCanceledException
import o.CameraInfoUnavailableException
import o.toCameraAccessExceptionCompat

/**
 * Every property is nullable, so Gson leaves missing JSON keys as null. interest is private and
 * can only be read through getInterest, while the other properties are read directly.
 */
data class DetailTransactionHistory(
    @SerializedName("date")
    val date: String?,
    @SerializedName("interest")
    private val interest: DetailTransactionData?,
    @SerializedName("lateRepaymentFee")
    val lateRepaymentFee: DetailTransactionData?,
    @SerializedName("loanInfo")
    val loanInfo: String?,
    @SerializedName("outstandingPrincipal")
    val outstandingPrincipal: DetailTransactionData?,
    @SerializedName("principal")
    val principal: DetailTransactionData?,
    @SerializedName("serviceFee")
    val serviceFee: DetailTransactionData?,
    @SerializedName("totalReturn")
    val totalReturn: DetailTransactionData?,
    @SerializedName("transactionSource")
    val transactionSource: TransactionSource?,
    @SerializedName("transactionSourceList")
    val transactionSourceList: List<TransactionSource>?,
    @SerializedName("tax")
    val tax: DetailTransactionData?
) {
    /**
     * interest is never changed here. The call either returns it unchanged or throws, and when no
     * Context can be found it returns straight away without the comparison.
     */
    fun getInterest(): DetailTransactionData? {
        // Exactly one of the two branches below assigns this. The code after them needs elements 0
        // and 1 to be IntArray.
        val state: Array<*>
        // The cached state is reused while its stored timestamp is still current
        val reuseCached: Boolean = try {
            // With a positive CPU time and clock, this resolves to read(50488, 42, 86): signum
            // gives 1, and a packed position of 0 gives group 0. The three other holder lookups
            // reduce to the same arguments.
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val holderKey = (50489 - java.lang.Long.signum(cpuTime)).toChar()
            val holderOffset = 42 - ExpandableListView.getPackedPositionGroup(0L)
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            val holder = CameraInfoUnavailableException.read(
                holderKey,
                holderOffset,
                87 - java.lang.Long.signum(realtimeNanos)
            ) as Class<*>
            // keyB is 2, so the offset is -1 and the seed is 1. The timestamp write near the end
            // uses the same arguments, so it reads and writes the same static field.
            val nameOffset = (keyB - 3).toByte()
            val nameLength = stringTableA[11]
            val fieldName = arrayOfNulls<Any>(1)
            decryptBytesA(nameOffset, (-nameOffset).toByte().toShort(), nameLength, fieldName)
            // getLong(null) reads a static field. No instance is involved.
            val storedTime = holder.getField(fieldName[0] as String).getLong(null)
            // A stored value of -1 means no timestamp has been written yet, so the state is always
            // rebuilt.
            if (storedTime == -1L) {
                false
            } else {
                // Worked example: a stamp of 10000 gives an expiry of 11994. The state is reused
                // for every clock reading up to and including 11994.
                val expiry = storedTime + 1994L
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    ViewConfiguration.getJumpTapTimeout() shr 16,
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    charArrayOf(),
                    clockClassName
                )
                // The class-name arguments reduce to 0 and char 0 for a jump-tap timeout below
                // 65536 and a scrollbar size below 256. These match the arguments used when the
                // time is stamped below, so the check uses the same clock that wrote the stamp.
                val clockClass = Class.forName(clockClassName[0] as String)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                // A positive zoom timeout makes this 1301388612, and the mask becomes 47586 for a
                // positive CPU time. The stamping code reaches the same pair through
                // normalizeMetaState(0) and getBitsPerPixel(0), which returns -1.
                val clockShift = java.lang.Long.signum(zoomTimeout) + 1301388611
                val cpuTimeAgain = android.os.Process.getElapsedCpuTime()
                val clockMask = (47587 - java.lang.Long.signum(cpuTimeAgain)).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), clockShift, charArrayOf(), clockMask, charArrayOf(), clockMethodName)
                expiry >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure in the freshness test is replaced by a bare RuntimeException with no
            // cause.
            throw RuntimeException()
        }
        if (reuseCached) {
            // lastIndexOf on an empty string gives -1. A fling velocity below 65536 shifts to 0,
            // and combineMeasuredStates(0, 0) is 0. That makes (50488, 42, 86), the same holder as
            // the timestamp lookup.
            val holder = CameraInfoUnavailableException.read(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 50489).toChar(),
                42 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                86 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val table = stringTableA
            // table[9] and table[11] with a length of table[11] + 1 are the same arguments the
            // state write below uses. Reuse therefore reads exactly the field that the rebuild
            // path fills.
            val nameOffset = table[9]
            val nameLength = table[11]
            val fieldName = arrayOfNulls<Any>(1)
            decryptBytesA(nameOffset, nameLength.toShort(), (nameLength + 1).toByte(), fieldName)
            state = holder.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                charArrayOf(),
                (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 3356).toChar(),
                charArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                ViewConfiguration.getWindowTouchSlop() shr 8,
                charArrayOf(),
                (1044 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                charArrayOf(),
                contextMethodName
            )
            // The method is invoked with no receiver and no arguments, so it must be static and
            // parameterless.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // With no Context available, the check is skipped completely and the raw value is
            // returned.
            if (context == null) {
                return interest
            }
            // The decoded static method gets this record as its single Object argument, and its
            // Int result becomes the middle argument of the state builder.
            val checkValue: Int = try {
                val args = arrayOf<Any?>(this)
                val classSeed = stringTableC[32]
                val classLength = stringTableC[25]
                val checkClassName = arrayOfNulls<Any>(1)
                decryptBytesC(classSeed.toInt(), 37.toShort(), classLength.toShort(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodSeed = (keyC and 0x38).toByte()
                val methodOffset = stringTableC[35]
                val methodLength = stringTableC[25]
                val checkMethodName = arrayOfNulls<Any>(1)
                decryptBytesC(methodSeed.toInt(), methodOffset.toShort(), methodLength.toShort(), checkMethodName)
                checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // When the caught Throwable has a cause, that cause is rethrown instead. For
                // Method.invoke, this is the exception raised inside the invoked method. Every
                // reflective call in this file follows the same pattern.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            state = try {
                // The order of args has to match the parameter types built below: a decoded class
                // first, then two ints. The last int is always 4.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = checkValue
                args[0] = context
                val classSeed = stringTableD[16]
                val classOffset = stringTableD[14]
                val classLength = stringTableD[16]
                val stateClassName = arrayOfNulls<Any>(1)
                decryptBytesD(classSeed, classOffset, classLength, stateClassName)
                val stateClass = Class.forName(stateClassName[0] as String)
                val methodSeed = stringTableD[16]
                val methodLength = stringTableD[14]
                val stateMethodName = arrayOfNulls<Any>(1)
                decryptBytesD(methodSeed, methodSeed, methodLength, stateMethodName)
                val methodName = stateMethodName[0] as String
                // getMethod needs these exact types. If the decoded class in position 0 differs,
                // the lookup fails with NoSuchMethodException, and that exception is rethrown.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeSeed = stringTableC[25]
                val typeLength = stringTableC[7]
                val typeName = arrayOfNulls<Any>(1)
                decryptBytesC(typeSeed.toInt(), typeSeed.toShort(), typeLength.toShort(), typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.java
                parameterTypes[2] = Int::class.java
                stateClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A pressed-state duration below 65536 shifts to 0, and getOffsetBefore("", 0) and
            // resolveSizeAndState(0, 0, 0) both give 0. That makes (50488, 42, 86) again.
            val holder = CameraInfoUnavailableException.read(
                (50488 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                42 - TextUtils.getOffsetBefore("", 0),
                View.resolveSizeAndState(0, 0, 0) + 86
            ) as Class<*>
            val table = stringTableA
            val stateOffset = table[9]
            val stateLength = table[11]
            val stateFieldName = arrayOfNulls<Any>(1)
            decryptBytesA(stateOffset, stateLength.toShort(), (stateLength + 1).toByte(), stateFieldName)
            // The state is stored before the timestamp. A fresh stamp is therefore only written
            // after the array it covers has been saved.
            holder.getField(stateFieldName[0] as String).set(null, state)
            // A failed clock read here also ends in a bare RuntimeException. In that case the new
            // state is already stored, but the timestamp is left unchanged.
            val currentTime: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    View.MeasureSpec.getMode(0),
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    1301388612 - KeyEvent.normalizeMetaState(0),
                    charArrayOf(),
                    (47585 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    charArrayOf(),
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // With group 0 and type group, the packed position is 0. Converting 0 quarter-seconds
            // and 0 complex data both give zero. The explicit sign tests then produce (50488, 42,
            // 86).
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val timeHolder = CameraInfoUnavailableException.read(
                (java.lang.Long.signum(packedPosition) + 50488).toChar(),
                42 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                86 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            ) as Class<*>
            val timeOffset = (keyB - 3).toByte()
            val timeLength = stringTableA[11]
            val timeFieldName = arrayOfNulls<Any>(1)
            decryptBytesA(timeOffset, (-timeOffset).toByte().toShort(), timeLength, timeFieldName)
            // The arguments match the timestamp read near the top: offset keyB − 3 = -1 and seed
            // 1. The next call therefore sees this time and reuses the state until 1994 has
            // passed.
            timeHolder.getField(timeFieldName[0] as String).set(null, currentTime)
        }
        // Only the first int of each array is compared. Matching values fall through to the
        // return, so the lookups below run only on a mismatch.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            val list = ArrayList<Any?>()
            val firstResult = try {
                val args = arrayOf<Any?>(state)
                // The Method is first fetched by its fixed key. Only when that returns null is it
                // resolved by name and stored, so the lookup runs at most once per key while the
                // stored entry remains.
                var method: Any? = CameraInfoUnavailableException.e.get(268180029)
                if (method == null) {
                    // argb(0, 0, 0, 0) is 0, and a touch slop below 256 shifts to 0. A positive
                    // clock adds 1, giving read(24175, 42, 1147). The asInterface lookup below
                    // reaches the same triple, so both methods come from one class.
                    val key = (24175 - Color.argb(0, 0, 0, 0)).toChar()
                    val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 42
                    val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (CameraInfoUnavailableException.read(
                        key,
                        offset,
                        java.lang.Long.signum(realtimeNanos) + 1146
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(268180029, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(firstResult)
            val secondResult = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = CameraInfoUnavailableException.e.get(-62645080)
                if (method == null) {
                    val key = (24175 - Color.argb(0, 0, 0, 0)).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (CameraInfoUnavailableException.read(
                        key,
                        43 - java.lang.Long.signum(zoomTimeout),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1147
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(-62645080, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(secondResult)
            // The exception is built with the two results, the two differing ints and 8, but it is
            // not thrown.
            OperationCanceledException(actual, expected, 8, list)
            // The index below is always out of bounds, so a mismatch ends in an exception
            val values = IntArray(actual)
            val last = actual - 1
            values[last] = 1
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show()
        }
        return interest
    }

    companion object {
        @JvmField
        val stringTableG: ByteArray = byteArrayOf()
        @JvmField
        val keyH = 63
        @JvmField
        val stringTableD: ByteArray = byteArrayOf()
        @JvmField
        val keyE = 248
        @JvmField
        val stringTableA: ByteArray = byteArrayOf()
        @JvmField
        val keyB = 2
        private var stringTableC: ByteArray = byteArrayOf()
        @JvmField
        val keyC = 78
        /**
         * These three keys are only read here, inside decryptChars, where each is XORed with the
         * same 64-bit mask before use.
         */
        private var keyLong: Long = -8029715349927190228L
        private var keyChar: Char = '\u1cfa'
        private var keyInt: Int = 12459258

        /**
         * Decodes input one char per loop step. Each step gets a read index and a write index from
         * the cursor, updates the cursor and the state copy through reflective calls, and XORs the
         * resulting key char into the output.
         */
        @JvmStatic
        private fun decryptChars(
            keySource: CharArray,
            shift: Int,
            stateSource: CharArray,
            keyMask: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            // The loop counter lives in the cursor object as RemoteActionCompatParcelizer, not in
            // a local, so the reflective helpers see and can move the same position.
            val cursor = toCameraAccessExceptionCompat()
            val keyLength = keySource.size
            val key = CharArray(keyLength)
            val stateLength = stateSource.size
            val state = CharArray(stateLength)
            // key and state are copies, so the caller's arrays are never modified. Only the copies
            // get the mask on index 0 and the shift on index 2.
            System.arraycopy(keySource, 0, key, 0, keyLength)
            System.arraycopy(stateSource, 0, state, 0, stateLength)
            key[0] = (key[0].code xor keyMask.code).toChar()
            // Adding shift.toChar() keeps only the low 16 bits of shift, so a shift of 65537 adds
            // 1.
            state[2] = state[2] + shift.toChar().code
            val inputLength = input.size
            val result = CharArray(inputLength)
            cursor.RemoteActionCompatParcelizer = 0
            while (cursor.RemoteActionCompatParcelizer < inputLength) {
                // The three lookups that follow use the same fetch, resolve-on-null and store
                // pattern. In each case the method name comes from decryptBytesE with offset and
                // length 0.
                val readIndex: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    var method: Any? = CameraInfoUnavailableException.e.get(1567309722)
                    if (method == null) {
                        // MeasureSpec.getSize(0) is 0 and getBitsPerPixel(0) is -1, so this is
                        // read(31212, 4, 565). The next lookup gives (39722, 4, 782), since
                        // indexOf on an empty string is -1.
                        val cls = CameraInfoUnavailableException.read(
                            (ExpandableListView.getPackedPositionGroup(0L) + 31212).toChar(),
                            4 - View.MeasureSpec.getSize(0),
                            ImageFormat.getBitsPerPixel(0) + 566
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesE(first, second.toInt(), second, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CameraInfoUnavailableException.e.put(1567309722, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val writeIndex: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    var method: Any? = CameraInfoUnavailableException.e.get(1241327779)
                    if (method == null) {
                        val cls = CameraInfoUnavailableException.read(
                            (39721 - TextUtils.indexOf("", '0')).toChar(),
                            View.getDefaultSize(0, 0) + 4,
                            782 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesE(first, second.toInt(), (second.toInt() or 7).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CameraInfoUnavailableException.e.put(1241327779, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Reading index position % 4 means key must hold at least four chars. Position 5,
                // for example, uses key[1].
                val keyProduct = key[cursor.RemoteActionCompatParcelizer % 4].code * 32718
                val stateChar = state[readIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stateChar.code
                    args[1] = keyProduct
                    args[0] = cursor
                    var method: Any? = CameraInfoUnavailableException.e.get(-1689889419)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        // With positive timeouts, this resolves to read(0, 15, 550), because
                        // resolveOpacity(0, 0) returns 0. The lookup below gives (52011, 22, 512),
                        // since a thread priority plus 20 stays under 64 and shifts to 0.
                        val cls = CameraInfoUnavailableException.read(
                            (java.lang.Long.signum(zoomTimeout) - 1).toChar(),
                            java.lang.Long.signum(cpuTime) + 14,
                            550 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesE(first, second.toInt(), (second.toInt() or 6).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        CameraInfoUnavailableException.e.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixProduct = key[writeIndex].code * 32718
                val mixChar = state[readIndex]
                val mixed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixChar.code
                    args[0] = mixProduct
                    var method: Any? = CameraInfoUnavailableException.e.get(140504073)
                    if (method == null) {
                        val cls = CameraInfoUnavailableException.read(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 52011).toChar(),
                            21 - TextUtils.lastIndexOf("", '0'),
                            512 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesE(first, second.toInt(), (second + 5).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        CameraInfoUnavailableException.e.put(140504073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixed char replaces the state entry at the write index. The key entry there
                // takes the cursor's write value, and the output for this position is then derived
                // from that new key char.
                state[writeIndex] = mixed
                key[writeIndex] = cursor.write
                val position = cursor.RemoteActionCompatParcelizer
                val sourceChar = input[cursor.RemoteActionCompatParcelizer]
                // All three masked keys go into every character, so together they act as one fixed
                // XOR term. The final toInt().toChar() keeps only the low 16 bits.
                result[position] = (key[writeIndex].code.toLong() xor sourceChar.code.toLong() xor
                    (keyLong xor 0xead451aa00be1cfaUL.toLong()) xor
                    (keyInt.toLong() xor 0xead451aa00be1cfaUL.toLong()).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0xead451aa00be1cfaUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.RemoteActionCompatParcelizer++
            }
            // The output string always has the same length as input.
            out[0] = String(result)
        }

        /**
         * Builds size = 8 − 3·length bytes, so length 1 gives 5 bytes and length 2 gives 2. Each
         * byte after the first adds the table byte at the next index minus 5. The first table read
         * is at offset + 5.
         */
        @JvmStatic
        private fun decryptBytesA(offset: Byte, seed: Short, length: Byte, out: Array<Any?>) {
            var index = offset + 4
            var value = 119 - seed * 22
            val table: ByteArray? = stringTableA
            val size = 8 - length * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = index + last - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) uses the high-byte constructor: every byte becomes a char
                    // from 0 to 255 with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = value + table!![index] - 5
            }
        }

        /**
         * Produces 7·length + 16 bytes. length 0 gives 16 bytes, starting at seed + 97 and adding
         * table[offset + 4] − 4 onward. It reads one fewer table byte than it outputs.
         */
        @JvmStatic
        private fun decryptBytesC(seed: Int, offset: Short, length: Short, out: Array<Any?>) {
            var value = seed + 97
            val table: ByteArray? = stringTableC
            val size = length * 7 + 16
            var index = offset + 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = index++ + value - 4
                position = -1
            }
            // position starts at -1, so the first increment writes bytes[0] before any table byte
            // is read.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![index]
                index++
                value = value + next - 4
            }
        }

        /**
         * size = 69 − 58·length and index = 72 − 68·offset, so length 1 and offset 1 give 11 bytes
         * read from index 4. Each step subtracts the table byte plus 1.
         */
        @JvmStatic
        private fun decryptBytesD(seed: Byte, offset: Byte, length: Byte, out: Array<Any?>) {
            var value = seed * 3 + 97
            val size = 69 - length * 58
            var index = 72 - offset * 68
            val table: ByteArray? = stringTableD
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                val shifted = last + -index
                index++
                value = shifted - 1
                position = -1
            } else {
                position = -1
            }
            // The loop returns right after writing the last byte, so a table byte is read only
            // between two outputs.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![index]
                index++
                value = value + -next - 1
            }
        }

        /**
         * size = 1 − 4·length and index = 4 − 3·offset. The callers pass offset 0 and length 0, so
         * the single byte is seed + 98 and the loop returns before reading the table. The four
         * callers differ only in seed.
         */
        @JvmStatic
        private fun decryptBytesE(offset: Byte, length: Int, seed: Byte, out: Array<Any?>) {
            var value = seed + 98
            var index = 4 - offset * 3
            val table: ByteArray? = stringTableG
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                val previous = index
                position = 0
                index++
                value += -previous
            } else {
                position = 0
            }
            // The pre-increment check makes size 1 stop after one write. A larger size would
            // subtract one table byte per further output.
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![index]
                index++
                value += -next
            }
        }
    }
}
