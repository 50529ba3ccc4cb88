/*
 * Opens the upload screen for the personal-document form, but first runs a check whose class,
 * field and method names are rebuilt at run time from the byte tables and keys in the companion
 * object. The check keeps a cached array and a timestamp in two static fields of a class obtained
 * from ClassResolver. When the timestamp is unset or stale, it rebuilds the array through
 * reflective calls that take the application context, then stores both values back. The first ints
 * of the array's two IntArrays are compared, and a mismatch ends the call in an exception before
 * any screen opens. Otherwise the checkbox state picks which launcher and upload type are used.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.os.bundleOf
import runtime.ClassResolver
import runtime.DecodeState
import app.FileUploadActivity
import app.IntegrityViolation
import app.PersonalDocumentActivity
import app.PersonalDocumentBinding
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback bound to one binding and activity; each invoke repeats the check before
 * launching.
 */
class SetupListenerLambda1_3(
  private val binding: PersonalDocumentBinding,
  private val activity: PersonalDocumentActivity
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Runtime integrity check that runs before the picker opens
    run check@{
      // Stays true only while a timestamp exists and the clock reading is still within 1925 of it;
      // otherwise the array is rebuilt.
      var useStored = true
      try {
        // Each argument adds a fixed number to a platform call that gives 0 for zero or empty
        // input, such as MeasureSpec.getSize(0). The same holder triple of 50488, 42 and 86 is
        // produced again by the differently written expressions further down.
        val holder = ClassResolver.resolve((View.MeasureSpec.getSize(0) + 50488).toChar(),
          ExpandableListView.getPackedPositionType(0L) + 42,
          (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 86) as Class<*>
        // With x = fieldNameData[11], the arguments (x+1, x, x) select the timestamp field name,
        // and the swapped pattern (x, x+1, x+1) further down selects the array field, so keep the
        // two patterns apart when editing.
        val first = (fieldNameData[11] + 1).toByte()
        val second = fieldNameData[11]
        val fieldOut = arrayOfNulls<Any>(1)
        decodeFieldName(first.toInt(), second, second.toShort(), fieldOut)
        val storedAt = holder.getField(fieldOut[0] as String).getLong(null)
        // -1 marks a timestamp that was never set, which forces a rebuild.
        if (storedAt == -1L) {
          useStored = false
        } else {
          val clockOut = arrayOfNulls<Any>(1)
          // Lengths 22 and 15 pick the clock class and method names; the refresh path derives the
          // same two lengths from AudioTrack.getMaxVolume() and TypedValue.complexToFloat(0).
          decryptName(22 - Color.alpha(0), charArrayOf(), clockOut)
          val clockClass = Class.forName(clockOut[0] as String)
          val methodOut = arrayOfNulls<Any>(1)
          decryptName(15 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), methodOut)
          // For example, a stored 10000 stays fresh until the clock reading passes 11925; after
          // that the array is rebuilt.
          if (storedAt + 1925L < (clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)) {
            useStored = false
          }
        }
      } catch (e: Exception) {
        // Any reflective failure here becomes a bare RuntimeException, and the original cause is
        // dropped.
        throw RuntimeException()
      }
      val stored: Array<*>
      if (useStored) {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign tests on scroll friction and key timeout each add 1, and the pid shifted right
        // by 22 adds 0 for pids below 4194304, giving the same holder triple as the timestamp
        // read.
        val holder = ClassResolver.resolve(((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50487).toChar(),
          (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 41,
          (Process.myPid() shr 22) + 86) as Class<*>
        val first = fieldNameData[11]
        val second = (first + 1).toByte()
        val fieldOut = arrayOfNulls<Any>(1)
        decodeFieldName(first.toInt(), second, second.toShort(), fieldOut)
        // Reads the array cached by an earlier refresh, using the swapped argument pattern.
        stored = holder.getField(fieldOut[0] as String).get(null) as Array<*>
      } else {
        val classOut = arrayOfNulls<Any>(1)
        decryptName(26 - TextUtils.indexOf("", "", 0), charArrayOf(), classOut)
        val contextClass = Class.forName(classOut[0] as String)
        val methodOut = arrayOfNulls<Any>(1)
        decryptName(18 - View.resolveSize(0, 0), charArrayOf(), methodOut)
        // The context comes from a static no-argument method whose class and method names are
        // decrypted with lengths 26 and 18.
        var context = contextClass.getMethod(methodOut[0] as String).invoke(null) as Context?
        if (context != null) {
          context = context.applicationContext
        }
        // Without a context the whole check is skipped and the upload screen still opens.
        if (context == null) {
          return@check
        }
        // A reflective static call that receives this callback as its only argument and returns an
        // int, which becomes the middle argument of the next call.
        val signature = try {
          val args = arrayOf<Any?>(this)
          val first = memberNameData[25]
          val third = memberNameData[25]
          val helperOut = arrayOfNulls<Any>(1)
          decodeMemberName(first.toShort(), (first.toInt() or 0x25).toByte().toInt(), third, helperOut)
          val helperClass = Class.forName(helperOut[0] as String)
          val second = memberNameData[25]
          val fourth = (-memberNameData[35]).toByte()
          val fifth = memberNameData[9]
          val nameOut = arrayOfNulls<Any>(1)
          decodeMemberName(second.toShort(), fourth.toInt(), fifth, nameOut)
          helperClass.getMethod(nameOut[0] as String, Any::class.java).invoke(null, *args) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // Calls a static method with parameters (decoded type, int, int), passing the context, the
        // int just obtained and 4; the result must be an array whose first two entries are
        // IntArrays.
        stored = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = 4
          args[1] = signature
          args[0] = context
          val first = (typeNameData[62] - 1).toByte()
          val second = first
          val providerOut = arrayOfNulls<Any>(1)
          decodeTypeName(first, second.toInt(), second.toShort(), providerOut)
          val providerClass = Class.forName(providerOut[0] as String)
          val third = typeNameData[62]
          val fourth = third
          val nameOut = arrayOfNulls<Any>(1)
          decodeTypeName(third, fourth.toInt(), fourth.toShort(), nameOut)
          val methodName = nameOut[0] as String
          val paramTypes = arrayOfNulls<Class<*>>(3)
          val fifth = memberNameData[9]
          val sixth = memberNameData[25]
          val seventh = (-memberNameData[32]).toByte()
          val typeOut = arrayOfNulls<Any>(1)
          decodeMemberName(fifth.toShort(), sixth.toInt(), seventh, typeOut)
          paramTypes[0] = Class.forName(typeOut[0] as String)
          paramTypes[1] = Int::class.javaPrimitiveType
          paramTypes[2] = Int::class.javaPrimitiveType
          providerClass.getMethod(methodName, *paramTypes).invoke(null, *args) as Array<*>
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val resultHolder = ClassResolver.resolve((50488 - TextUtils.indexOf("", "", 0)).toChar(),
          42 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          TextUtils.lastIndexOf("", '0', 0, 0) + 87) as Class<*>
        val resultFirst = fieldNameData[11]
        val resultSecond = (resultFirst + 1).toByte()
        val resultOut = arrayOfNulls<Any>(1)
        decodeFieldName(resultFirst.toInt(), resultSecond, resultSecond.toShort(), resultOut)
        // Caches the rebuilt array, and the clock reading stored next becomes the new timestamp,
        // so calls inside the window skip this branch.
        resultHolder.getField(resultOut[0] as String).set(null, stored)
        val now = try {
          val maxVolume = AudioTrack.getMaxVolume()
          // getMaxVolume() is positive and complexToFloat(0) is 0, so the lengths come out as 22
          // and 15, matching the freshness test.
          val clockLength = 23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
          val clockOut = arrayOfNulls<Any>(1)
          decryptName(clockLength, charArrayOf(), clockOut)
          val clockClass = Class.forName(clockOut[0] as String)
          val complexToFloat = TypedValue.complexToFloat(0)
          val methodLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15
          val clockMethodOut = arrayOfNulls<Any>(1)
          decryptName(methodLength, charArrayOf(), clockMethodOut)
          clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        val timeHolder = ClassResolver.resolve(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 50488).toChar(),
          View.resolveSizeAndState(0, 0, 0) + 42,
          86 - TextUtils.getOffsetBefore("", 0)) as Class<*>
        val table = fieldNameData
        val timeFirst = (table[11] + 1).toByte()
        val timeSecond = table[11]
        val timeOut = arrayOfNulls<Any>(1)
        decodeFieldName(timeFirst.toInt(), timeSecond, timeSecond.toShort(), timeOut)
        timeHolder.getField(timeOut[0] as String).set(null, now)
      }
      // Only element 0 of each IntArray is compared: stored[1] supplies the expected value and
      // stored[0] the actual one.
      val expected = (stored[1] as IntArray)[0]
      val actual = (stored[0] as IntArray)[0]
      if (actual != expected) {
        val details = ArrayList<Any?>()
        val firstDetail = try {
          val args = arrayOf<Any?>(stored)
          // Resolved methods are kept in ClassResolver.methodCache under fixed int keys, so a
          // lookup runs only on a cache miss.
          var method: Any? = ClassResolver.methodCache.get(268180029)
          if (method == null) {
            val c = (TextUtils.indexOf("", '0', 0) + 24176).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            method = (ClassResolver.resolve(c,
              43 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
              Process.getGidForName("") + 1148) as Class<*>).getMethod("read", Array<Any>::class.java)
            ClassResolver.methodCache.put(268180029, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        details.add(firstDetail)
        val secondDetail = try {
          val args = arrayOf<Any?>(stored)
          var method: Any? = ClassResolver.methodCache.get(-62645080)
          if (method == null) {
            method = (ClassResolver.resolve((24175 - View.MeasureSpec.getSize(0)).toChar(),
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 42,
              TextUtils.lastIndexOf("", '0') + 1148) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
            ClassResolver.methodCache.put(-62645080, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        details.add(secondDetail)
        // The violation object is built from both values, the code 8 and the two detail results,
        // but it is not kept.
        IntegrityViolation(actual, expected, 8, details)
        // actual*(actual-1) is a product of consecutive integers and therefore even, so the toast
        // index is always -1; with actual 3 it is 3*2%2-1 = -1. The array access throws before any
        // toast appears, and an actual of 0 or below already fails at IntArray or at
        // ids[lastIndex].
        val ids = IntArray(actual)
        val lastIndex = actual - 1
        ids[lastIndex] = 1
        Toast.makeText(null, ids[actual * lastIndex % 2 - 1], 1).show()
      }
    }
    // A checked box launches FileUploadActivity with type 2 through fileLauncher; an unchecked box
    // uses type 20 through supportingLauncher, so the result reaches a different callback.
    if (binding.cbHasNpwp.isChecked) {
      val bundle: Bundle? = bundleOf("file upload" to 2)
      val intent = Intent(activity, FileUploadActivity::class.java)
      if (bundle != null) {
        intent.putExtras(bundle)
      }
      activity.fileLauncher.launch(intent)
    } else {
      val bundle: Bundle? = bundleOf("file upload" to 20)
      val intent = Intent(activity, FileUploadActivity::class.java)
      if (bundle != null) {
        intent.putExtras(bundle)
      }
      activity.supportingLauncher.launch(intent)
    }
  }

  companion object {
    /**
     * Byte tables read by the four name decoders, each of which walks its table from a start index
     * while subtracting entries from a running byte.
     */
    @JvmField
    val methodNameData = byteArrayOf()

    @JvmField
    val methodNameKey = 178

    @JvmField
    val typeNameData = byteArrayOf()

    @JvmField
    val typeNameKey = 173

    @JvmField
    val fieldNameData = byteArrayOf()

    @JvmField
    val fieldNameKey = 112

    private var memberNameData = byteArrayOf()

    @JvmField
    val memberNameKey = 164

    /**
     * Round keys for decryptName: keys 0 and 2 are XORed with a fixed long and truncated to a char
     * before mixing, and keys 1 and 3 go straight to the reflective helper.
     */
    private var cipherKey3 = '\u8320'

    private var cipherKey0 = '\u31b5'

    private var cipherKey2 = '\u957b'

    private var cipherKey1 = '\u2369'

    private fun decryptName(length: Int, source: CharArray, out: Array<Any?>) {
      val state = DecodeState()
      val result = CharArray(source.size)
      state.index = 0
      // Chars are processed in pairs, so source.size must be even or the read at index+1 overruns.
      val block = CharArray(2)
      while (state.index < source.size) {
        block[0] = source[state.index]
        block[1] = source[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping as an Int,
        // and both half-updates mix it in.
        var sum = 58224
        for (round in 0 until 16) {
          val right = block[1]
          // The new right half comes from a reflective four-int helper given the old right half, a
          // mix of the left half with sum and key 0, the left half shifted right by 5, and key 1.
          val mixedRight = (block[0].code + sum) xor
            ((block[0].code shl 4) + (cipherKey0.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
          val shiftedRight = block[0].code ushr 5
          val keyRight = cipherKey1
          val newRight = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyRight.code
            args[2] = shiftedRight
            args[1] = mixedRight
            args[0] = right.code
            // Both half-updates share cache key -950889282, so whichever runs first resolves the
            // helper for the other.
            var method: Any? = ClassResolver.methodCache.get(-950889282)
            if (method == null) {
              val helper = ClassResolver.resolve((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                802 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
              val first: Byte = 0
              val second = first
              val nameOut = arrayOfNulls<Any>(1)
              decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameOut)
              method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ClassResolver.methodCache.put(-950889282, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          block[1] = newRight
          // The left half is then updated in the same way from the new right half, using keys 2
          // and 3.
          val left = block[0]
          val mixedLeft = (block[1].code + sum) xor
            ((block[1].code shl 4) + (cipherKey2.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
          val shiftedLeft = block[1].code ushr 5
          val keyLeft = cipherKey3
          val newLeft = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyLeft.code
            args[2] = shiftedLeft
            args[1] = mixedLeft
            args[0] = left.code
            var method: Any? = ClassResolver.methodCache.get(-950889282)
            if (method == null) {
              val helper = ClassResolver.resolve(KeyEvent.normalizeMetaState(0).toChar(),
                4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                TextUtils.getOffsetBefore("", 0) + 802) as Class<*>
              val first: Byte = 0
              val second = first
              val nameOut = arrayOfNulls<Any>(1)
              decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameOut)
              method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ClassResolver.methodCache.put(-950889282, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          block[0] = newLeft
          sum -= 40503
        }
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        // The loop never advances state.index itself; progress depends on this helper, which
        // receives the state object in both argument slots.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method: Any? = ClassResolver.methodCache.get(-1380084119)
          if (method == null) {
            val helper = ClassResolver.resolve((47056 - ImageFormat.getBitsPerPixel(0)).toChar(),
              29 - View.combineMeasuredStates(0, 0),
              183 - View.getDefaultSize(0, 0)) as Class<*>
            val first: Byte = 0
            val second = (first + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeMethodName(first.toShort(), second.toShort(), (-second).toByte().toShort(), nameOut)
            method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            ClassResolver.methodCache.put(-1380084119, method)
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
      // length sets how many decrypted chars form the name, and it must not exceed source.size or
      // the String constructor throws.
      out[0] = String(result, 0, length)
    }

    /**
     * Produces length*3+5 bytes: the first is seed*22+97, and each later byte subtracts a table
     * entry plus 5 from the previous one, reading fieldNameData from offset*7+4 onward; for
     * example, length 2 yields 11 bytes.
     */
    private fun decodeFieldName(length: Int, offset: Byte, seed: Short, out: Array<Any?>) {
      var value = offset * 7 + 4
      val data: ByteArray? = fieldNameData
      var step = seed * 22 + 97
      val size = length * 3 + 5
      val bytes = ByteArray(size)
      val last = size - 1
      var pos: Int
      var index: Int
      var done = false
      if (data == null) {
        pos = 0
        index = value
      } else {
        pos = 0
        index = value
        value = step
        bytes[pos] = value.toByte()
        if (pos == last) {
          done = true
        } else {
          step = data[index].toInt()
          pos++
        }
      }
      while (!done) {
        value = value + -step - 5
        index++
        bytes[pos] = value.toByte()
        if (pos == last) {
          break
        }
        step = data!![index].toInt()
        pos++
      }
      // toByte truncates the running value, so it may wrap, and ISO_8859_1 maps each byte to
      // exactly one char.
      out[0] = String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Produces length*7+16 bytes starting from 106-seed, and each later byte subtracts the entry
     * at start+4, start+5 and so on, plus 4; length 0 yields 16 bytes.
     */
    private fun decodeMemberName(length: Short, start: Int, seed: Byte, out: Array<Any?>) {
      var value = start + 4
      val size = length * 7 + 16
      var step = 106 - seed
      val data: ByteArray? = memberNameData
      val bytes = ByteArray(size)
      var pos: Int
      var index: Int
      var done = false
      if (data == null) {
        pos = 0
        index = value
      } else {
        val first = 0
        index = value
        value = step
        pos = first + 1
        bytes[first] = value.toByte()
        if (pos == size) {
          done = true
        } else {
          step = data[index].toInt()
        }
      }
      while (!done) {
        value = value - step - 4
        index++
        val current = pos
        pos = current + 1
        bytes[current] = value.toByte()
        if (pos == size) {
          break
        }
        step = data!![index].toInt()
      }
      out[0] = String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * The size 51-length*40 is positive only for length 0 or 1, giving 51 or 11 bytes. The first
     * byte is 99-seed*2, and each later one subtracts the next entry, starting at start*50+4, and
     * adds 3.
     */
    private fun decodeTypeName(seed: Byte, start: Int, length: Short, out: Array<Any?>) {
      val data: ByteArray? = typeNameData
      val size = 51 - length * 40
      var index = start * 50 + 4
      var value = 99 - seed * 2
      val bytes = ByteArray(size)
      val last = size - 1
      var pos: Int
      if (data == null) {
        var next = index
        next++
        value = value + -index + 3
        index = next
        pos = 0
      } else {
        pos = 0
      }
      while (true) {
        bytes[pos] = value.toByte()
        if (pos == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        pos++
        val step = data!![index]
        index++
        value = value + -step + 3
      }
    }

    /**
     * Produces length*4+1 bytes starting from seed*2+109. The index is bumped before each read, so
     * the first entry used is start+5, and with length 0 only the first byte is written and the
     * table is never read.
     */
    private fun decodeMethodName(length: Short, seed: Short, start: Short, out: Array<Any?>) {
      var index = start + 4
      val size = length * 4 + 1
      val data: ByteArray? = methodNameData
      var value = seed * 2 + 109
      val bytes = ByteArray(size)
      val last = size - 1
      var pos: Int
      if (data == null) {
        value += -index
        pos = 0
      } else {
        pos = 0
      }
      while (true) {
        index++
        bytes[pos] = value.toByte()
        val next = pos + 1
        if (pos == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        value += -data!![index]
        pos = next
      }
    }
  }
}
