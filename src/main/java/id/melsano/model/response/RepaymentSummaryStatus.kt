/*
 * Holds a status and value pair that Gson fills from the "status" and "value" keys, with
 * value-style copy, equals, hashCode, toString and Parcelable support. component2 also runs a
 * check before returning value. It reads a saved time and a state array from static fields of a
 * class found through reflection, and rebuilds both when the saved time is -1 or too old. It then
 * compares the first ints of two state slots and takes a throwing path when they differ. Class and
 * method names come from private decoders that share the companion's byte tables and the keys set
 * by initKeys.
 */
package id.melsano.model.response

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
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
 * Both properties are nullable; parcel, copy, equals and hashCode all pass nulls through
 * unchanged.
 */
class RepaymentSummaryStatus(
    @SerializedName("status")
    val status: String?,

    @SerializedName("value")
    val value: String?
) : Parcelable {

    /**
     * Returns status with no side effects, so destructuring only runs the check when the second
     * component is taken.
     */
    operator fun component1(): String? {
        return status
    }

    // Reads the check state kept by the protection runtime, refreshing it when it is unset or
    // expired; when the two stored values differ, the failure path is taken.
    operator fun component2(): String? {
        // Slots 0 and 1 each hold an IntArray, and their first elements are compared at the end.
        // The array comes either from the static field read in the cached branch or from the
        // loader call, which then stores it back.
        val state: Array<*>
        // True only when the saved time is not -1 and is still within 1899 of the value returned
        // by the reflected clock method.
        val cached: Boolean = try {
            // The shifts zero out small system values, such as getScrollBarSize() shr 8 for sizes
            // under 256. The sign expression yields 1 for any non-negative thread time, so the
            // arguments come out as (50488, 42, 86). The reads at the cached branch, the state
            // store and the time store reduce to the same three arguments.
            val key = (50488 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val holderClass = CameraInfoUnavailableException.read(
                key,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 41,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 86
            ) as Class<*>
            // lengthB is 19, which is binary 10011, so ANDing with 5 gives 1. decodeA then builds
            // a name of 1*3+5 = 8 bytes.
            val nameLength = (lengthB and 5).toByte()
            val seed = tableA[11]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeA(nameLength.toShort(), nameLength, seed.toInt(), timeFieldName)
            // A null receiver reads a static long field.
            val savedTime = holderClass.getField(timeFieldName[0] as String).getLong(null)
            // A saved time of -1 forces a rebuild whatever the clock reads.
            if (savedTime == -1L) {
                false
            } else {
                // The saved time plus 1899 gives the end of the window in which the stored state
                // is reused.
                val expiry = savedTime + 1899L
                val clockClassName = arrayOfNulls<Any>(1)
                // The name lands in clockClassName[0], and Class.forName then loads it. Touch slop
                // shr 8 and keyCodeFromString("") are both 0, matching the arguments used when the
                // time is refreshed.
                decryptChars(
                    charArrayOf(),
                    ViewConfiguration.getTouchSlop() shr 8,
                    charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                // getKeyRepeatDelay() shr 16 is 0 for delays under 65536, giving -416772898. The
                // refresh path reaches the same offset and mask, so both paths read time from the
                // same method.
                val offset = -416772898 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val mask = (29360 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), offset, charArrayOf(), mask, charArrayOf(), clockMethodName)
                // Equality still counts as fresh. Example: saved 1000 gives expiry 2899, so a
                // clock value of 2899 keeps the cache and 2900 does not.
                expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the freshness test, including a missing field or method, turns into a
            // RuntimeException without a message or cause.
            throw RuntimeException()
        }

        // The cached branch only re-reads the stored array. The else branch rebuilds it, stores it
        // and stamps the time.
        if (cached) {
            val holderClass = CameraInfoUnavailableException.read(
                (50488 - View.getDefaultSize(0, 0)).toChar(),
                TextUtils.indexOf("", "", 0) + 42,
                TextUtils.indexOf("", '0', 0, 0) + 87
            ) as Class<*>
            val seed = tableA[11]
            val stateFieldName = arrayOfNulls<Any>(1)
            // The seed is passed as both start and seed+1 as the last argument, unlike the 8-byte
            // time-field call, so a different field name results.
            decodeA(seed.toShort(), seed, (seed + 1).toByte().toInt(), stateFieldName)
            state = holderClass.getField(stateFieldName[0] as String).get(null) as Array<*>
        } else {
            // complexToFloat(0) is 0.0, so the offset is 0. The tap timeout shr 16 is 0, leaving
            // mask 34284.
            val complexValue = TypedValue.complexToFloat(0)
            val contextClassName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 34284).toChar(),
                charArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val contextMethodName = arrayOfNulls<Any>(1)
            // A positive scroll friction gives 1 - 1 = 0 as the offset. Mask 43960 differs from
            // the class-name call, so a different string is produced.
            decryptChars(
                charArrayOf(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                charArrayOf(),
                (43960 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                charArrayOf(),
                contextMethodName
            )
            // The reflected no-argument method supplies a Context, and its application context is
            // used when available.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a context the check is skipped and nothing is stored, so the next call tries
            // the rebuild again.
            if (context == null) {
                return value
            }

            // The code comes from a decoded static method given this instance as its single Object
            // argument.
            val code = try {
                val args = arrayOf<Any?>(this)
                val first = readTable[25]
                val second = readTable[25]
                val codeClassName = arrayOfNulls<Any>(1)
                decodeRead(first.toInt(), (first.toInt() or 0x24).toByte().toShort(), second.toInt(), codeClassName)
                val codeClass = Class.forName(codeClassName[0] as String)
                val third = readTable[25]
                val fourth = readTable[7]
                val codeMethodName = arrayOfNulls<Any>(1)
                decodeRead(third.toInt(), (third.toInt() or 0x15).toByte().toShort(), fourth.toInt(), codeMethodName)
                // Reflection wraps errors thrown by the target in an exception whose cause is the
                // real error. The catch rethrows that cause, or the wrapper itself when there is
                // none.
                codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }

            // The loader gets the context, the code and 4, and its result becomes the new state
            // array.
            state = try {
                val args = arrayOf<Any?>(context, code, 4)
                val first = tableD[14]
                val second = tableD[16]
                val third = tableD[14]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeD(first.toInt(), second.toShort(), third.toShort(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val fourth = tableD[16]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeD(fourth.toInt(), fourth.toShort(), fourth.toShort(), loaderMethodName)
                val methodName = loaderMethodName[0] as String
                // There are three parameter types to match the three args: a decoded class first,
                // then two primitive ints.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val fifth = readTable[7]
                val sixth = readTable[9]
                val seventh = readTable[32]
                val parameterClassName = arrayOfNulls<Any>(1)
                decodeRead(fifth.toInt(), sixth.toShort(), seventh.toInt(), parameterClassName)
                parameterTypes[0] = Class.forName(parameterClassName[0] as String)
                // Because the type is primitive int, the boxed code and 4 unbox during invoke.
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                loaderClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<*>
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }

            // getMirror('0') returns '0' (48), and 48 + 50440 gives 50488. getMode(0) and
            // Color.red(0) are 0, so this is the same holder class as in the cached branch.
            val holderClass = CameraInfoUnavailableException.read(
                (AndroidCharacter.getMirror('0').code + 50440).toChar(),
                View.MeasureSpec.getMode(0) + 42,
                86 - Color.red(0)
            ) as Class<*>
            val seed = tableA[11]
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeA(seed.toShort(), seed, (seed + 1).toByte().toInt(), stateFieldName)
            // The state is stored before the time. If this write fails, the time is not updated
            // and the next call rebuilds again.
            holderClass.getField(stateFieldName[0] as String).set(null, state)

            // The current clock value is taken after the store and becomes the new saved time,
            // opening a fresh 1899 window.
            val now = try {
                val size = View.MeasureSpec.getSize(0)
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    size,
                    charArrayOf(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val offset = -416772897 -
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val mask = (29360 - View.combineMeasuredStates(0, 0)).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), offset, charArrayOf(), mask, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // getPackedPositionChild(0L) is -1 for a group position, giving 50487 + 1 = 50488.
            // Together with 42 and 87 - 1 = 86, this is the same holder class.
            val key = (50487 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val offset = 42 - (ViewConfiguration.getTouchSlop() shr 8)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val timeHolderClass = CameraInfoUnavailableException.read(
                key,
                offset,
                87 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            ) as Class<*>
            // The same 8-byte name as in the freshness test, so this writes the field read there.
            val nameLength = (5 and lengthB).toByte()
            val timeSeed = tableA[11]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeA(nameLength.toShort(), nameLength, timeSeed.toInt(), timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
        }

        // When the first ints of slots 0 and 1 match, value is returned with no further effect.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            // Collects the results of two static methods, named read and asInterface, on the class
            // found with (24175, 42, 1147). Each receives the state array as its single Object[]
            // argument.
            val list = ArrayList<Any?>()
            val first = try {
                val args = arrayOf<Any?>(state)
                // When get returns null for this key, the method is looked up by reflection and
                // passed to put under the same key.
                var method: Any? = CameraInfoUnavailableException.e.get(268180029)
                if (method == null) {
                    method = (CameraInfoUnavailableException.read(
                        (24174 - MotionEvent.axisFromString("")).toChar(),
                        KeyEvent.keyCodeFromString("") + 42,
                        Drawable.resolveOpacity(0, 0) + 1147
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(268180029, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            list.add(first)
            val second = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = CameraInfoUnavailableException.e.get(-62645080)
                if (method == null) {
                    // getPackedPositionType(0L) is 0 and a positive scroll friction gives 41 + 1,
                    // so this resolves the same class as the read call.
                    val key = (ExpandableListView.getPackedPositionType(0L) + 24175).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (CameraInfoUnavailableException.read(
                        key,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41,
                        ExpandableListView.getPackedPositionType(0L) + 1147
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(-62645080, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            list.add(second)
            OperationCanceledException(actual, expected, 8, list)
            // actual * (actual - 1) is a product of consecutive ints, so it is even, and the index
            // below is always -1. For example, actual 3 gives IntArray(3), last 2 and 6 % 2 - 1 =
            // -1. This branch therefore throws before any Toast is built, and a negative actual
            // throws at the allocation instead.
            val flags = IntArray(actual)
            val last = actual - 1
            flags[last] = 1
            Toast.makeText(null, flags[actual * last % 2 - 1], 1).show()
        }
        // Reached when the ints match, or after a cached or freshly rebuilt state passes the
        // comparison.
        return value
    }

    /**
     * Either argument may be omitted and falls back to this instance's value, nulls included.
     */
    fun copy(status: String? = this.status, value: String? = this.value): RepaymentSummaryStatus {
        return RepaymentSummaryStatus(status, value)
    }

    /**
     * Uses the data-class formula with null hashing to 0. For example, status "a" (hash 97) with a
     * null value gives 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        val status = this.status
        val statusHash = status?.hashCode() ?: 0
        val value = this.value
        return statusHash * 31 + (value?.hashCode() ?: 0)
    }

    /**
     * Null properties print as the text null.
     */
    override fun toString(): String {
        return "RepaymentSummaryStatus(status=$status, value=$value)"
    }

    /**
     * Two instances are equal when both strings match, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RepaymentSummaryStatus) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes status then value, and createFromParcel must read them in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(status)
            writeString(value)
        }
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    class Creator : Parcelable.Creator<RepaymentSummaryStatus> {
        override fun createFromParcel(parcel: Parcel): RepaymentSummaryStatus {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so the first readString fills status
                // and the second fills value.
                RepaymentSummaryStatus(readString(), readString())
            }
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<RepaymentSummaryStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * tableG, tableD, tableA and readTable feed decodeG, decodeD, decodeA and decodeRead
         * respectively. Each is also indexed directly by callers for seeds.
         */
        @JvmField
        val tableG = byteArrayOf()

        @JvmField
        val lengthH = 19

        @JvmField
        val tableD = byteArrayOf()

        @JvmField
        val valueE = 202

        @JvmField
        val tableA = byteArrayOf()

        /**
         * Read only through its AND with 5, which gives 1.
         */
        @JvmField
        val lengthB = 19

        private var readTable = byteArrayOf()

        const val maxLength = 32

        /**
         * These three are zero until initKeys runs. decryptChars mixes them into every output
         * char.
         */
        private var keyLong = 0L

        private var keyChar = '\u0000'

        private var keyInt = 0

        /**
         * This block follows the key declarations, so the values set by initKeys are not
         * overwritten by their zero initializers. Moving it above them would leave the keys at
         * zero.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RepaymentSummaryStatus> = RepaymentSummaryStatus.Creator()

        /**
         * Public and static, so calling it again resets the three keys to the same values.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = -1525504583173006086L
            keyChar = '\u6af5'
            keyInt = 12459258
        }

        // Decodes an obfuscated string into result[0].
        @JvmStatic
        private fun decryptChars(
            seed: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            input: CharArray,
            result: Array<Any?>
        ) {
            // The cursor's RemoteActionCompatParcelizer field serves as the loop position, and its
            // write field supplies each new key char.
            val cursor = toCameraAccessExceptionCompat()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            // Works on copies, so the caller's seed and table arrays are left unchanged.
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            // XORs the first key with mask, and only that entry.
            keys[0] = (keys[0].code xor mask.code).toChar()
            // Adds only the low 16 bits of offset, through toChar, to the third table entry,
            // wrapping at 65536.
            values[2] = (values[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            cursor.RemoteActionCompatParcelizer = 0
            // Runs once per input char, so the output is exactly as long as input.
            while (cursor.RemoteActionCompatParcelizer < inputLength) {
                // The source index comes from a one-argument static method given the cursor and
                // resolved through a decodeG name.
                val sourceIndex = try {
                    val args = arrayOf<Any?>(cursor)
                    var method: Any? = CameraInfoUnavailableException.e.get(1567309722)
                    if (method == null) {
                        val methodClass = CameraInfoUnavailableException.read(
                            (View.MeasureSpec.getSize(0) + 31212).toChar(),
                            4 - TextUtils.indexOf("", "", 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 565
                        ) as Class<*>
                        val nameLength = (tableG[3] - 1).toByte()
                        val nameSeed = nameLength
                        val methodName = arrayOfNulls<Any>(1)
                        decodeG(nameLength.toShort(), nameSeed, nameSeed.toShort(), methodName)
                        method = methodClass.getMethod(methodName[0] as String, Any::class.java)
                        CameraInfoUnavailableException.e.put(1567309722, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                // The target index comes the same way from another class, and it decides which key
                // and value slots are replaced.
                val targetIndex = try {
                    val args = arrayOf<Any?>(cursor)
                    var method: Any? = CameraInfoUnavailableException.e.get(1241327779)
                    if (method == null) {
                        val methodClass = CameraInfoUnavailableException.read(
                            (39722 - TextUtils.indexOf("", "", 0)).toChar(),
                            android.os.Process.getGidForName("") + 5,
                            Color.argb(0, 0, 0, 0) + 782
                        ) as Class<*>
                        val nameLength = (tableG[3] - 1).toByte()
                        val nameStart = (tableG[3] - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeG(nameLength.toShort(), (nameLength.toInt() or 7).toByte(), nameStart.toShort(), methodName)
                        method = methodClass.getMethod(methodName[0] as String, Any::class.java)
                        CameraInfoUnavailableException.e.put(1241327779, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                // Keys are taken in a cycle of four by position. For example, position 5 uses
                // keys[1], multiplied by 32718.
                val scaledKey = keys[cursor.RemoteActionCompatParcelizer % 4].code * 32718
                val sourceValue = values[sourceIndex]
                // The return value of this three-argument call is unused, and the next key char is
                // read afterwards from cursor.write.
                try {
                    val args = arrayOf<Any?>(cursor, scaledKey, sourceValue.code)
                    var method: Any? = CameraInfoUnavailableException.e.get(-1689889419)
                    if (method == null) {
                        val methodClass = CameraInfoUnavailableException.read(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 16,
                            TextUtils.getTrimmedLength("") + 550
                        ) as Class<*>
                        val nameLength = (tableG[3] - 1).toByte()
                        val nameStart = (tableG[3] - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeG(nameLength.toShort(), (nameLength.toInt() or 6).toByte(), nameStart.toShort(), methodName)
                        method = methodClass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CameraInfoUnavailableException.e.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                // A two-int method mixes the scaled target key with the source value, and its char
                // result replaces values[targetIndex].
                val scaledTarget = keys[targetIndex].code * 32718
                val currentValue = values[sourceIndex]
                val mixedValue = try {
                    val args = arrayOf<Any?>(scaledTarget, currentValue.code)
                    var method: Any? = CameraInfoUnavailableException.e.get(140504073)
                    if (method == null) {
                        val methodClass = CameraInfoUnavailableException.read(
                            (52011 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 22,
                            512 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val nameLength = (tableG[3] - 1).toByte()
                        val nameSeed = tableG[0]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeG(nameLength.toShort(), nameSeed, (nameSeed - 5).toByte().toShort(), methodName)
                        method = methodClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CameraInfoUnavailableException.e.put(140504073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                // Later positions see the updated table, so each output char depends on all
                // earlier steps.
                values[targetIndex] = mixedValue
                // The new key at the target slot is what the XOR on the next line uses.
                keys[targetIndex] = cursor.write
                val position = cursor.RemoteActionCompatParcelizer
                val inputChar = input[cursor.RemoteActionCompatParcelizer]
                // XORs the new key, the input char and three key-derived terms, each XORed with
                // one constant. keyInt and keyChar are first cut to Int and Char, and the total is
                // kept to its low 16 bits.
                output[position] = (keys[targetIndex].code.toLong() xor
                        inputChar.code.toLong() xor
                        (keyLong xor -0x152bae55ff41e306L) xor
                        (keyInt.toLong() xor -0x152bae55ff41e306L).toInt().toLong() xor
                        (keyChar.code.toLong() xor -0x152bae55ff41e306L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.RemoteActionCompatParcelizer++
            }
            // The result goes to result[0] because the function returns nothing.
            result[0] = String(output)
        }

        // Decodes a string from tableD into result[0].
        @JvmStatic
        private fun decodeD(count: Int, seed: Short, start: Short, result: Array<Any?>) {
            // The output length grows in steps of 58. For example, count 0 gives 11 bytes and
            // count 1 gives 69.
            val size = count * 58 + 11
            val table: ByteArray? = tableD
            // The first byte is 97 - seed * 4, truncated to 8 bits. Each later byte subtracts the
            // next table byte plus 1 from the running value.
            var current = 97 - seed * 4
            var index = 72 - start * 68
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                current = last + -index - 1
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each byte is written before the end check, so exactly size bytes are filled.
                // ISO-8859-1 maps each byte to one char.
                bytes[position] = current.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = table!![index]
                index++
                current = current + -next - 1
            }
        }

        // Decodes a string from tableA into result[0].
        @JvmStatic
        private fun decodeA(length: Short, start: Byte, seed: Int, result: Array<Any?>) {
            val table: ByteArray? = tableA
            // For example, length 1 gives 8 bytes, which matches the time field name built from
            // lengthB.
            val size = length * 3 + 5
            // The index is advanced before each read, so start 1 gives a first table read at 10 -
            // 7 + 1 = 4.
            var index = 10 - start * 7
            var current = seed * 22 + 97
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                current = size + -current - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The running value starts at seed * 22 + 97, and only its low 8 bits are stored.
                bytes[position] = current.toByte()
                position++
                index++
                if (position == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the table byte and 5, keeping the unbounded Int total.
                current = current + -table!![index] - 5
            }
        }

        // Decodes a string from tableG into result[0].
        @JvmStatic
        private fun decodeG(length: Short, seed: Byte, start: Short, result: Array<Any?>) {
            val table: ByteArray? = tableG
            // For example, length 2 gives 7 bytes. Callers pass tableG[3] - 1 as the length.
            val size = length * 3 + 1
            var index = 3 - start * 2
            // The first byte is seed + 98. Each later byte subtracts the table entry at the
            // advancing index.
            var current = seed + 98
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                current = -current + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The index grows once per written byte, so the first read lands at 3 - start * 2
                // + 2.
                index++
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current = -table!![index] + current
                position = next
            }
        }

        // Decodes a string from readTable into result[0].
        @JvmStatic
        private fun decodeRead(count: Int, start: Short, seed: Int, result: Array<Any?>) {
            // For example, count 0 gives 16 bytes and count 1 gives 23.
            val size = count * 7 + 16
            val table: ByteArray? = readTable
            // Starting at start + 4 and advancing before each read, the first table byte used is
            // at start + 5.
            var index = start + 4
            var current = 106 - seed
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                current = current + index - 4
            } else {
                position = 0
            }
            // The first byte is 106 - seed, and each step adds the table byte then subtracts 4,
            // storing the low 8 bits.
            while (true) {
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current = current + table!![index] - 4
            }
        }
    }
}
