/*
 * Shows one captured HTTP transaction in a tabbed pager with a toolbar and share menu, after
 * running reflective integrity checks in attachBaseContext and twice in onCreate. Each check
 * either reuses a state array kept in a static field, while a stored long is still within a fixed
 * margin of a freshly read one, or rebuilds the array through reflectively resolved classes and
 * methods and writes both the array and the fresh long back. It then compares the first ints of
 * the array's two IntArray slots and passes any mismatch to IntegrityViolation; only the second
 * onCreate check also throws. Class and member names for these calls are rebuilt at runtime by the
 * companion's decoder helpers, and resolved Methods and Constructors are cached in
 * ClassResolver.cache under integer keys that the checks share. Sharing reads the view model's
 * current transaction and launches a coroutine on lifecycleScope.
 */
package app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.`TransactionActivity$shareTransactionAsFile$1`
import com.chuckerteam.chucker.internal.ui.transaction.`TransactionActivity$shareTransactionAsText$1`
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import id.melsano.R

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both onCreate checks run before super.onCreate, so they can rely only on what attachBaseContext
 * and the base class have already set up; the layout is built only after both checks pass without
 * throwing.
 */
class ShareActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after all four required views are found; reading it earlier, or
     * after the missing-view exception, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBindBinding
    /**
     * Created lazily from this activity's viewModelStore on first access; the factory reads the
     * "transaction_id" intent extra, falling back to 0L when the extra is absent, and passes it
     * with the constant 1.
     */
    val viewModel: TransactionViewModel by ViewModelLazy(
        TransactionViewModel::class,
        { viewModelStore },
        { ViewModelFactory(intent.getLongExtra("transaction_id", 0L), 1) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check: loads or recomputes a state pair and reports when its two values differ
        run firstCheck@{
            // Assigned on exactly one of two paths, from the stored static field or from the fresh
            // reflective computation; the only other way out of loadState is return@firstCheck,
            // which also skips the comparison that reads it.
            lateinit var state: Array<Any?>
            // Returning from loadState skips the recompute path; returning from the inner
            // useStored block falls through to the recompute path below it.
            run loadState@{
                run useStored@{
                    try {
                        // Resolves the class holding the stored long; the three arguments are
                        // computed from platform calls and constants and are passed to
                        // ClassResolver unchanged.
                        val holder = ClassResolver.resolveClass(
                            (45642 - TextUtils.lastIndexOf("", '0')).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 28,
                            156 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(memberNameData[39], memberNameData[20], memberNameData[20].toInt(), fieldName)
                        // getLong(null) reads a static long field whose name was just rebuilt by
                        // decodeMemberName.
                        val stored = holder.getField(fieldName[0] as String).getLong(null)
                        // A stored value of -1 marks that nothing has been saved yet, so the state
                        // must be recomputed.
                        if (stored == -1L) {
                            return@useStored
                        }
                        val className = arrayOfNulls<Any>(1)
                        decryptName(22 - TextUtils.indexOf("", "", 0, 0), intArrayOf(), className)
                        val source = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decryptName("".codePointAt(3) - 33, intArrayOf(), methodName)
                        // Reuse window: with a stored 10000, a fresh value of 11500 keeps the
                        // stored state (10000 + 1876 = 11876 is not below it), while 12000 jumps
                        // to the recompute path.
                        if (stored + 1876L < (source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                            return@useStored
                        }
                    } catch (e: Exception) {
                        // Any failure while resolving or invoking here is replaced by a
                        // RuntimeException with no message or cause, which escapes onCreate.
                        throw RuntimeException()
                    }
                    val holder = ClassResolver.resolveClass(
                        (45643 - Color.alpha(0)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 27,
                        Color.rgb(0, 0, 0) + 16777372
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (memberNameData[13] + 1).toByte(),
                        memberNameData[33],
                        (memberNameData[33] + 2).toByte().toInt(),
                        fieldName
                    )
                    // The reused state comes from the same static field that the recompute path
                    // writes, so a recent check's result is read back instead of being rebuilt.
                    state = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
                    return@loadState
                }
                // Prefers the base context; only when it is null does it fall back to a context
                // returned by a reflectively invoked static no-argument method.
                var context: Context? = getBaseContext()
                if (context == null) {
                    val className = arrayOfNulls<Any>(1)
                    decryptName(25 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(packageName.codePointAt(9) - 96, intArrayOf(), methodName)
                    context = source.getMethod(methodName[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    // Narrows whatever context was found to its application context before it is
                    // handed to the state computation.
                    context = context.applicationContext
                }
                if (context == null) {
                    // With no context at all the whole first check ends here, with no stored state
                    // written and no comparison.
                    return@firstCheck
                }
                val callerValue: Int
                try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameData[25].toShort(),
                        reflectionNameData[31],
                        (-reflectionNameData[30]).toByte(),
                        className
                    )
                    val target = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameData[7].toShort(),
                        (reflectionNameData[34] + 1).toByte(),
                        (-reflectionNameData[30]).toByte(),
                        methodName
                    )
                    // Calls a static method that takes this activity as an Object and returns an
                    // Int; the result becomes the second argument of the state computation.
                    callerValue = target.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the wrapped
                    // cause is rethrown when present to surface the real failure; the same
                    // unwrapping follows every reflective call in this file.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val handle: Any?
                try {
                    val args = arrayOf<Any?>(-858136775)
                    // Cache key 1615633209 is shared with attachBaseContext, so whichever runs
                    // first resolves this int constructor and the other reuses it.
                    var constructor: Any? = ClassResolver.cache.get(1615633209)
                    if (constructor == null) {
                        val start = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val size = 28 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        constructor = (ClassResolver.resolveClass(
                            start,
                            size,
                            129 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ClassResolver.cache.put(1615633209, constructor)
                    }
                    // Builds the handle through the cached single-int constructor, passing the
                    // constant this check supplies.
                    handle = (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = handle
                    args[2] = 32
                    args[1] = callerValue
                    args[0] = context
                    // Cache key 1728820907 is shared with attachBaseContext; the method is
                    // resolved once per process and then reused.
                    var method: Any? = ClassResolver.cache.get(1728820907)
                    if (method == null) {
                        val holder = ClassResolver.resolveClass(
                            (45691 - AndroidCharacter.getMirror('0').code).toChar(),
                            27 - ((Process.getThreadPriority(0) + 20) shr 6),
                            155 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val seed = memberNameData[20]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            seed,
                            (seed.toInt() or 0x20).toByte(),
                            (memberNameSeed and 0x1a).toByte().toInt(),
                            methodName
                        )
                        // Looks the method up by signature (Context, int, int, a resolved class);
                        // the args array fills those slots in the same order as context,
                        // callerValue, 32 and the handle.
                        method = holder.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ClassResolver.resolveClass(
                                Color.alpha(0).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 34,
                                (ViewConfiguration.getTapTimeout() shr 16) + 306
                            ) as Class<*>
                        )
                        ClassResolver.cache.put(1728820907, method)
                    }
                    // The result must be an array whose slots 0 and 1 are IntArrays, since the
                    // comparison below casts them without checking.
                    state = (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val threadTime = SystemClock.currentThreadTimeMillis()
                val holder = ClassResolver.resolveClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 45642).toChar(),
                    27 - TextUtils.indexOf("", "", 0),
                    156 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val stateField = arrayOfNulls<Any>(1)
                decodeMemberName(
                    (memberNameData[13] + 1).toByte(),
                    memberNameData[33],
                    (memberNameData[33] + 2).toByte().toInt(),
                    stateField
                )
                // Writes the fresh state into the static field that the reuse path reads, so a
                // later check within the window can skip this computation.
                holder.getField(stateField[0] as String).set(null, state)
                val latest: Long
                try {
                    val className = arrayOfNulls<Any>(1)
                    decryptName(KeyEvent.getModifierMetaStateMask().toByte() + 23, intArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(Color.blue(0) + 15, intArrayOf(), methodName)
                    // Reads the same kind of fresh long that the reuse path compares against,
                    // through the same kind of reflective static no-argument call.
                    latest = source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val latestHolder = ClassResolver.resolveClass(
                    (45644 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                    26 - MotionEvent.axisFromString(""),
                    156 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>
                val latestField = arrayOfNulls<Any>(1)
                decodeMemberName(memberNameData[39], memberNameData[20], memberNameData[20].toInt(), latestField)
                // Saving the fresh long restarts the reuse window, so the next check can reuse
                // this state until the margin is exceeded.
                latestHolder.getField(latestField[0] as String).set(null, latest)
            }
            // Slot 1 holds the expected int and slot 0 the actual one; an empty slot or a
            // non-IntArray value throws here instead of comparing.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                // This first check only constructs IntegrityViolation with code 2 and then
                // continues into the second check without throwing.
                IntegrityViolation(actual, expected, 2)
            }
        }
        // Second integrity check; a mismatch here is reported and aborts the activity
        run secondCheck@{
            lateinit var state: Array<Any?>
            run loadState@{
                // Set to 30 before any exit from useStored, so the recompute path can reuse it at
                // the end to rebuild the same field name for the fresh long.
                var nameStart: Byte = 0
                run useStored@{
                    try {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val holder = ClassResolver.resolveClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50487).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41,
                            85 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        nameStart = 30
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(nameStart, memberNameData[33], memberNameData[34].toInt(), fieldName)
                        // Reads this check's own stored long, which is a different field from the
                        // one the first check uses.
                        val stored = holder.getField(fieldName[0] as String).getLong(null)
                        if (stored == -1L) {
                            return@useStored
                        }
                        // Reuse window of 1966: a stored 5000 gives a limit of 6966, so a fresh
                        // 6900 reuses the stored state and 7000 recomputes it.
                        val limit = stored + 1966L
                        val info: ApplicationInfo
                        try {
                            val className = arrayOfNulls<Any>(1)
                            decodeReflectionName(
                                reflectionNameData[32].toShort(),
                                (reflectionNameData[59] + 1).toByte(),
                                reflectionNameData[25],
                                className
                            )
                            val target = Class.forName(className[0] as String)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeReflectionName(
                                reflectionNameData[13].toShort(),
                                reflectionNameData[25],
                                reflectionNameData[27],
                                methodName
                            )
                            // Invokes a reflectively named instance method on this activity to get
                            // its ApplicationInfo; targetSdkVersion then feeds the length passed
                            // to decryptName.
                            info = target.getMethod(methodName[0] as String).invoke(this) as ApplicationInfo
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val className = arrayOfNulls<Any>(1)
                        decryptName(info.targetSdkVersion - 11, intArrayOf(), className)
                        val source = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decryptName(15 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf(), methodName)
                        if (limit < (source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                            return@useStored
                        }
                    } catch (e: Exception) {
                        // As in the first check, any failure here becomes a bare RuntimeException.
                        throw RuntimeException()
                    }
                    val start = (50488 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    val size = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val holder = ClassResolver.resolveClass(
                        start,
                        size,
                        87 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>
                    val seed = (-memberNameData[35]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(seed, (seed.toInt() and 0xf5).toByte(), 23, fieldName)
                    // Loads the stored state array from this check's own static field; it is
                    // rebuilt by decodeMemberName with a fixed length offset of 23.
                    state = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
                    return@loadState
                }
                // Same context lookup as the first check: base context first, a reflective static
                // fallback second, and then its application context.
                var context: Context? = getBaseContext()
                if (context == null) {
                    val className = arrayOfNulls<Any>(1)
                    decryptName(
                        super.getResources().getString(2132017326).substring(2, 3).length + 25,
                        intArrayOf(),
                        className
                    )
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(packageName.length + 6, intArrayOf(), methodName)
                    context = source.getMethod(methodName[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // A missing context ends the second check silently, so neither the comparison
                    // nor the abort below can happen.
                    return@secondCheck
                }
                val callerValue: Int
                try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameData[25].toShort(),
                        reflectionNameData[31],
                        (-reflectionNameData[30]).toByte(),
                        className
                    )
                    val target = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameData[7].toShort(),
                        (reflectionNameData[34] + 1).toByte(),
                        (-reflectionNameData[30]).toByte(),
                        methodName
                    )
                    // Same static call and arguments as in the first check, so both checks pass
                    // the same caller value for this activity.
                    callerValue = target.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Unlike the first check, no handle is built; the state comes from a method whose
                // names are rebuilt by decodeCheckName, with args context, callerValue and 4.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = callerValue
                    args[0] = context
                    val className = arrayOfNulls<Any>(1)
                    decodeCheckName(checkNameData[16], checkNameData[16], checkNameData[14].toShort(), className)
                    val target = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCheckName(checkNameData[16], checkNameData[14], checkNameData[16].toShort(), methodName)
                    val name = methodName[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    val typeName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameData[32].toShort(),
                        (reflectionNameData[59] + 1).toByte(),
                        reflectionNameData[25],
                        typeName
                    )
                    // The first parameter type is loaded by name rather than written as
                    // Context::class, so the lookup uses whatever class that name decodes to.
                    types[0] = Class.forName(typeName[0] as String)
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = Int::class.javaPrimitiveType
                    state = target.getMethod(name, *types).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val start = (Color.green(0) + 50488).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val holder = ClassResolver.resolveClass(
                    start,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 43,
                    134 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val seed = (-memberNameData[35]).toByte()
                val stateField = arrayOfNulls<Any>(1)
                decodeMemberName(seed, (seed.toInt() and 0xf5).toByte(), 23, stateField)
                // Stores the fresh state into the field read at the reuse path, keyed to this
                // check's field name.
                holder.getField(stateField[0] as String).set(null, state)
                val latest: Long
                try {
                    val className = arrayOfNulls<Any>(1)
                    decryptName(21 - ImageFormat.getBitsPerPixel(0), intArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(packageName.length + 3, intArrayOf(), methodName)
                    latest = source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val latestHolder = ClassResolver.resolveClass(
                    (KeyEvent.getDeadChar(0, 0) + 50488).toChar(),
                    42 - ExpandableListView.getPackedPositionType(0L),
                    MotionEvent.axisFromString("") + 87
                ) as Class<*>
                val latestField = arrayOfNulls<Any>(1)
                decodeMemberName(nameStart, memberNameData[33], memberNameData[34].toInt(), latestField)
                // Uses nameStart, which is still 30, so the same static long field checked at the
                // start of this check receives the fresh value.
                latestHolder.getField(latestField[0] as String).set(null, latest)
            }
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, gathers two extra values by passing the state array to two static
                // methods before reporting.
                val list = ArrayList<Any?>()
                val first: Any?
                try {
                    // Spreading a one-element array passes the state array itself as the single
                    // Object[] argument of the "read" method.
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ClassResolver.cache.get(268180029)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24175).toChar(),
                            View.MeasureSpec.getMode(0) + 42,
                            (ViewConfiguration.getTouchSlop() shr 8) + 1147
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassResolver.cache.put(268180029, method)
                    }
                    first = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(first)
                val second: Any?
                try {
                    val args = arrayOf<Any?>(state)
                    // A separate cache key from the "read" lookup, because the class is resolved
                    // the same way but the method name differs.
                    var method: Any? = ClassResolver.cache.get(-62645080)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 24175).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 43,
                            1147 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassResolver.cache.put(-62645080, method)
                    }
                    second = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(second)
                // Constructs IntegrityViolation with code 8 and the two gathered values.
                IntegrityViolation(actual, expected, 8, list)
                // Throwing here leaves onCreate before super.onCreate, so the activity never
                // finishes creating; the message is the actual int.
                throw RuntimeException(actual.toString())
            }
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the root must be a CoordinatorLayout, or
        // the cast further down throws.
        val view = layoutInflater.inflate(2131558651, null, false)
        // Tracks which required view is being looked up, so the exception at the end names the
        // first one that is absent.
        var missingId = R.id.tabLayout
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        if (tabLayout != null) {
            missingId = R.id.toolbar
            val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
            if (toolbar != null) {
                missingId = R.id.toolbarTitle
                val toolbarTitle = view.findViewById<TextView>(R.id.toolbarTitle)
                if (toolbarTitle != null) {
                    missingId = R.id.viewPager
                    val viewPager = view.findViewById<TransactionPager>(R.id.viewPager)
                    if (viewPager != null) {
                        val root = view as CoordinatorLayout
                        // The binding is built only when all four views exist, which keeps the
                        // lateinit property and the layout in step.
                        binding = ActivityBindBinding(root, tabLayout, toolbar, toolbarTitle, viewPager, 0)
                        setContentView(root)
                        setSupportActionBar(toolbar)

                        val fragmentManager = supportFragmentManager
                        // The adapter gets supportFragmentManager, so the pager's pages are
                        // fragments owned by this activity.
                        viewPager.setAdapter(TransactionPagerAdapter(this, fragmentManager))
                        val pageChangeListener = ItemViewHolder()
                        // The listener list is created on first use, so the add never meets a null
                        // list.
                        if (viewPager.pageChangeListeners == null) {
                            viewPager.pageChangeListeners = ArrayList()
                        }
                        viewPager.pageChangeListeners.add(pageChangeListener)
                        // startPage is a companion field shared by every instance, so each new
                        // activity opens on the page last stored there.
                        viewPager.setCurrentItem(startPage)
                        // Links the tabs to the pager after the adapter is set, so a tab is
                        // created for each adapter page.
                        tabLayout.setupWithViewPager(viewPager)

                        supportActionBar?.setDisplayHomeAsUpEnabled(true)

                        // Observes transactionId for this activity's lifecycle; the observer is an
                        // ItemAdapter built with this activity and 1.
                        viewModel.transactionId.observe(this, ItemAdapter(this, 1))
                        return
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries that view's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu first, because the items looked up below must already exist.
        menuInflater.inflate(2131689475, menu)

        val encodeUrlItem = menu.findItem(R.id.encode_url)
        // The encode_url item gets its own click listener, so its clicks do not reach
        // onOptionsItemSelected.
        encodeUrlItem.setOnMenuItemClickListener(
            EncodeUrlClickListener(this)
        )

        // The encode_url item is bound to showEncodeUrlButton through MenuItemObserver for as long
        // as this activity's lifecycle lasts.
        viewModel.showEncodeUrlButton.observe(this, MenuItemObserver(encodeUrlItem, 1))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the three share items and hands every other item, such as home/up, to
        // the superclass.
        when (item.itemId) {
            R.id.share_text -> {
                // value!! throws NullPointerException if showEncodeUrlButton holds no value when
                // the item is chosen.
                share { transaction ->
                    loanDetail(
                        transaction,
                        this.viewModel.showEncodeUrlButton.value!!
                    )
                }
            }
            R.id.share_curl -> {
                // ShareCurlAction is passed as the content builder, so the curl text goes through
                // the same text-share coroutine.
                share(ShareCurlAction)
            }
            R.id.share_file -> {
                // Same builder as share_text; the code below repeats share() but launches the
                // file-share coroutine instead.
                val encodeUrl: (HttpTransaction) -> ShareableContent = { transaction ->
                    loanDetail(
                        transaction,
                        this.viewModel.showEncodeUrlButton.value!!
                    )
                }
                val transaction = viewModel.transaction.value

                // A transaction that has not loaded yet only shows a toast; nothing is launched.
                if (transaction == null) {
                    Toast.makeText(
                        this,
                        "The request isn't ready for sharing or saving",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val shareable = encodeUrl(transaction)
                    // Launched on lifecycleScope, so the share work is cancelled if the activity
                    // is destroyed first.
                    lifecycleScope.launch(
                        block = `TransactionActivity$shareTransactionAsFile$1`(shareable, this, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * The builder runs only when a transaction is present, so builders that read view-model values
     * are never called while no transaction has loaded.
     */
    private fun share(encodeUrl: (HttpTransaction) -> ShareableContent) {
        val transaction = viewModel.transaction.value

        if (transaction == null) {
            Toast.makeText(
                this,
                "The request isn't ready for sharing or saving",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareable = encodeUrl(transaction)
            lifecycleScope.launch(
                block = `TransactionActivity$shareTransactionAsText$1`(shareable, this, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun attachBaseContext(context: Context?) {
        // super runs first so the base context is attached before the check starts.
        super.attachBaseContext(context)
        // Same integrity check as in onCreate, run when the base context is attached
        lateinit var state: Array<Any?>
        run loadState@{
            run useStored@{
                val limit: Long
                val latest: Long
                try {
                    val holder = ClassResolver.resolveClass(
                        (45643 - TextUtils.indexOf("", "")).toChar(),
                        27 - TextUtils.indexOf("", ""),
                        TextUtils.indexOf("", "", 0) + 156
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(memberNameData[39], memberNameData[20], memberNameData[20].toInt(), fieldName)
                    // Reads the same stored long field as the first onCreate check, so these two
                    // checks share one reuse window.
                    val stored = holder.getField(fieldName[0] as String).getLong(null)
                    if (stored == -1L) {
                        return@useStored
                    }
                    // The margin here is 1868, slightly smaller than the 1876 onCreate uses for
                    // the same field: a stored 100 allows fresh values up to 1968.
                    limit = stored + 1868L
                    val className = arrayOfNulls<Any>(1)
                    decryptName(22 - View.resolveSize(0, 0), intArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(15 - TextUtils.getCapsMode("", 0, 0), intArrayOf(), methodName)
                    latest = source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Reuses the stored state only when the fresh value has not passed the limit;
                // otherwise control leaves useStored and the state is recomputed.
                if (limit >= latest) {
                    val start = (((Process.getThreadPriority(0) + 20) shr 6) + 45643).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val holder = ClassResolver.resolveClass(
                        start,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 26,
                        156 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (memberNameData[13] + 1).toByte(),
                        memberNameData[33],
                        (memberNameData[33] + 2).toByte().toInt(),
                        fieldName
                    )
                    state = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
                    return@loadState
                }
            }
            // Uses the application context of the context passed in rather than getBaseContext; a
            // null argument leaves appContext null.
            val appContext: Context? = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (appContext == null) {
                // Returning here ends attachBaseContext with no state computed and no comparison.
                return
            }
            val callerValue: Int
            try {
                val args = arrayOf<Any?>(this)
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(
                    reflectionNameData[25].toShort(),
                    reflectionNameData[31],
                    (-reflectionNameData[30]).toByte(),
                    className
                )
                val target = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(
                    reflectionNameData[7].toShort(),
                    (reflectionNameData[34] + 1).toByte(),
                    (-reflectionNameData[30]).toByte(),
                    methodName
                )
                callerValue = target.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val handle: Any?
            try {
                // Passes a different int constant to the shared cached constructor than the first
                // onCreate check does.
                val args = arrayOf<Any?>(-521731144)
                var constructor: Any? = ClassResolver.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ClassResolver.resolveClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        Color.rgb(0, 0, 0) + 16777244,
                        128 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(1615633209, constructor)
                }
                handle = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = handle
                args[2] = 32
                args[1] = callerValue
                // Arguments line up with the (Context, int, int, handle class) signature resolved
                // below, the same as in onCreate.
                args[0] = appContext
                var method: Any? = ClassResolver.cache.get(1728820907)
                if (method == null) {
                    val holder = ClassResolver.resolveClass(
                        (45643 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        75 - AndroidCharacter.getMirror('0').code,
                        156 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val seed = memberNameData[20]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        seed,
                        (seed.toInt() or 0x20).toByte(),
                        (memberNameSeed and 0x1a).toByte().toInt(),
                        methodName
                    )
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ClassResolver.resolveClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            32 - ImageFormat.getBitsPerPixel(0),
                            306 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                    )
                    ClassResolver.cache.put(1728820907, method)
                }
                state = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val start = (45643 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val holder = ClassResolver.resolveClass(
                start,
                28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                AndroidCharacter.getMirror('0').code + 108
            ) as Class<*>
            val stateField = arrayOfNulls<Any>(1)
            decodeMemberName(
                (memberNameData[13] + 1).toByte(),
                memberNameData[33],
                (memberNameData[33] + 2).toByte().toInt(),
                stateField
            )
            // Saves the fresh state where the onCreate first check's reuse path reads it, so
            // onCreate can skip its recompute if it runs within the window.
            holder.getField(stateField[0] as String).set(null, state)
            val latest: Long
            try {
                val className = arrayOfNulls<Any>(1)
                decryptName(22 - ((Process.getThreadPriority(0) + 20) shr 6), intArrayOf(), className)
                val source = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptName(TextUtils.indexOf("", "", 0) + 15, intArrayOf(), methodName)
                latest = source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val latestHolder = ClassResolver.resolveClass(
                (45643 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                26 - TextUtils.lastIndexOf("", '0', 0),
                AndroidCharacter.getMirror('0').code + 108
            ) as Class<*>
            val latestField = arrayOfNulls<Any>(1)
            decodeMemberName(memberNameData[39], memberNameData[20], memberNameData[20].toInt(), latestField)
            // Saves the fresh long into the shared field, restarting the window that onCreate's
            // first check then checks.
            latestHolder.getField(latestField[0] as String).set(null, latest)
        }
        // The same slot layout as in onCreate: slot 1 is expected and slot 0 is actual, both
        // IntArrays.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            // Only constructs IntegrityViolation with code 2; a mismatch here does not stop the
            // activity from attaching.
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * Only delegates to the superclass, while declaring the result nullable.
     */
    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources? = super.getResources()

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmField
        var startPage = 0

        @JvmField
        val roundNameData = byteArrayOf()
        const val roundNameSeed = 181
        @JvmField
        val checkNameData = byteArrayOf()
        const val checkNameSeed = 152
        @JvmField
        val memberNameData = byteArrayOf()
        /**
         * Masked with 0x1a to form the length offset for the cached state method's name.
         */
        const val memberNameSeed = 124
        /**
         * Byte deltas for decodeReflectionName; call sites also read single entries as seeds,
         * starts and offsets.
         */
        private var reflectionNameData = byteArrayOf()
        const val reflectionNameSeed = 129
        /**
         * Key for decryptName; every entry is passed through a reflective int-to-int method before
         * it is used as a round key.
         */
        private var nameCipherKey = intArrayOf()

        // Decrypts a class or method name from the given blocks with a 16-round Feistel cipher
        private fun decryptName(length: Int, data: IntArray, out: Array<Any?>) {
            // Holds index, left and right for the block loop; the same object is handed to the
            // reflective round and step methods, which receive it as Object.
            val cipher = CipherState()
            val block = CharArray(4)
            // Two chars per input int; length must not exceed data.size * 2, or the String
            // constructor at the end throws.
            val result = CharArray(data.size * 2)
            // This first transformed copy of the key supplies only the size of roundKey at the
            // next check.
            var decodedKey: IntArray? = nameCipherKey
            val cacheKey: Int = -791971822
            if (decodedKey != null) {
                val keyLength = decodedKey.size
                val transformed = IntArray(keyLength)
                for (index in 0 until keyLength) {
                    val keyValue = decodedKey[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(keyValue)
                        // All key transforms share one cache slot, so the int-to-int method is
                        // resolved once and reused for every entry and both passes.
                        var method: Any? = ClassResolver.cache.get(cacheKey)
                        if (method == null) {
                            val start = (34728 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassResolver.resolveClass(
                                start,
                                17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                1012 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(cacheKey, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                decodedKey = transformed
            }
            // The !! fails only when nameCipherKey is null, since a non-null key always yields a
            // transformed copy.
            val keyLength = decodedKey!!.size
            val roundKey = IntArray(keyLength)
            // The second pass repeats the transform; these values are what gets copied into
            // roundKey.
            var sourceKey: IntArray? = nameCipherKey
            if (sourceKey != null) {
                val sourceLength = sourceKey.size
                val transformed = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    val keyValue = sourceKey[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(keyValue)
                        var method: Any? = ClassResolver.cache.get(cacheKey)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (34728 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                17 - ExpandableListView.getPackedPositionType(0L),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 1013
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(cacheKey, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                sourceKey = transformed
            }
            // roundKey needs at least 18 entries: the rounds use indices 0 to 15, and the final
            // whitening uses 16 and 17.
            System.arraycopy(sourceKey, 0, roundKey, 0, keyLength)
            cipher.index = 0
            // Each block consumes data[index] and data[index + 1], so data must hold complete
            // pairs.
            while (cipher.index < data.size) {
                // Each int is split into two 16-bit chars and rebuilt: 0x12345678 gives 0x1234 and
                // 0x5678, and left becomes 0x12345678 again.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // prepareKey is applied to roundKey before the rounds of each block and again
                // after each block's output is formed.
                CipherState.prepareKey(roundKey)
                for (round in 0 until 16) {
                    // Each round XORs left with that round's key and mixes it through
                    // roundFunction; the reflective call then yields the next right half.
                    cipher.left = cipher.left xor roundKey[round]
                    val mixed = CipherState.roundFunction(cipher.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method: Any? = ClassResolver.cache.get(1067108058)
                        if (method == null) {
                            val start = (AndroidCharacter.getMirror('0').code + 47009).toChar()
                            val size = ExpandableListView.getPackedPositionChild(0L) + 30
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val holder = ClassResolver.resolveClass(
                                start,
                                size,
                                183 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val lengthOffset: Byte = 0
                            val seed: Byte = lengthOffset
                            val methodName = arrayOfNulls<Any>(1)
                            decodeRoundName(
                                lengthOffset.toInt(),
                                seed.toInt(),
                                (seed - 1).toByte().toInt(),
                                methodName
                            )
                            method = holder.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.cache.put(1067108058, method)
                        }
                        // The method is looked up as (Object, int, Object, Object), and the cipher
                        // state fills all three Object slots.
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Feistel step: the old right half becomes left, and the reflective result
                    // becomes the new right.
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Undoes the last round's swap, then XORs the halves with keys 16 and 17 as the
                // final step.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKey[16]
                cipher.left = cipher.left xor roundKey[17]
                val left = cipher.left
                val right = cipher.right
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.prepareKey(roundKey)
                // Output is written at cipher.index * 2, so where each block lands depends on how
                // far the index moves per block.
                result[cipher.index * 2] = block[0]
                result[cipher.index * 2 + 1] = block[1]
                result[cipher.index * 2 + 2] = block[2]
                result[cipher.index * 2 + 3] = block[3]
                // Nothing else in the loop assigns cipher.index, so the loop ends only if this
                // reflective call, which receives the state object twice, changes it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method: Any? = ClassResolver.cache.get(-1605596433)
                    if (method == null) {
                        val holder = ClassResolver.resolveClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 818
                        ) as Class<*>
                        val lengthOffset: Byte = 0
                        val seed = (lengthOffset + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeRoundName(
                            lengthOffset.toInt(),
                            seed.toInt(),
                            (-seed).toByte().toInt(),
                            methodName
                        )
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.cache.put(-1605596433, method)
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
            // Keeps only the first length chars, dropping whatever the final block adds beyond the
            // name.
            out[0] = String(result, 0, length)
        }

        // Rebuilds a reflection member name from memberNameData
        private fun decodeMemberName(start: Byte, seed: Byte, lengthOffset: Int, out: Array<Any?>) {
            // The first byte is seed + 82; each later byte is the previous value plus the next
            // data byte minus 2.
            var value = seed + 82
            val data: ByteArray? = memberNameData
            // Length is 28 - lengthOffset; for example an offset of 25 gives a three-byte name.
            val length = 28 - lengthOffset
            // Deltas are read from index start + 4 onward, one per byte after the first.
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                var next = position
                next++
                value = position + last - 2
                index = 0
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the String length equals
                    // length.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = data!![position]
                position++
                value = value + delta - 2
            }
        }

        // Rebuilds a class or method name from reflectionNameData
        private fun decodeReflectionName(seed: Short, start: Byte, lengthOffset: Byte, out: Array<Any?>) {
            // The first byte is 106 - seed, read from position 55 - start; the name has 23 -
            // lengthOffset bytes.
            var value = 106 - seed
            var position = 55 - start
            val data: ByteArray? = reflectionNameData
            val length = 23 - lengthOffset
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                value = last + position - 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Position moves forward before each write, so the first delta comes from index 56
                // - start.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + data!![position] - 4
            }
        }

        // Rebuilds a class or method name from checkNameData
        private fun decodeCheckName(seed: Byte, lengthOffset: Byte, start: Short, out: Array<Any?>) {
            // Step first holds the length, 69 - lengthOffset * 58, so an offset of 1 gives an
            // 11-byte name.
            var step = 69 - lengthOffset * 58
            var position = 72 - start * 68
            val data: ByteArray? = checkNameData
            // The first byte is 97 - seed * 2, and deltas begin at index 72 - start * 68.
            var value = 97 - seed * 2
            val bytes = ByteArray(step)
            run decode@{
                val length: Int
                var index: Int
                if (data == null) {
                    length = step
                    index = 0
                    value = position
                } else {
                    val first = 0
                    index = first + 1
                    bytes[first] = value.toByte()
                    // A one-byte name returns here, before any data byte is read.
                    if (index == step) {
                        return@decode
                    }
                    val delta = data[position]
                    length = step
                    step = delta.toInt()
                }
                while (true) {
                    position++
                    val current = index
                    // Each later byte is the previous value minus the last read delta minus 1: 97
                    // with a delta of 4 gives 92.
                    value = value + -step - 1
                    index = current + 1
                    bytes[current] = value.toByte()
                    if (index == length) {
                        break
                    }
                    step = data!![position].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Rebuilds a cipher round method name from roundNameData
        private fun decodeRoundName(lengthOffset: Int, seed: Int, start: Int, out: Array<Any?>) {
            var position = start + 4
            // Length is 1 - lengthOffset * 2, so the call sites, which pass 0, always get a
            // one-byte name.
            val length = 1 - lengthOffset * 2
            // The first byte is seed * 57 + 65; later bytes add data deltas read from start + 5
            // onward.
            var value = seed * 57 + 65
            val data: ByteArray? = roundNameData
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = data!![position] + value
            }
        }
    }
}
