/*
 * Handles submission of the residence-address step. It logs an analytics event, copies the
 * selected province and city ids and the postal code, district and subdistrict fields into the
 * activity's userInfo, and runs a reflective check. It then stores the address and sets the OK
 * result carrying userInfo. The check either reuses a results array held in a static field, while
 * a stored time plus 1959 is not behind a reflectively read clock, or computes a fresh array
 * through a reflective call given the context and address length, storing both the array and the
 * time. When the array's two leading ints differ, the call throws instead of finishing.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.os.bundleOf
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.textToString
import shared.DomicileAddressActivity
import app.IntegrityViolation as IntegrityEvent
import common.AnalyticsProvider
import runtime.ClassResolver as ProtectedClasses
import app.personal.ApiUserInfo
import java.lang.reflect.Method

/**
 * Holds only the activity; every value is read from its selections and view binding when invoked,
 * so it reflects the screen as it is at submit time.
 */
class SetListenerAction(
    private val activity: DomicileAddressActivity
) : () -> Unit {

    override fun invoke() {
        // The basic property pairs are spread as vararg extras of the tracked event, which is sent
        // before any field is copied or checked.
        val propertyBasic = activity.preferenceManager.getPropertyBasic2Pairs()
        AnalyticsProvider.getInstance().moEngageDaoTracking
            .trackEvent("submit personal information - residence address", *propertyBasic)
        val userInfo = activity.userInfo
        // countryId is blanked on every submit; province and city ids come from the selection
        // handlers' last picks and become null when nothing was chosen.
        userInfo.countryId = ""
        userInfo.provinceId = activity.selectedProvince?.id
        userInfo.cityId = activity.selectedCity?.id
        userInfo.postalCode = activity.viewBinding.etPostalCode.textToString()
        userInfo.district = activity.viewBinding.etDistrict.textToString()
        userInfo.subDistrict = activity.viewBinding.etSubdistrict.textToString()
        // The address is read now but written into userInfo only after the check, unlike the
        // fields above.
        val address = activity.viewBinding.etAddress.textToString()

        // Reflective check on decoded names; throws when the two stored results differ.
        run check@{
            // isCached is true when a stored time exists and has not expired; a savedAt of -1
            // means nothing is stored. Example: savedAt 5000 keeps the cache valid while the clock
            // call returns up to 6959.
            val isCached = try {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holderClass = ProtectedClasses.resolve(
                    (50489 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    42 - View.MeasureSpec.getSize(0),
                    86 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val nameSeed = (FIELD_NAME_BYTES[11] + 1).toByte()
                val nameOffset = FIELD_NAME_BYTES[11]
                val timeFieldName = arrayOfNulls<Any>(1)
                // Same argument triple as the store at 308 (seed key+1, length key, offset key+1),
                // so both lines decode the same time field name.
                decodeFieldName(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte(), timeFieldName)
                val savedAt = holderClass.getField(timeFieldName[0] as String).getLong(null)
                if (savedAt == -1L) {
                    false
                } else {
                    val expiresAt = savedAt + 1959L
                    val clockCode = 266 - TextUtils.indexOf("", '0')
                    val clockLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 21
                    val clockOffset = Color.alpha(0) + 22
                    val clockClassName = arrayOfNulls<Any>(1)
                    ApiUserInfo.decodeChars(clockCode, clockLength, true, clockOffset, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val timeCode = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 271
                    val timeLength = 9 - View.MeasureSpec.getMode(0)
                    val timeOffset = 15 - KeyEvent.keyCodeFromString("")
                    val timeMethodName = arrayOfNulls<Any>(1)
                    ApiUserInfo.decodeChars(timeCode, timeLength, false, timeOffset, charArrayOf(), timeMethodName)
                    // The decoded class's no-argument method is invoked statically; the comparison
                    // is inclusive, so a clock exactly at expiresAt still counts as cached.
                    expiresAt >= (clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure in the lookup, including a missing class or field, becomes a bare
                // RuntimeException with no cause, aborting the submit before the address is saved.
                throw RuntimeException()
            }

            val results: Array<Any?>
            if (isCached) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val holderKey = (50488 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                val holderSize = -16777174 - Color.rgb(0, 0, 0)
                val length = PointF.length(0.0f, 0.0f)
                val holderClass = ProtectedClasses.resolve(
                    holderKey,
                    holderSize,
                    86 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                ) as Class<*>
                val bytes = FIELD_NAME_BYTES
                val seed = bytes[11]
                val offset = bytes[11]
                val resultsFieldName = arrayOfNulls<Any>(1)
                // This triple (seed key, length key+1, offset key) differs from the time field's
                // and names the field holding the results array; the store at 279 uses it too.
                decodeFieldName(seed.toInt(), (seed + 1).toByte(), offset, resultsFieldName)
                @Suppress("UNCHECKED_CAST")
                results = holderClass.getField(resultsFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Fresh path: it computes the results array, stores it, then records the time, so
                // a later submit within the window reuses that array.
                val providerCode = 266 - TextUtils.lastIndexOf("", '0', 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val providerLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val providerOffset = 27 - globalActionKeyTimeout.compareTo(0L)
                val providerClassName = arrayOfNulls<Any>(1)
                ApiUserInfo.decodeChars(providerCode, providerLength, true, providerOffset, charArrayOf(), providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val getterCode = 273 - Process.getGidForName("")
                val uptimeMillis = SystemClock.uptimeMillis()
                val getterLength = uptimeMillis.compareTo(0L) + 14
                val getterOffset = TextUtils.indexOf("", '0', 0) + 19
                val getterName = arrayOfNulls<Any>(1)
                ApiUserInfo.decodeChars(getterCode, getterLength, true, getterOffset, charArrayOf(), getterName)
                // A static getter on the decoded provider class supplies a Context; its
                // application context is used when one is available.
                var context = providerClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // With no context the check block ends here without comparing, and the submit goes
                // on to save the address and set the result.
                if (context == null) {
                    return@check
                }
                val addressLength = address?.length ?: 0
                results = try {
                    // Argument order matches parameterTypes below: the context, the address length
                    // (0 for a null address) and the constant 4.
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 4
                    arguments[1] = addressLength
                    arguments[0] = context
                    val classSeed = NAME_BYTES[53]
                    val classOffset = NAME_BYTES[14]
                    val targetClassName = arrayOfNulls<Any>(1)
                    // The first parameter of decodeMemberName is the length key, so the class name
                    // uses length key classSeed and seed classSeed-1, while the method name below
                    // passes the same value as both.
                    decodeMemberName(classSeed.toShort(), (classSeed - 1).toByte().toInt(), classOffset.toShort(), targetClassName)
                    val targetClass = Class.forName(targetClassName[0] as String)
                    val methodSeed = (NAME_BYTES[53] - 1).toByte()
                    val methodOffset = NAME_BYTES[8]
                    val targetMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(methodSeed.toShort(), methodSeed.toInt(), methodOffset.toShort(), targetMethodName)
                    val methodName = targetMethodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val contextTypeName = arrayOfNulls<Any>(1)
                    ApiUserInfo.decodeName(contextTypeName)
                    parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    @Suppress("UNCHECKED_CAST")
                    targetClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the target's own exception, and anything else
                    // is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 50488).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val storeClass = ProtectedClasses.resolve(
                    storeKey,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 42,
                    Color.green(0) + 86
                ) as Class<*>
                val bytes = FIELD_NAME_BYTES
                val seed = bytes[11]
                val offset = bytes[11]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), (seed + 1).toByte(), offset, resultsFieldName)
                // The array is stored before the time, so if reading the clock fails, the new
                // array is kept but the old time remains.
                storeClass.getField(resultsFieldName[0] as String).set(null, results)
                val refreshedAt: Long = try {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val clockCode = 268 - zoomControlsTimeout.compareTo(0L)
                    val clockLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21
                    val clockOffset = TextUtils.getOffsetAfter("", 0) + 22
                    val clockClassName = arrayOfNulls<Any>(1)
                    ApiUserInfo.decodeChars(clockCode, clockLength, true, clockOffset, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val uptime = SystemClock.uptimeMillis()
                    val timeCode = uptime.compareTo(0L) + 270
                    val timeLength = 9 - View.resolveSizeAndState(0, 0, 0)
                    val timeOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
                    val timeMethodName = arrayOfNulls<Any>(1)
                    ApiUserInfo.decodeChars(timeCode, timeLength, false, timeOffset, charArrayOf(), timeMethodName)
                    clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As above, a clock failure becomes a cause-less RuntimeException.
                    throw RuntimeException()
                }
                val timeClass = ProtectedClasses.resolve(
                    (50488 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    TextUtils.indexOf("", "", 0) + 42,
                    ImageFormat.getBitsPerPixel(0) + 87
                ) as Class<*>
                val timeBytes = FIELD_NAME_BYTES
                val timeSeed = (timeBytes[11] + 1).toByte()
                val timeOffset = timeBytes[11]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSeed.toInt(), timeOffset, (timeOffset + 1).toByte(), timeFieldName)
                // Saving the current clock value starts a new reuse window for the next submit.
                timeClass.getField(timeFieldName[0] as String).set(null, refreshedAt)
            }

            // Both slots must hold IntArray values; the first element of each is compared, with
            // slot 1 taken as the expected value.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val first = try {
                    val arguments = arrayOf<Any?>(results)
                    // The Method is looked up once and kept in methodCache under a fixed key, so
                    // later mismatches reuse it instead of resolving the class again.
                    var reader = ProtectedClasses.methodCache.get(268180029)
                    if (reader == null) {
                        val readerKey = (TextUtils.lastIndexOf("", '0', 0) + 24176).toChar()
                        val readerSize = KeyEvent.normalizeMetaState(0) + 42
                        val minVolume = AudioTrack.getMinVolume()
                        reader = (ProtectedClasses.resolve(
                            readerKey,
                            readerSize,
                            1147 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(268180029, reader)
                    }
                    (reader as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(first)
                // Same pattern with its own cache key, called with the same results array; both
                // return values go into details in call order.
                val second = try {
                    val arguments = arrayOf<Any?>(results)
                    var reader = ProtectedClasses.methodCache.get(-62645080)
                    if (reader == null) {
                        reader = (ProtectedClasses.resolve(
                            (24175 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            42 - View.resolveSizeAndState(0, 0, 0),
                            1146 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(-62645080, reader)
                    }
                    (reader as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(second)
                // The event takes the actual and expected values, the constant 8 and both reader
                // results.
                IntegrityEvent(actual, expected, 8, details)
                // Every path from here throws. IntArray rejects a negative size, and size 0 fails
                // the write at index -1. For positive sizes actual*(actual-1) is even, so the
                // index below is 0 - 1 = -1 (actual 3 gives 3*2%2-1 = -1). The result is never
                // set.
                val crashValues = IntArray(actual)
                val lastIndex = actual - 1
                crashValues[lastIndex] = 1
                Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show()
            }
        }

        // Reached when the values match or no context was found; this is the only place the
        // address is stored.
        userInfo.address = address
        // The bundle carries activity.userInfo, the same object filled above, under the key shown.
        activity.setResultOKWithBundle(bundleOf("personal information data" to activity.userInfo), true)
    }

    companion object {
        /**
         * Byte source for decodeMemberName, read by position and also at fixed indexes for its
         * keys.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 107

        /**
         * Byte source for decodeFieldName; its element 11 supplies every key passed to that
         * decoder.
         */
        @JvmField
        val FIELD_NAME_BYTES = byteArrayOf()

        @JvmField
        val FIELD_NAME_SEED = 204

        // Decodes a name from FIELD_NAME_BYTES into out[0].
        private fun decodeFieldName(seed: Int, lengthKey: Byte, offsetKey: Byte, out: Array<Any?>) {
            // Start byte, start index and length come from linear formulas on the keys. For
            // example, seed 2, offset key 0 and length key 1 give start byte 75, index 10 and 5
            // bytes.
            var current = 119 - seed * 22
            val data = FIELD_NAME_BYTES
            var index = 10 - offsetKey * 7
            val length = 8 - lengthKey * 3
            val decoded = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                current = current + index - 5
                position = -1
            }
            // position and index both advance before use, so the first byte is the start value and
            // each later byte adds data[index] - 5, reading from the start index plus one onward.
            while (true) {
                position++
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    // String with hibyte 0 maps each byte to the char with that low byte and a
                    // zero high byte, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                current = current + data[index] - 5
            }
        }

        // Decodes a name from NAME_BYTES into out[0].
        private fun decodeMemberName(lengthKey: Short, seed: Int, offsetKey: Short, out: Array<Any?>) {
            // Here the first byte is seed*4+97, the index starts at offset key+4 and the length is
            // length key*47+8; length key 0 gives 8 bytes.
            var current = seed * 4 + 97
            var index = offsetKey + 4
            val length = lengthKey * 47 + 8
            val data = NAME_BYTES
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                current = current + index - 9
                position = 0
            } else {
                position = 0
            }
            // The byte is written before advancing, and each step adds data[index] - 9 after
            // incrementing index, so reads start one past the start index.
            while (true) {
                decoded[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                position++
                current = current + data[index] - 9
            }
        }
    }
}
