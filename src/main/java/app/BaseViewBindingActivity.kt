package app

import o.BaseViewModel2
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import id.melsano.core.base.`BaseViewBindingActivity$observeMaintenanceModeViewModel$1`
import id.melsano.core.base.`BaseViewBindingActivity$observeTokenExpiredViewModel$1`
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import io.reactivex.internal.observers.LambdaObserver
import notification.MessageData
import org.koin.android.ext.android.inject
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply inflateBinding, setupView and setupContent; onCreate calls them in that order,
 * so setupView and setupContent can already use binding and progressBarDialog.
 */
@Instrumented
abstract class BaseViewBindingActivity : AppCompatActivity(), TraceFieldInterface {

    /**
     * Override this function to inflate your view with [ViewBinding]
     * */
    abstract fun inflateBinding(): ViewBinding

    /**
     * Called in onCreate after the content view is set.
     * */
    abstract fun setupView()

    /**
     * Called in onCreate right after [setupView].
     * */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun setupContent(savedInstanceState: Bundle?)


    /**
     * Resolved through Koin on first read, which happens in attachBaseContext before onCreate, so
     * the PreferenceManager binding must be available as soon as the activity is attached to a
     * context.
     */
    val preferenceManager: PreferenceManager by inject()

    /**
     * Holds the subscriptions made by setClickAction; onDestroy disposes the whole container after
     * super.onDestroy, so click streams end with the activity.
     */
    val disposables = DisposableContainer()

    /**
     * Read from preferences once, on first access, under a lock; later changes to the stored
     * profile are not seen by this activity instance. lenderName reads it.
     */
    val lenderProfile: LenderProfile? by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        preferenceManager.getLenderProfile_2()
    }

    val userData: UserData? by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        // Parsed with a new Gson and a TypeToken for the exact type; a null JSON string makes Gson
        // return null, which the nullable property type allows. Computed once per activity
        // instance, like the other parsed properties.
        Gson().fromJson<UserData>(
            preferenceManager.getUserData(),
            object : TypeToken<UserData>() {}.type,
        )
    }

    val userProfile: UserProfile? by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        // Same one-time parse as userData, for the stored user profile JSON; malformed JSON
        // surfaces as a Gson exception on first access, not when the activity is constructed.
        Gson().fromJson<UserProfile>(
            preferenceManager.getUserProfile(),
            object : TypeToken<UserProfile>() {}.type,
        )
    }

    val rdlInformation: RdlInformation? by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        // Parsed lazily in the same way, so the parse cost falls on the first subclass access
        // rather than on activity creation.
        Gson().fromJson<RdlInformation>(
            preferenceManager.getRdlInformation(),
            object : TypeToken<RdlInformation>() {}.type,
        )
    }

    val userNotification: List<MessageData>? by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        // The TypeToken keeps the List element type at runtime; without it Gson would fill the
        // list with generic maps instead of MessageData objects.
        Gson().fromJson<List<MessageData>>(
            preferenceManager.getUserNotification(),
            object : TypeToken<List<MessageData>>() {}.type,
        )
    }

    /**
     * Built enabled, registered with onBackPressedDispatcher at the end of onCreate and removed in
     * onDestroy; system back presses and the toolbar home item both reach handleBack through it.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
    }

    /**
     * First read in onCreate by setContentView(binding.root); that read runs BindingInitializer,
     * which performs its own reflective check before calling inflateBinding. Reading binding
     * earlier, for example from attachBaseContext, would call inflateBinding before the activity
     * is created.
     */
    val binding: ViewBinding by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BindingInitializer(this),
    )

    /**
     * Assigned in onCreate just before setupView, so setupView, setupContent and the
     * observeLoading callback can use it; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Set by the tracing agent through _nr_setTrace and handed to TraceMachine.enterMethod in
     * onCreate; null until the agent calls the setter.
     */
    private var trace: Trace? = null
    final override fun _nr_setTrace(trace: Trace) {
        // Any exception from the assignment is swallowed, so the agent's call into this setter
        // does not propagate failures.
        try{
            this.trace = trace
        }catch (Exception: Exception){

        }
    }
    /**
     * Runs, in order: the first check (mismatch reported, creation continues), the second check
     * (mismatch reported, then a RuntimeException ends creation), tracing start, super.onCreate,
     * the content view from the lazy binding, progress dialog creation, setupView, setupContent
     * and back-callback registration. Because both checks precede super.onCreate, an exception
     * from either stops the activity before the framework part of creation runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Reflective consistency check; a mismatch is reported through IntegrityFailure.
        run firstCheck@{
            // Becomes true when no stamp is recorded (-1) or the recorded stamp is too old; true
            // forces the results array to be rebuilt instead of reused.
            var stale = false
            try {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val stampClassChar = (packedPositionForChild.compareTo(0L) + 45644).toChar()
                val stampClassLength = 27 - (ViewConfiguration.getTapTimeout() shr 16)
                val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                // ClassResolver.resolve returns an Any from a char, a length and an offset
                // computed here from platform calls and constants; the cast to Class fails with
                // ClassCastException if anything else comes back.
                val stampClass = ClassResolver.resolve(
                    stampClassChar,
                    stampClassLength,
                    packedPositionForChild1.compareTo(0L) + 157,
                ) as Class<*>
                val stampSeed = primaryBytes[20]
                val stampName = arrayOfNulls<Any>(1)
                // decodePrimary writes the field name into the one-slot array stampName; the same
                // seeds are used where the stamp is written at the end of the rebuild branch, so
                // the read and the write use the same field name.
                decodePrimary(stampSeed.toShort(), stampSeed, (stampSeed.toInt() or 0x2c).toByte(), stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                // A stored -1 counts as no stamp and forces a rebuild.
                if (stamp == -1L) {
                    stale = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // The decode offset is packageName.length plus 115, so the decoded class name
                    // depends on the length of this app's package name.
                    decodeChars(null, byteArrayOf(), packageName.length + 115, null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    // The offset uses the length of the first seven characters of string resource
                    // 2132019379, which is 7 whenever that string has at least seven characters; a
                    // shorter string makes substring throw, and the catch below turns that into a
                    // RuntimeException.
                    decodeChars(
                        null,
                        byteArrayOf(),
                        super.getResources().getString(2132019379).substring(0, 7).length + 120,
                        null,
                        clockMethodName,
                    )
                    // The decoded static method is invoked with no arguments and its Long result
                    // compared with stamp + 1937. Example: stamp 10000 gives a limit of 11937; a
                    // result of 11938 marks the data stale, while 11937 or less keeps it fresh.
                    if (stamp + 1937L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                        stale = true
                    }
                }
            } catch (e: Exception) {
                // Any failure in the reflective reads above becomes a RuntimeException with no
                // message and no cause, so the original exception type is not visible to callers.
                throw RuntimeException()
            }
            val results: Array<Any?>
            if (!stale) {
                // Fresh case: the results array already stored in a static field of the resolved
                // class is reused instead of recomputed.
                val storeClass = ClassResolver.resolve(
                    (45643 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 28,
                    android.os.Process.getGidForName("") + 157,
                ) as Class<*>
                val bytes = primaryBytes
                val storeSeed = (-bytes[33]).toByte()
                val storeIndexSeed = bytes[47]
                val storeName = arrayOfNulls<Any>(1)
                // The store name uses the negated primaryBytes[33] as value seed, that seed plus 2
                // as length seed and primaryBytes[47] as index seed; the rebuild branch decodes
                // with the same arguments, so reads and writes refer to the same field name.
                decodePrimary(storeSeed.toShort(), (storeSeed + 2).toByte(), storeIndexSeed, storeName)
                results = storeClass.getField(storeName[0] as String).get(null) as Array<Any?>
            } else {
                // Rebuild case: a context is needed; getBaseContext is tried first and, only when
                // it returns null, a static no-argument method of a decoded class supplies one.
                var baseContext: Context? = getBaseContext()
                if (baseContext == null) {
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null, className)
                    val contextClass = Class.forName(className[0] as String)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), elapsedRealtimeNanos.compareTo(0L) + 126, null, methodName)
                    baseContext = contextClass.getMethod(methodName[0] as String).invoke(null) as Context?
                }
                if (baseContext != null) {
                    // Whichever context was found is replaced by its application context, and that
                    // is what the rebuild call below receives.
                    baseContext = baseContext.applicationContext
                }
                if (baseContext == null) {
                    // With no context at all, the labeled return leaves only this check block,
                    // skipping the comparison, and onCreate continues with the second check.
                    return@firstCheck
                }
                // intValue comes from a static method of a decoded class that takes this activity
                // as its single Any argument and returns an Int; the same class and method names
                // are decoded in all three check blocks of the activity.
                val intValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        reflectionBytes[31].toInt(),
                        reflectionBytes[25],
                        className,
                    )
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        (reflectionBytes[34] + 1).toByte().toInt(),
                        reflectionBytes[7],
                        methodName,
                    )
                    type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the target's own
                    // exception propagate, and the throwable itself is rethrown when it has no
                    // cause. Each try block of this shape around a reflective call in this file
                    // unwraps the same way.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val token: Any? = try {
                    // The token comes from a one-Int constructor of a resolved class, here called
                    // with -2058035627; contextCheck uses the same cache key with 1528711818, so
                    // both blocks share the Constructor object but not the argument.
                    val args = arrayOf<Any?>(-2058035627)
                    // ClassResolver.cache keeps the Constructor under a fixed int key, so
                    // resolution and getDeclaredConstructor run only on the first miss; whichever
                    // of this block or contextCheck runs first fills the entry.
                    var constructor = ClassResolver.cache.get(1615633209)
                    if (constructor == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        constructor = (ClassResolver.resolve(
                            (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                            TextUtils.indexOf("", '0') + 29,
                            128 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ClassResolver.cache.put(1615633209, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    // Slots follow the getMethod signature below: Context, Int, Int, then an
                    // instance of a resolved class, so slot 0 is the context, 1 the value from the
                    // first call, 2 the constant 32 and 3 the token.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = token
                    args[2] = 32
                    args[1] = intValue
                    args[0] = baseContext
                    var method = ClassResolver.cache.get(1728820907)
                    if (method == null) {
                        val type = ClassResolver.resolve(
                            (45642 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            27 - (ViewConfiguration.getTapTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 156,
                        ) as Class<*>
                        // The method-name seed masks primaryMask with 0xb0; primaryMask is a val,
                        // so the seed is the same on every call.
                        val valueSeed = (primaryMask and 0xb0).toByte()
                        val indexSeed = primaryBytes[35]
                        val methodName = arrayOfNulls<Any>(1)
                        decodePrimary(valueSeed.toShort(), 24, indexSeed, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ClassResolver.resolve(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                View.MeasureSpec.getSize(0) + 33,
                                306 - TextUtils.indexOf("", "", 0, 0),
                            ) as Class<*>,
                        )
                        // Cached under the same key as in contextCheck, so only the first of the
                        // two blocks to rebuild pays for the lookup.
                        ClassResolver.cache.put(1728820907, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClass = ClassResolver.resolve(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45643).toChar(),
                    27 - View.getDefaultSize(0, 0),
                    204 - AndroidCharacter.getMirror('0').code,
                ) as Class<*>
                val bytes = primaryBytes
                val storeSeed = (-bytes[33]).toByte()
                val storeIndexSeed = bytes[47]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(storeSeed.toShort(), (storeSeed + 2).toByte(), storeIndexSeed, storeName)
                // The rebuilt array is written back to the field the fresh branch reads, so a
                // later check within the time window reuses it.
                storeClass.getField(storeName[0] as String).set(null, results)
                // The clock is read after storing the results, and the reading becomes the new
                // stamp below.
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        null,
                        byteArrayOf(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 127,
                        null,
                        clockClassName,
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        null,
                        byteArrayOf(),
                        convertQuartSecToDecDegrees.compareTo(0.0) + 127,
                        null,
                        clockMethodName,
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val stampClass = ClassResolver.resolve(
                    (45642 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    28 - zoomControlsTimeout.compareTo(0L),
                    156 - Color.green(0),
                ) as Class<*>
                val stampSeed = primaryBytes[20]
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampSeed.toShort(), stampSeed, (stampSeed.toInt() or 0x2c).toByte(), stampName)
                // The stamp is written last, so a failure anywhere before this line leaves the
                // previous stamp in place.
                stampClass.getField(stampName[0] as String).set(null, longValue)
            }
            // results[1] holds the expected value and results[0] the actual one, each as the first
            // element of an IntArray; a different element type fails with ClassCastException and
            // an empty IntArray with ArrayIndexOutOfBoundsException.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                // Constructing IntegrityFailure with code 2 reports the mismatch; unlike the
                // second check, onCreate does not stop here.
                IntegrityFailure(actual, expected, 2)
            }
        }
        // Second reflective consistency check; a mismatch aborts with an exception.
        run secondCheck@{
            // Same shape as the first check, but with its own stamp and store field names, a 1956
            // allowance, a three-argument rebuild call and a fatal outcome on mismatch.
            var stale = false
            try {
                val stampClass = ClassResolver.resolve(
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 50488).toChar(),
                    Color.blue(0) + 42,
                    ExpandableListView.getPackedPositionGroup(0L) + 86,
                ) as Class<*>
                val valueSeed = (-primaryBytes[33]).toByte()
                val lengthSeed = (-primaryBytes[34]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(valueSeed.toShort(), lengthSeed, (lengthSeed - 3).toByte(), stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                if (stamp == -1L) {
                    stale = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // As in the first check, the decoded class name depends on the length of this
                    // app's package name.
                    decodeChars(null, byteArrayOf(), packageName.length + 115, null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        null,
                        byteArrayOf(),
                        super.getResources().getString(2132021474).substring(2, 3).codePointAt(0) + 17,
                        null,
                        clockMethodName,
                    )
                    // Example: stamp 50000 gives a limit of 51956; a clock value of 51957 forces a
                    // rebuild and 51956 does not.
                    if (stamp + 1956L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                        stale = true
                    }
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val results: Array<Any?>
            if (!stale) {
                val maxVolume = AudioTrack.getMaxVolume()
                val storeClassChar = (maxVolume.compareTo(0.0f) + 50487).toChar()
                val storeClassLength = View.resolveSize(0, 0) + 42
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val storeClass = ClassResolver.resolve(
                    storeClassChar,
                    storeClassLength,
                    packedPositionForGroup.compareTo(0L) + 86,
                ) as Class<*>
                // The store name here is decoded from primaryBytes[1] minus 1, a length seed of 23
                // and primaryBytes[20], matching the write at the end of this block's rebuild
                // branch.
                val bytes = primaryBytes
                val valueSeed = (bytes[1] - 1).toByte()
                val indexSeed = bytes[20]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(valueSeed.toShort(), 23, indexSeed, storeName)
                results = storeClass.getField(storeName[0] as String).get(null) as Array<Any?>
            } else {
                var baseContext: Context? = getBaseContext()
                if (baseContext == null) {
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), "13% - 14".codePointAt(4) + 82, null, className)
                    val contextClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), 127, null, methodName)
                    baseContext = contextClass.getMethod(methodName[0] as String).invoke(null) as Context?
                }
                if (baseContext != null) {
                    baseContext = baseContext.applicationContext
                }
                if (baseContext == null) {
                    // No context available: only this block is skipped, and onCreate goes on to
                    // tracing and inflation without a comparison.
                    return@secondCheck
                }
                val intValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        reflectionBytes[31].toInt(),
                        reflectionBytes[25],
                        className,
                    )
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        (reflectionBytes[34] + 1).toByte().toInt(),
                        reflectionBytes[7],
                        methodName,
                    )
                    type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    // This rebuild passes three arguments, the context, intValue and the constant
                    // 4, to a static method whose class and name are decoded from secondaryBytes
                    // and whose first parameter type is decoded from reflectionBytes; no token is
                    // built here.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = intValue
                    args[0] = baseContext
                    val classSeed = secondaryBytes[16]
                    val classLengthSeed = secondaryBytes[14]
                    val className = arrayOfNulls<Any>(1)
                    decodeSecondary(classSeed, classSeed.toInt(), classLengthSeed.toShort(), className)
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeSecondary(
                        secondaryBytes[16],
                        secondaryBytes[14].toInt(),
                        secondaryBytes[16].toShort(),
                        methodName,
                    )
                    val name = methodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val parameterSeed = reflectionBytes[25]
                    val parameterValueSeed = reflectionBytes[32]
                    val parameterClassName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        parameterSeed.toInt(),
                        (parameterSeed.toInt() or 0x34).toByte().toInt(),
                        parameterValueSeed,
                        parameterClassName,
                    )
                    parameterTypes[0] = Class.forName(parameterClassName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    // getMethod matches the decoded first parameter class plus two primitive ints
                    // exactly, so the decoded class must name the declared parameter type, not a
                    // subtype.
                    type.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClassChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50488).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val storeClass = ClassResolver.resolve(
                    storeClassChar,
                    42 - convertQuartSecToDecDegrees.compareTo(0.0),
                    86 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ) as Class<*>
                val bytes = primaryBytes
                val valueSeed = (bytes[1] - 1).toByte()
                val indexSeed = bytes[20]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(valueSeed.toShort(), 23, indexSeed, storeName)
                storeClass.getField(storeName[0] as String).set(null, results)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), 127 - Color.green(0), null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    // The clock method name depends on this app's targetSdkVersion, read through a
                    // decoded method invoked on the activity; the offset is targetSdkVersion + 94,
                    // so raising targetSdkVersion changes the name that is looked up.
                    val info: ApplicationInfo = try {
                        val contextSeed = reflectionBytes[25]
                        val contextValueSeed = reflectionBytes[32]
                        val contextClassName = arrayOfNulls<Any>(1)
                        decodeReflection(
                            contextSeed.toInt(),
                            (contextSeed.toInt() or 0x34).toByte().toInt(),
                            contextValueSeed,
                            contextClassName,
                        )
                        val contextClass = Class.forName(contextClassName[0] as String)
                        val infoMethodName = arrayOfNulls<Any>(1)
                        decodeReflection(
                            reflectionBytes[27].toInt(),
                            reflectionBytes[25].toInt(),
                            reflectionBytes[13],
                            infoMethodName,
                        )
                        contextClass.getMethod(infoMethodName[0] as String).invoke(this) as ApplicationInfo
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), info.targetSdkVersion + 94, null, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClassChar = ((KeyEvent.getMaxKeyCode() shr 16) + 50488).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stampClass = ClassResolver.resolve(
                    stampClassChar,
                    43 - elapsedCpuTime.compareTo(0L),
                    87 - globalActionKeyTimeout.compareTo(0L),
                ) as Class<*>
                val stampBytes = primaryBytes
                val stampValueSeed = (-stampBytes[33]).toByte()
                val stampLengthSeed = (-stampBytes[34]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampValueSeed.toShort(), stampLengthSeed, (stampLengthSeed - 3).toByte(), stampName)
                // As in the first check, the stamp is written last so a failure before it leaves
                // the previous stamp unchanged.
                stampClass.getField(stampName[0] as String).set(null, longValue)
            }
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                // On mismatch the results array is passed to two static methods, read and
                // asInterface, of a resolved class, and both return values go to IntegrityFailure
                // with code 8 before creation is aborted.
                val list: MutableList<Any?> = ArrayList()
                val first: Any? = try {
                    val args = arrayOf<Any?>(results)
                    // The keys 268180029 and -62645080 are also used by BindingInitializer, so
                    // both paths share these Method entries in ClassResolver.cache.
                    var method = ClassResolver.cache.get(268180029)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (24175 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            41 - MotionEvent.axisFromString(""),
                            Color.argb(0, 0, 0, 0) + 1147,
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassResolver.cache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(results)
                    var method = ClassResolver.cache.get(-62645080)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassResolver.resolve(
                            (24176 - scrollFriction.compareTo(0.0f)).toChar(),
                            42 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            TextUtils.lastIndexOf("", '0') + 1148,
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassResolver.cache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(second)
                IntegrityFailure(actual, expected, 8, list)
                // The exception message is only the actual value; since super.onCreate has not run
                // yet, the activity never reaches setContentView or the subclass hooks.
                throw RuntimeException(actual.toString())
            }
        }
        // Tracing starts only after both checks complete; a NoSuchFieldError while reading the
        // trace field falls back to a null trace so creation still proceeds.
        TraceMachine.startTracing("BaseViewBindingActivity")
        try {
            TraceMachine.enterMethod(this.trace, "", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "", null)
        }
        // super.onCreate runs before setContentView and the subclass hooks, since
        // AppCompatActivity needs its delegate set up first.
        super.onCreate(savedInstanceState)

        // Reading binding here runs BindingInitializer, which may rebuild its own stored results
        // before calling inflateBinding; the returned binding is kept for the life of the
        // activity.
        setContentView(binding.root)

        // Created before setupView so subclasses and the observeLoading callback find it
        // initialized.
        progressBarDialog = ProgressBarDialog(this)
        setupView()
        setupContent(savedInstanceState)

        // Added after setupContent, so any callback a subclass adds during setup was added
        // earlier; the dispatcher hands a back press to the most recently added enabled callback,
        // which makes this one run first.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Pairs with enterMethod above; an exception thrown from setupView or setupContent skips
        // it.
        TraceMachine.exitMethod()
    }

    /**
     * Runs before onCreate, so preferenceManager is first resolved here. The stored language
     * becomes the process default Locale and the locale of a new configuration context, so
     * resources loaded by this activity follow it; an empty string gives a locale with an empty
     * language code. After super.attachBaseContext the third check runs against the new context.
     */
    public override fun attachBaseContext(newBase: Context) {
        val language = preferenceManager.getLanguage()
        val locale = Locale(language)
        // Locale.setDefault changes the default for the whole process, not only this activity, so
        // formatting elsewhere in the app follows the stored language too.
        Locale.setDefault(locale)
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)
        // createConfigurationContext builds a new context from the updated configuration, and that
        // context, not newBase, becomes this activity's base.
        val context: Context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
        // Reflective consistency check; a mismatch is reported through IntegrityFailure.
        run contextCheck@{
            // This check keeps limit and now in locals and counts the stored results as fresh only
            // when a stamp exists and limit is at least now; both start at 0, and a -1 stamp
            // leaves them at 0 with stale already true.
            var stale = false
            var limit = 0L
            var now = 0L
            try {
                val stampClass = ClassResolver.resolve(
                    (45643 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 28,
                    156 - Color.argb(0, 0, 0, 0),
                ) as Class<*>
                val stampSeed = primaryBytes[20]
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampSeed.toShort(), stampSeed, (stampSeed.toInt() or 0x2c).toByte(), stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                if (stamp == -1L) {
                    stale = true
                } else {
                    // Example: stamp 20000 gives limit 21916; a clock value of 21916 still counts
                    // as fresh, 21917 forces the rebuild.
                    limit = stamp + 1916L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        null,
                        byteArrayOf(),
                        ExpandableListView.getPackedPositionGroup(0L) + 127,
                        null,
                        clockClassName,
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), 127 - KeyEvent.keyCodeFromString(""), null, clockMethodName)
                    now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val results: Array<Any?>
            if (!stale && limit >= now) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val storeClassChar = (complexToFraction.compareTo(0.0f) + 45643).toChar()
                val storeClassLength = 26 - KeyEvent.getModifierMetaStateMask().toByte()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val storeClass = ClassResolver.resolve(
                    storeClassChar,
                    storeClassLength,
                    157 - elapsedRealtimeNanos.compareTo(0L),
                ) as Class<*>
                val bytes = primaryBytes
                val storeSeed = (-bytes[33]).toByte()
                val storeIndexSeed = bytes[47]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(storeSeed.toShort(), (storeSeed + 2).toByte(), storeIndexSeed, storeName)
                results = storeClass.getField(storeName[0] as String).get(null) as Array<Any?>
            } else {
                // The context is the configuration context built above, narrowed to its
                // application context; getBaseContext is not consulted in this block.
                var checkContext: Context? = context
                if (checkContext != null) {
                    checkContext = checkContext.applicationContext
                }
                if (checkContext == null) {
                    // A plain return leaves attachBaseContext itself; nothing follows the check
                    // block, so the effect matches the labeled returns in onCreate.
                    return
                }
                val intValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        reflectionBytes[31].toInt(),
                        reflectionBytes[25],
                        className,
                    )
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        (-reflectionBytes[30]).toByte().toInt(),
                        (reflectionBytes[34] + 1).toByte().toInt(),
                        reflectionBytes[7],
                        methodName,
                    )
                    type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val token: Any? = try {
                    val args = arrayOf<Any?>(1528711818)
                    var constructor = ClassResolver.cache.get(1615633209)
                    if (constructor == null) {
                        val constructorClassChar = KeyEvent.normalizeMetaState(0).toChar()
                        val constructorClassLength = 28 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        constructor = (ClassResolver.resolve(
                            constructorClassChar,
                            constructorClassLength,
                            complexToFraction.compareTo(0.0f) + 128,
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ClassResolver.cache.put(1615633209, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = token
                    args[2] = 32
                    args[1] = intValue
                    args[0] = checkContext
                    // Same cache key and method signature as in the first check of onCreate;
                    // whichever block misses first performs the resolution, and the other reuses
                    // the cached Method.
                    var method = ClassResolver.cache.get(1728820907)
                    if (method == null) {
                        val methodClassChar = (45691 - AndroidCharacter.getMirror('0').code).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ClassResolver.resolve(
                            methodClassChar,
                            minVolume.compareTo(0.0f) + 27,
                            maxVolume.compareTo(0.0f) + 155,
                        ) as Class<*>
                        val valueSeed = (primaryMask and 0xb0).toByte()
                        val indexSeed = primaryBytes[35]
                        val methodName = arrayOfNulls<Any>(1)
                        decodePrimary(valueSeed.toShort(), 24, indexSeed, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ClassResolver.resolve(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 33,
                                KeyEvent.getModifierMetaStateMask().toByte() + 307,
                            ) as Class<*>,
                        )
                        ClassResolver.cache.put(1728820907, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClassChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 45643).toChar()
                val storeClassLength = ExpandableListView.getPackedPositionGroup(0L) + 27
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val storeClass = ClassResolver.resolve(
                    storeClassChar,
                    storeClassLength,
                    elapsedRealtime.compareTo(0L) + 155,
                ) as Class<*>
                val bytes = primaryBytes
                val storeSeed = (-bytes[33]).toByte()
                val storeIndexSeed = bytes[47]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(storeSeed.toShort(), (storeSeed + 2).toByte(), storeIndexSeed, storeName)
                storeClass.getField(storeName[0] as String).set(null, results)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), 126 - MotionEvent.axisFromString(""), null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClassChar = (45643 - View.MeasureSpec.getSize(0)).toChar()
                val stampClassLength = TextUtils.getCapsMode("", 0, 0) + 27
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val stampClass = ClassResolver.resolve(
                    stampClassChar,
                    stampClassLength,
                    packedPositionForChild.compareTo(0L) + 157,
                ) as Class<*>
                val stampSeed = primaryBytes[20]
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampSeed.toShort(), stampSeed, (stampSeed.toInt() or 0x2c).toByte(), stampName)
                stampClass.getField(stampName[0] as String).set(null, longValue)
            }
            // A mismatch here is only reported with code 2; attachBaseContext returns normally and
            // onCreate follows.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                IntegrityFailure(actual, expected, 2)
            }
        }
    }

    /**
     * Disposes click subscriptions and detaches the back callback; the callback property is lazy,
     * so remove() here creates it if onCreate never reached the registration.
     */
    public override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()

        onBackPressedCallback.remove()
    }

    public override fun onStart() {
        super.onStart()
        // Tells the tracing agent's ApplicationStateMonitor that an activity started; balanced by
        // activityStopped in onStop.
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    /**
     * Declared final so subclasses cannot skip the activityStopped notification that balances
     * onStart.
     */
    public final override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    /**
     * Default back action closes the activity; subclasses override this rather than the
     * dispatcher, since both the system back press and the toolbar home item end up here.
     */
    open fun handleBack() {
        finish()
    }
    open fun observeMessage(viewModel : BaseViewModel2) {
        // Each emitted message is shown as a toast through the showToast helper; delivery is tied
        // to this activity's lifecycle by observeLiveData.
        observeLiveData(viewModel.message) { showToast(this, it) }
    }
    open fun observeError(viewModel : BaseViewModel2) {
        // Null messages show nothing. A message containing the exact, case-sensitive phrase
        // Something Went Wrong is replaced by string resource 2132018290; any other message is
        // shown as is. Example: a message reading Something went wrong is shown unchanged because
        // the case differs.
        observeLiveData(viewModel.error) { it ->
            val message = it.message
            if (message != null) {
                showToast(
                    this,
                    if (!message.contains("Something Went Wrong", false)) message else getString(2132018290),
                )
            }
        }
    }

    open fun observeLoading(viewModel : BaseViewModel2) {
        // Each Boolean from isLoading shows or hides progressBarDialog through the isVisible
        // extension.
        observeLiveData(viewModel.isLoading) { visible ->
            progressBarDialog.isVisible(visible)
        }
    }

    /**
     * Installs the toolbar as action bar with up navigation off; the home icon and the action bar
     * title are shown only when an icon resource is given, and that icon becomes the home
     * indicator. A null title leaves titleView unchanged, and a null titleView ignores the title.
     */
    fun setupToolbar(toolbar: Toolbar?, titleView: TextView?, title: String?, icon: Int?) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(icon != null)
            setDisplayShowTitleEnabled(icon != null)
            icon?.let { setHomeAsUpIndicator(it) }
        }
        title?.also { titleView?.text = it }
    }

    /**
     * Same setup as setupToolbar, but the title is a string resource id passed to
     * TextView.setText(Int).
     */
    fun setupToolbarWithTitleRes(toolbar: Toolbar?, titleView: TextView?, @StringRes title: Int?, icon: Int?) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(icon != null)
            setDisplayShowTitleEnabled(icon != null)
            icon?.let { setHomeAsUpIndicator(it) }
        }
        title?.also { titleView?.setText(it) }
    }

    /**
     * Connects five view-model streams to this activity in a fixed order: error, loading, token
     * expiry, maintenance mode, message. Each call adds new observers, so calling it twice for one
     * view model shows every toast twice.
     */
    fun onViewModelReady(viewModel : BaseViewModel2) {
        observeError(viewModel)
        observeLoading(viewModel)
        // Token expiry and maintenance mode go to listener objects built with this activity; their
        // behaviour lives in those classes.
        observeLiveData(viewModel.tokenExpired, `BaseViewBindingActivity$observeTokenExpiredViewModel$1`(this))
        observeLiveData(viewModel.maintenanceMode, `BaseViewBindingActivity$observeMaintenanceModeViewModel$1`(this))
        observeMessage(viewModel)
    }

    /**
     * Prefers displayName when it is neither null nor empty, otherwise name, and falls back to an
     * empty string when the profile or name is null. Example: displayName empty and name Lender A
     * returns Lender A.
     */
    fun lenderName(): String {
        return lenderProfile?.let {
            return if (it.displayName.isNullOrEmpty()) {
                it.name ?: ""
            } else {
                it.displayName ?: ""
            }
        } ?: ""
    }
    /**
     * Observes with this activity as LifecycleOwner, so updates arrive only while the activity is
     * at least started and the observer is removed when it is destroyed.
     */
    fun <T> observeLiveData(data : LiveData<T>, action : (T) -> Unit) {
        data.observe(this) { action(it) }
    }
    fun setClickAction(view: View?, onActionClick: () -> Unit) {
        // ViewClicks turns clicks on the view into a stream throttled on a millisecond time unit
        // before each click runs onActionClick; the observer goes into disposables so onDestroy
        // stops it.
        val observer: LambdaObserver<*> = ViewClicks(view)
            .throttle(TimeUnit.MILLISECONDS)
            .subscribe { onActionClick() }
        disposables.add(observer)
    }
    /**
     * Registers a StartActivityForResult contract; the ActivityResult API requires registration
     * before the activity reaches STARTED, so call it during creation, for example from
     * setupContent.
     */
    fun createActivityResultLauncher(onActivityResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onActivityResult.invoke(it)
    }
    /**
     * Identical to createActivityResultLauncher; each call registers a new launcher.
     */
    fun createResultLauncher(onActivityResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onActivityResult.invoke(it)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home item goes through the dispatcher instead of calling finish, so the
                // enabled callbacks, including onBackPressedCallback and thus handleBack, decide
                // what happens.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * These overrides only delegate to the superclass; the check code in onCreate calls
     * getBaseContext through this override.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    // Creates the binding lazily after running a reflective consistency check.
    private class BindingInitializer(private val activity: BaseViewBindingActivity) : () -> ViewBinding {

        /**
         * Runs the binding's own check with a 2020 allowance and separate stamp and store field
         * names, then returns inflateBinding's result. Inside this nested class the names
         * primaryBytes, decodePrimary, decodeChars and the other decoders resolve to its own
         * companion, not the activity's, so it works from a separate set of tables.
         */
        override fun invoke(): ViewBinding {
            var stale = false
            try {
                val stampClassChar = (50488 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val stampClass = ClassResolver.resolve(
                    stampClassChar,
                    43 - elapsedRealtimeNanos.compareTo(0L),
                    85 - MotionEvent.axisFromString(""),
                ) as Class<*>
                // The stamp-name seed comes from this companion's primaryMask and 5, and the same
                // seed is reused for the write near the end of the rebuild branch.
                val stampSeed = (primaryMask and 5).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampSeed.toInt(), stampSeed, stampSeed, stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                if (stamp == -1L) {
                    stale = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(-ImageFormat.getBitsPerPixel(0), charArrayOf(), clockMethodName)
                    // Example: stamp 70000 gives a limit of 72020; a clock value of 72021 forces a
                    // rebuild.
                    if (stamp + 2020L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                        stale = true
                    }
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val results: Array<Any?>
            if (!stale) {
                val length = PointF.length(0.0f, 0.0f)
                val storeClass = ClassResolver.resolve(
                    (length.compareTo(0.0f) + 50488).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 42,
                    Gravity.getAbsoluteGravity(0, 0) + 86,
                ) as Class<*>
                val storeSeed = primaryBytes[11]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(storeSeed.toInt(), storeSeed, storeSeed, storeName)
                results = storeClass.getField(storeName[0] as String).get(null) as Array<Any?>
            } else {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val contextClassOffset = currentThreadTimeMillis.compareTo(-1L)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(contextClassOffset, charArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), contextMethodName)
                // Unlike the activity's checks, no base context is tried: the context comes from a
                // static method of a decoded class, and a null result means the binding is created
                // without any comparison.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return createBinding()
                }
                val intValue: Int = try {
                    // Here this is the BindingInitializer instance, not the activity, so that is
                    // the object handed to the decoded Int-returning method.
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeReflection(
                        reflectionBytes[9],
                        (-reflectionBytes[32]).toByte().toShort(),
                        reflectionBytes[25],
                        className,
                    )
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        reflectionBytes[9],
                        (reflectionBytes[30] + 1).toByte().toShort(),
                        (-reflectionBytes[31]).toByte(),
                        methodName,
                    )
                    type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    // Three arguments, the context, intValue and 4, go to a method whose class and
                    // name are decoded from secondaryBytes entries 7 and 33.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = intValue
                    args[0] = context
                    val className = arrayOfNulls<Any>(1)
                    decodeSecondary(
                        secondaryBytes[7],
                        secondaryBytes[33].toShort(),
                        secondaryBytes[7].toInt(),
                        className,
                    )
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeSecondary(
                        secondaryBytes[33],
                        secondaryBytes[7].toShort(),
                        secondaryBytes[33].toInt(),
                        methodName,
                    )
                    val name = methodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val parameterSeed = reflectionBytes[25]
                    val parameterClassName = arrayOfNulls<Any>(1)
                    decodeReflection(
                        parameterSeed,
                        parameterSeed.toShort(),
                        (parameterSeed.toInt() or 0x25).toByte(),
                        parameterClassName,
                    )
                    parameterTypes[0] = Class.forName(parameterClassName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    type.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClass = ClassResolver.resolve(
                    (50488 - KeyEvent.keyCodeFromString("")).toChar(),
                    42 - Color.green(0),
                    86 - (ViewConfiguration.getTapTimeout() shr 16),
                ) as Class<*>
                val storeSeed = primaryBytes[11]
                val storeName = arrayOfNulls<Any>(1)
                decodePrimary(storeSeed.toInt(), storeSeed, storeSeed, storeName)
                // Written to the field the fresh branch reads, so the next binding creation within
                // the time window reuses these results.
                storeClass.getField(storeName[0] as String).set(null, results)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars((android.os.Process.myPid() shr 22) + 1, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ClassResolver.resolve(
                    (View.MeasureSpec.getMode(0) + 50488).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 42,
                    Color.blue(0) + 86,
                ) as Class<*>
                val stampSeed = (primaryMask and 5).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodePrimary(stampSeed.toInt(), stampSeed, stampSeed, stampName)
                stampClass.getField(stampName[0] as String).set(null, longValue)
            }
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                // Mismatch handling mirrors the second check in onCreate: read and asInterface are
                // called with the results and both values go to IntegrityFailure with code 8,
                // using the same cache keys as that check.
                val list: MutableList<Any?> = ArrayList()
                val first: Any? = try {
                    val args = arrayOf<Any?>(results)
                    var method = ClassResolver.cache.get(268180029)
                    if (method == null) {
                        val methodClassChar = (View.combineMeasuredStates(0, 0) + 24175).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.resolve(
                            methodClassChar,
                            43 - elapsedRealtime.compareTo(0L),
                            minVolume.compareTo(0.0f) + 1147,
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassResolver.cache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(results)
                    var method = ClassResolver.cache.get(-62645080)
                    if (method == null) {
                        val methodClassChar = (View.MeasureSpec.getSize(0) + 24175).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassResolver.resolve(
                            methodClassChar,
                            42 - convertQuartSecToDecDegrees.compareTo(0.0),
                            packedPositionForChild.compareTo(0L) + 1148,
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassResolver.cache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(second)
                IntegrityFailure(actual, expected, 8, list)
                val flags = IntArray(actual)
                val last = actual - 1
                flags[last] = 1
                Toast.makeText(null, flags[actual * last % 2 - 1], 1).show()
            }
            // Reached when the results match; the binding returned here is the one the lazy
            // delegate in BaseViewBindingActivity keeps.
            return createBinding()
        }

        /**
         * Delegates to the activity's abstract inflateBinding, so subclasses control the concrete
         * binding type.
         */
        fun createBinding(): ViewBinding {
            return activity.inflateBinding()
        }

        /**
         * Tables and masks for this class's decoders; the masks give seeds through bitwise and,
         * and the byte arrays supply both seeds and the per-byte deltas.
         */
        companion object {
            @JvmField
            val lookupBytes: ByteArray = byteArrayOf()
            @JvmField
            val lookupMask: Int = 107
            @JvmField
            val secondaryBytes: ByteArray = byteArrayOf()
            @JvmField
            val secondaryMask: Int = 169
            @JvmField
            val primaryBytes: ByteArray = byteArrayOf()
            @JvmField
            val primaryMask: Int = 27
            private var reflectionBytes: ByteArray = byteArrayOf()
            @JvmField
            val reflectionMask: Int = 245
            /**
             * Xored with a fixed constant to prepare the char input and also passed unchanged as
             * the third argument of each per-char call in decodeChars.
             */
            private var charKey: Long = -8291833696674252509L

            // Decodes a name from a key-mixed char sequence.
            private fun decodeChars(offset: Int, chars: CharArray, out: Array<Any?>) {
                // KeyedCharState.prepare turns the key, the chars and the offset into a working
                // array whose first four entries act as a header; decoding starts at index 4 and
                // each later entry is xored with header entry index % 4 before the per-char call.
                // The output drops the header, so a prepared array of size n yields n - 4
                // characters.
                val state = KeyedCharState()
                val decoded = KeyedCharState.prepare(charKey xor 0x81fd441fd36a29f0UL.toLong(), chars, offset)
                state.index = 4
                // The loop body never increments state.index itself; the second reflective call
                // receives state twice and has to advance it, otherwise the loop does not end.
                while (state.index < decoded.size) {
                    state.offset = state.index - 4
                    val index = state.index
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val stateOffset = state.offset.toLong()
                    val key = charKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = stateOffset
                        args[0] = mixed
                        var method = ClassResolver.cache.get(-2053925618)
                        if (method == null) {
                            val type = ClassResolver.resolve(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 4,
                                View.resolveSizeAndState(0, 0, 0) + 538,
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // With lengthSeed 0 decodeLookup returns a one-byte name without
                            // reading lookupBytes, so only valueSeed differs between the two names
                            // used here.
                            decodeLookup(0, 0, 0, methodName)
                            method = type.getMethod(
                                methodName[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                            ClassResolver.cache.put(-2053925618, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The decoded char replaces the mixed one in place; header entries 0 to 3 are
                    // never overwritten, so later iterations still xor against the original
                    // header.
                    decoded[index] = charValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.cache.get(1517089358)
                        if (method == null) {
                            val methodClassChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ClassResolver.resolve(
                                methodClassChar,
                                packedPositionForChild.compareTo(0L) + 16,
                                TextUtils.indexOf("", "", 0) + 550,
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLookup(0, 0, 1, methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.cache.put(1517089358, method)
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
                out[0] = String(decoded, 4, decoded.size - 4)
            }

            // Decodes a name from primaryBytes.
            private fun decodePrimary(valueSeed: Int, lengthSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
                // Builds lengthSeed * 3 + 5 bytes: the first is 119 - valueSeed * 22 and each next
                // one is the previous minus table[index] minus 5, with index starting at 11 -
                // indexSeed * 7 and rising by one. Example with made-up inputs: valueSeed 1 and
                // lengthSeed 0 give five bytes starting at 97, and a delta of 2 makes the second
                // byte 90. Bytes become text through ISO-8859-1, one char per byte.
                var value = 119 - valueSeed * 22
                val length = lengthSeed * 3 + 5
                var index = 11 - indexSeed * 7
                val table: ByteArray? = primaryBytes
                val result = ByteArray(length)
                var position = 0
                if (table == null) {
                    value = index - length - 5
                    index++
                }
                while (true) {
                    result[position] = value.toByte()
                    if (++position == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![index]
                    index++
                    value = value - delta - 5
                }
            }

            // Decodes a name from reflectionBytes.
            private fun decodeReflection(lengthSeed: Byte, valueSeed: Short, indexSeed: Byte, out: Array<Any?>) {
                // Starts at valueSeed + 97 and produces 23 - lengthSeed * 7 bytes; index rises
                // before each read, so the first delta comes from table[41 - indexSeed] and each
                // byte is the previous minus that delta minus 4. Example: lengthSeed 2 gives 9
                // bytes, while lengthSeed 4 gives a negative size and NegativeArraySizeException.
                var index = 40 - indexSeed
                val length = 23 - lengthSeed * 7
                val table: ByteArray? = reflectionBytes
                var value = valueSeed + 97
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (table == null) {
                    value = value - index - 4
                }
                while (true) {
                    result[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value - table!![index] - 4
                    position = next
                }
            }

            // Decodes a name from secondaryBytes.
            private fun decodeSecondary(indexSeed: Byte, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
                // Produces 104 - lengthSeed * 93 bytes starting at valueSeed * 14 + 97,
                // subtracting each delta read from index indexSeed * 103 + 4 upward with no extra
                // constant. Example: lengthSeed 1 gives 11 bytes, so ten deltas are read;
                // lengthSeed 0 gives 104.
                var index = indexSeed * 103 + 4
                val table: ByteArray? = secondaryBytes
                var value = valueSeed * 14 + 97
                val length = 104 - lengthSeed * 93
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (table == null) {
                    value = -value + last
                    index++
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = -table!![index] + value
                    index++
                }
            }

            // Decodes a name from lookupBytes.
            private fun decodeLookup(lengthSeed: Int, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
                // Produces lengthSeed * 2 + 1 bytes starting at 115 - valueSeed * 2, subtracting
                // deltas read from index 4 - indexSeed * 3 upward; with lengthSeed 0, as in each
                // call in this class, the single starting byte is the whole result.
                val table: ByteArray? = lookupBytes
                var index = 4 - indexSeed * 3
                val length = lengthSeed * 2 + 1
                var value = 115 - valueSeed * 2
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (table == null) {
                    index++
                    value = -last + value
                }
                while (true) {
                    result[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![index]
                    index++
                    position = next
                    value = -delta + value
                }
            }
        }
    }

    /**
     * Tables for the activity's own decoders; the check blocks in onCreate and attachBaseContext
     * also index primaryBytes and reflectionBytes directly to build seeds, so changing an entry
     * changes which names are decoded.
     */
    companion object {
        @JvmField
        val seedValue: Int = 0
        @JvmField
        val lookupBytes: ByteArray = byteArrayOf()
        @JvmField
        val lookupMask: Int = 10
        @JvmField
        val secondaryBytes: ByteArray = byteArrayOf()
        @JvmField
        val secondaryMask: Int = 159
        @JvmField
        val primaryBytes: ByteArray = byteArrayOf()
        @JvmField
        val primaryMask: Int = 110
        private var reflectionBytes: ByteArray = byteArrayOf()
        @JvmField
        val reflectionMask: Int = 253
        /**
         * Choose the input form in decodeChars: bytes when useByteInput is true, chars when only
         * useCharInput is, and the int array only when both are false.
         */
        private var useByteInput: Boolean = true
        private var useCharInput: Boolean = true
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed through a reflective Int-to-Int method in decodeChars to produce the key
         * subtracted from each mapped table char.
         */
        private var charShift: Int = 64801247

        // Decodes a name through charTable from byte, char or int input.
        private fun decodeChars(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Maps charTable through a reflective Int-to-Char method into a new array, derives the
            // key from charShift, then reads the chosen input in reverse: result[i] uses
            // input[length - 1 - i] to index the mapped table and subtracts the key. Example: a
            // byte input of length 3 fills result[0] from bytes[2] and result[2] from bytes[0].
            val state = CharDecodeState()
            var table: CharArray? = charTable
            // charTable is non-null by type, so the mapping runs on every call; only the local
            // table points at the mapped copy, and charTable itself is left as it was.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The per-char mapping method is resolved once and cached under a fixed
                        // key, then invoked once per table char on every call.
                        var method = ClassResolver.cache.get(-1136162880)
                        if (method == null) {
                            val type = ClassResolver.resolve(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                4 - KeyEvent.normalizeMetaState(0),
                                538 - KeyEvent.keyCodeFromString(""),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLookup(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(-1136162880, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val shift = charShift
            // The key is recomputed on every call through a cached reflective method, so a change
            // to charShift takes effect on the next decode.
            val key: Int = try {
                val args = arrayOf<Any?>(shift)
                var method = ClassResolver.cache.get(210360436)
                if (method == null) {
                    val type = ClassResolver.resolve(
                        ((android.os.Process.myTid() shr 22) + 45643).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 156,
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookup(0, 0, 3, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(210360436, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // In the byte path the offset is added to the input value before indexing; the
                    // char and int paths subtract it instead, so the same offset selects different
                    // table positions depending on the input form.
                    result[state.position] = (table!![bytes[state.length - 1 - state.position] + offset].code - key).toChar()
                    // As in the nested decoder, the reflective call that receives state twice is
                    // what advances state.position; the byte and char loops depend on it to
                    // finish, while the int loop below advances on its own.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.cache.get(1469706869)
                        if (method == null) {
                            val methodClassChar = (18585 - TextUtils.getTrimmedLength("")).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ClassResolver.resolve(
                                methodClassChar,
                                globalActionKeyTimeout.compareTo(0L) + 3,
                                786 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLookup(0, 0, 5, methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.cache.put(1469706869, method)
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
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = (table!![chars[state.length - 1 - state.position].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.cache.get(1469706869)
                        if (method == null) {
                            val type = ClassResolver.resolve(
                                (View.MeasureSpec.getMode(0) + 18585).toChar(),
                                4 - Color.red(0),
                                786 - TextUtils.indexOf("", "", 0, 0),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLookup(0, 0, 5, methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.cache.put(1469706869, method)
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
                out[0] = String(result)
                return
            }
            // The int path moves position forward itself through next, without a reflective state
            // call.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.position = next
                if (state.position >= state.length) {
                    break
                }
                result[state.position] = (table!![ints[state.length - 1 - state.position] - offset].code - key).toChar()
                next = state.position + 1
            }
            out[0] = String(result)
        }

        // Decodes a name from primaryBytes.
        private fun decodePrimary(valueSeed: Short, lengthSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var index = 51 - indexSeed
            val length = 28 - lengthSeed
            // Produces 28 - lengthSeed bytes: the first is valueSeed + 82 and each later one is
            // the previous minus the delta at the current index minus 2, with index starting at 51
            // - indexSeed. Example with made-up values: lengthSeed 26 gives two bytes, and
            // valueSeed 10 with a delta of 3 gives 92 then 87. A length of 1 stops after the first
            // byte without reading the table.
            var value = valueSeed + 82
            val table: ByteArray? = primaryBytes
            val result = ByteArray(length)
            var delta = length - 1
            val last = length - 1
            var position = 0
            var finished = false
            if (table != null) {
                result[position] = value.toByte()
                position++
                if (last == 0) {
                    finished = true
                } else {
                    delta = table[index].toInt()
                }
            }
            while (!finished) {
                value = value - delta - 2
                index++
                result[position] = value.toByte()
                val current = position
                position++
                if (current == last) {
                    break
                }
                delta = table!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a name from reflectionBytes.
        private fun decodeReflection(lengthSeed: Int, indexSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Produces 23 - lengthSeed bytes starting at 106 - valueSeed; unlike the nested
            // version it adds each delta and then subtracts 4, and the first delta is read at 56 -
            // indexSeed because index rises first. Example with made-up values: start 100 and
            // delta 10 give a second byte of 106.
            var index = 55 - indexSeed
            var value = 106 - valueSeed
            val table: ByteArray? = reflectionBytes
            val length = 23 - lengthSeed
            val result = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index - 4
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![index]
                position = next
                value = value + delta - 4
            }
        }

        // Decodes a name from secondaryBytes.
        private fun decodeSecondary(valueSeed: Byte, indexSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            // Produces lengthSeed * 58 + 11 bytes starting at valueSeed * 3 + 97, subtracting each
            // delta plus 1, with deltas read from index indexSeed * 68 + 4 upward. Example:
            // lengthSeed 0 gives 11 bytes and lengthSeed 1 gives 69.
            val table: ByteArray? = secondaryBytes
            val length = lengthSeed * 58 + 11
            var index = indexSeed * 68 + 4
            var value = valueSeed * 3 + 97
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                val next = index + 1
                value = value - index - 1
                index = next
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![index]
                index++
                value = value - delta - 1
            }
        }

        // Decodes a name from lookupBytes.
        private fun decodeLookup(indexSeed: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // Produces lengthSeed * 3 + 1 bytes starting at valueSeed + 66 and adding deltas read
            // from index 4 - indexSeed * 3 onward; each call in this companion passes lengthSeed
            // 0, so each yields a single byte set by valueSeed alone and lookupBytes is not read.
            val length = lengthSeed * 3 + 1
            var index = 3 - indexSeed * 3
            val table: ByteArray? = lookupBytes
            var value = valueSeed + 66
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
            }
        }
    }
}
