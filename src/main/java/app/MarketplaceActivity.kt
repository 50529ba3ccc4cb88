/*
 * Runs the marketplace screen: it inflates the layout into a binding, links a ViewPager2 to its
 * tabs, shows a banner that sends unverified users to verification and guests to login, and shows
 * coachmarks on the first frame depending on login and lender status. Before any of that,
 * attachBaseContext runs an integrity check. It either reuses a signature array held in a static
 * field of a reflectively loaded class, when the stored timestamp is recent enough, or builds a
 * new one through reflected calls and stores it with a new timestamp. The companion helpers
 * rebuild the class, method and field names for those calls from byte and int tables.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.melsano.R
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.core.utils.showCoachmark
import id.melsano.core.utils.visible
import id.melsano.ui.auth.login.LoginActivity
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.math.sign
import o.ActivityViewModelStoreSupplier

@StabilityInferred(parameters = 0)
class MarketplaceActivity : BaseActivity<ActivityMarketplaceBinding>(), ViewCallbacks {

    /**
     * Built on first access from this activity's ViewModelStore, using the factory from
     * ViewModelFactoryProvider bound to this activity's scope; it is only read in onViewReady, so
     * the view model is not created before the first frame.
     */
    private val viewModel: MarketplaceViewModel by run {
        val scope = ScopeProvider.scopeOf(this)
        val factoryProducer = ViewModelFactoryProvider(this, null, null, scope)
        ViewModelLazy(MarketplaceViewModel::class, ActivityViewModelStoreSupplier(this), factoryProducer)
    }
    /**
     * Built on first use, in setupView; a missing "page source" extra becomes an empty string
     * through orEmpty rather than null.
     */
    private val adapter: MarketplacePagerAdapter by lazy {
        val pageSource = intent.getStringExtra("page source").orEmpty()
        MarketplacePagerAdapter(this@MarketplaceActivity, pageSource)
    }

    /**
     * Looks up each required child in a fixed order, and the first one that is absent decides the
     * exception message; for example, if app_bar and layout_unverified exist but tabs_marketplace
     * does not, missingId becomes tabs_marketplace and the throw names that resource.
     */
    override fun createBinding(): ActivityMarketplaceBinding {
        val view = layoutInflater.inflate(2131558522, null, false)
        // Starts at app_bar so that a failed first lookup reaches the throw already naming
        // app_bar, with no assignment in an else branch.
        var missingId = R.id.app_bar
        val appBarView = ViewLookup.findById(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val layoutUnverified = ViewLookup.findById(R.id.layout_unverified, view) as LinearLayout?
            if (layoutUnverified != null) {
                val tabsMarketplace = ViewLookup.findById(R.id.tabs_marketplace, view) as TabLayout?
                if (tabsMarketplace != null) {
                    val tvBannerDesc = ViewLookup.findById(R.id.tv_banner_desc, view) as TextView?
                    if (tvBannerDesc != null) {
                        val tvBannerTitle = ViewLookup.findById(R.id.tv_banner_title, view) as TextView?
                        if (tvBannerTitle != null) {
                            val viewpagerMarketplace = ViewLookup.findById(R.id.viewpager_marketplace, view) as ViewPager2?
                            if (viewpagerMarketplace != null) {
                                return ActivityMarketplaceBinding(
                                    view as RootLayout,
                                    appBar,
                                    layoutUnverified,
                                    tabsMarketplace,
                                    tvBannerDesc,
                                    tvBannerTitle,
                                    viewpagerMarketplace
                                )
                            }
                            missingId = R.id.viewpager_marketplace
                        } else {
                            missingId = R.id.tv_banner_title
                        }
                    } else {
                        missingId = R.id.tv_banner_desc
                    }
                } else {
                    missingId = R.id.tabs_marketplace
                }
            } else {
                missingId = R.id.layout_unverified
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Chains two coachmarks: the first is anchored on the tabs, and its completion lambda starts a
     * second one on the filter container of the available-marketplace fragment, passing
     * FilterCoachmarkCallback with that fragment.
     */
    private fun showMarketplaceCoachmark() {
        val title = getString(2132021605)
        val tabs = viewBinding.tabsMarketplace
        showCoachmark(
            this,
            title,
            "Daftar pinjaman yang sedang dalam masa pendanaan dan dapat Anda danai.",
            tabs
        ) {
            // The non-null cast requires the fragment to be in the fragment manager under this tag
            // when the first coachmark completes.
            val fragment = supportFragmentManager.findFragmentByTag("") as AvailableMarketplaceFragment
            val activity = fragment.requireActivity()
            val filterTitle = fragment.getString(2132021603)
            val filterDesc = fragment.getString(2132021602)
            val filterContainer =
                (fragment.viewBinding as FragmentAvailableMarketplaceBinding).filterCoachmarkContainer
            showCoachmark(activity, filterTitle, filterDesc, filterContainer, FilterCoachmarkCallback(fragment))
        }
    }

    override fun setupToolbar() {
        initToolbar(
            viewBinding.appBar.toolbar as AppToolbar,
            viewBinding.appBar.toolbarTitle as TextView,
            getString(2132019036),
            2131234858
        )
    }

    /**
     * The adapter must be set before TabLayoutMediator.attach, because attach reads the ViewPager2
     * adapter to build tabs and fails if it is absent; TabTitleStrategy supplies each tab's title.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        Adjust.trackEvent(AdjustEvent(""))
        viewBinding.viewpagerMarketplace.adapter = adapter
        TabLayoutMediator(
            viewBinding.tabsMarketplace,
            viewBinding.viewpagerMarketplace,
            TabTitleStrategy(this, 13)
        ).attach()

        // Logged-in users see the banner only when their status is UNVERIFIED, and a tap opens
        // VerificationActivity; guests always see it, with the guest title and description.
        if (preferenceManager.isLogin) {
            val layoutUnverified = viewBinding.layoutUnverified
            layoutUnverified.visibility =
                if (preferenceManager.userStatusState == UserStatusState.UNVERIFIED) View.VISIBLE else View.GONE
            setOnClick(layoutUnverified) {
                startActivity(Intent(this, VerificationActivity::class.java))
            }
        } else {
            val layoutUnverified = viewBinding.layoutUnverified
            layoutUnverified.visible()
            setOnClick(layoutUnverified) {
                // The page source is recorded before LoginActivity starts, so the login flow can
                // attribute the visit to the marketplace.
                PageSourceTracker.track(Pair("page source", "marketplace"))
                startActivity(Intent(this, LoginActivity::class.java))
            }
            viewBinding.tvBannerTitle.text = getString(2132020191)
            viewBinding.tvBannerDesc.text = getString(2132020190)
        }
    }

    /**
     * Coachmarks are considered only on the first frame. A guest sees one while
     * showGuestMarketplaceCoachmark is false, and a logged-in lender whose status equals exactly
     * "Verified" sees one while showVerifiedMarketplaceCoachmark is false. Since one branch needs
     * isLogin false and the other needs it true, at most one coachmark chain starts per call.
     */
    override fun onViewReady(isFirstFrame: Boolean) {
        if (!isFirstFrame) return

        val login = preferenceManager.isLogin
        if (!login && !viewModel.coachmarkPreference.showGuestMarketplaceCoachmark) {
            showMarketplaceCoachmark()
        }
        if (preferenceManager.isLogin && preferenceManager.lenderStatus == "Verified" &&
            !viewModel.coachmarkPreference.showVerifiedMarketplaceCoachmark
        ) {
            showMarketplaceCoachmark()
        }
    }

    // Integrity check driven by reflection; its result is cached together with the time it was computed.
    public override fun attachBaseContext(context: Context?) {
        // The superclass attach runs first, so the activity has its base context before any
        // reflective work starts.
        super.attachBaseContext(context)
        val signatures: Array<Any?>
        // Used for both decodes of the timestamp field name, here and when the new time is stored,
        // so reading and writing target the same field.
        val fieldNameLength: Byte = 24
        var validUntil = 0L
        var currentTime = 0L
        var hasStoredTime = false
        // Reads the stored timestamp, where -1 means none is stored. Otherwise the cache stays
        // valid until storedTime + 1868 and is compared with a clock value from a reflected
        // method; for example, a stored 10000 gives 11868, so a clock of 11000 reuses the cached
        // array and 12000 forces a rebuild. Any exception is replaced by a RuntimeException with
        // no cause.
        try {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holderKey = (45644 - zoomControlsTimeout.sign).toChar()
            val holderIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27
            val length = PointF.length(0.0f, 0.0f)
            val holder = ReflectionHelper.loadClass(
                holderKey,
                holderIndex,
                156 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            ) as Class<*>
            val nameSeed = deltaTable[9]
            val nameBase = (deltaTable[0] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeDeltaString(nameSeed.toShort(), fieldNameLength, nameBase.toShort(), nameOut)
            val storedTime = holder.getField(nameOut[0] as String).getLong(null)
            if (storedTime != -1L) {
                validUntil = storedTime + 1868L
                val clockClassOut = arrayOfNulls<Any>(1)
                decryptKeyedString(TextUtils.getOffsetAfter("", 0) + 22, intArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decryptKeyedString(-16777201 - Color.rgb(0, 0, 0), intArrayOf(), clockMethodOut)
                currentTime = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
                hasStoredTime = true
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The cached array is read from the field named with the same decode arguments (29,
        // table[29], table[14]) that the rebuild branch uses to write it.
        if (hasStoredTime && validUntil >= currentTime) {
            val holder = ReflectionHelper.loadClass(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45643).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 27,
                TextUtils.lastIndexOf("", '0', 0) + 157
            ) as Class<*>
            val table = deltaTable
            val nameOut = arrayOfNulls<Any>(1)
            decodeDeltaString(29, table[29], table[14].toShort(), nameOut)
            signatures = holder.getField(nameOut[0] as String).get(null) as Array<Any?>
        } else {
            // Without an application context the method returns before any signatures are built or
            // compared.
            val appContext = context?.applicationContext
            if (appContext == null) {
                return
            }
            // Calls a reflected static method with this activity and takes its Int result. When
            // the call fails with a wrapped exception, the underlying cause is rethrown so callers
            // see the real error rather than the reflection wrapper.
            val versionValue: Int = try {
                val args = arrayOf<Any?>(this)
                val classOut = arrayOfNulls<Any>(1)
                decodeReverseDeltaString(
                    (reverseDeltaTable!![5] - 1).toByte().toShort(),
                    reverseDeltaTable!![5],
                    (reverseDeltaTable!![8] + 1).toByte(),
                    classOut
                )
                val checkerClass = Class.forName(classOut[0] as String)
                val methodSeed = (reverseDeltaTable!![5] - 1).toByte()
                val methodStart = (-reverseDeltaTable!![5]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeReverseDeltaString(methodSeed.toShort(), methodSeed, methodStart, methodOut)
                checkerClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds a token through a single-int constructor. The Constructor is stored in
            // ReflectionHelper.cache under a fixed key, so later runs skip the class load and
            // lookup.
            val checkToken: Any = try {
                val args = arrayOf<Any?>(91863806)
                var constructor = ReflectionHelper.cache[1615633209]
                if (constructor == null) {
                    val key = Color.blue(0).toChar()
                    val index = (ViewConfiguration.getTouchSlop() shr 8) + 28
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    constructor = (ReflectionHelper.loadClass(
                        key,
                        index,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionHelper.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Calls a static method taking (Context, int, int, token type) and returns the
            // signature array; like the constructor, the Method is cached after the first lookup.
            signatures = try {
                // The arguments are filled from last to first, but each index matches the
                // parameter order: context, versionValue, 32, token.
                val args = arrayOfNulls<Any>(4)
                args[3] = checkToken
                args[2] = 32
                args[1] = versionValue
                args[0] = appContext
                var method = ReflectionHelper.cache[1728820907]
                if (method == null) {
                    val holder = ReflectionHelper.loadClass(
                        (45642 - TextUtils.lastIndexOf("", '0')).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27,
                        View.resolveSizeAndState(0, 0, 0) + 156
                    ) as Class<*>
                    val nameSeed = deltaTable[17]
                    val nameLength = (nameSeed + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeDeltaString(nameSeed.toShort(), nameLength, nameLength.toShort(), nameOut)
                    method = holder.getMethod(
                        nameOut[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionHelper.loadClass(
                            Color.alpha(0).toChar(),
                            33 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            306 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                    )
                    ReflectionHelper.cache[1728820907] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new array is stored before the timestamp, so a timestamp only ever appears once
            // its array is in place, and a later cache hit at the check above finds both.
            val holder = ReflectionHelper.loadClass(
                (KeyEvent.getDeadChar(0, 0) + 45643).toChar(),
                TextUtils.getTrimmedLength("") + 27,
                ImageFormat.getBitsPerPixel(0) + 157
            ) as Class<*>
            val table = deltaTable
            val nameOut = arrayOfNulls<Any>(1)
            decodeDeltaString(29, table[29], table[14].toShort(), nameOut)
            holder.getField(nameOut[0] as String).set(null, signatures)
            // The new time comes from the same reflected clock source that the freshness check
            // reads, so the two values are comparable.
            val now: Long = try {
                val clockClassOut = arrayOfNulls<Any>(1)
                decryptKeyedString(TextUtils.indexOf("", '0') + 23, intArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockMethodOut = arrayOfNulls<Any>(1)
                decryptKeyedString(uptimeMillis.sign + 14, intArrayOf(), clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The timestamp field name is decoded with the same seed, length and base as in the
            // initial read, so the read and the write use the same field.
            val timeKey = (45643 - View.MeasureSpec.getMode(0)).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val timeHolder = ReflectionHelper.loadClass(
                timeKey,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                View.MeasureSpec.getSize(0) + 156
            ) as Class<*>
            val timeTable = deltaTable
            val timeSeed = timeTable[9]
            val timeBase = (timeTable[0] + 1).toByte()
            val timeNameOut = arrayOfNulls<Any>(1)
            decodeDeltaString(timeSeed.toShort(), fieldNameLength, timeBase.toShort(), timeNameOut)
            timeHolder.getField(timeNameOut[0] as String).set(null, now)
        }
        // The first int of element 1 is the expected value and the first int of element 0 is the
        // actual one; on a mismatch both values go to IntegrityViolation with code 2.
        val expected = (signatures[1] as IntArray)[0]
        val actual = (signatures[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides only forward to the superclass.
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        const val CIPHER_KEYS_MARKER = 0

        @JvmField
        val scaledDeltaTable: ByteArray = byteArrayOf()
        const val SCALED_DELTA_MARKER = 91

        @JvmField
        val deltaTable: ByteArray = byteArrayOf()
        const val DELTA_MARKER = 81
        /**
         * Read with !! in attachBaseContext, so it must be non-null whenever the rebuild branch
         * runs.
         */
        private val reverseDeltaTable: ByteArray? = byteArrayOf()
        const val REVERSE_DELTA_MARKER = 96
        private val cipherKeys: IntArray? = intArrayOf()

        // Block cipher over pairs of ints; the round keys are transformed through a reflected method first.
        private fun decryptKeyedString(length: Int, data: IntArray, out: Array<Any?>) {
            // The state object carries the two halves and the block index, and is passed to
            // reflected methods that compute the new right half and move on to the next block.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key is passed through a reflected static int-to-int method, and both key passes
            // share one cache slot, so the second pass reuses the Method found by the first.
            var keys = cipherKeys
            val keyCacheKey: Int = -791971822
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                for (index in 0 until count) {
                    val key = keys[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionHelper.cache[keyCacheKey]
                        if (method == null) {
                            val holderKey = (34728 - TextUtils.indexOf("", "")).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionHelper.loadClass(
                                holderKey,
                                18 - elapsedCpuTime.sign,
                                1013 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionHelper.cache[keyCacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                keys = transformed
            }
            // The rounds read roundKeys[0] through roundKeys[17], so the key set must hold at
            // least 18 entries.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val transformed = IntArray(count)
                for (index in 0 until count) {
                    val key = sourceKeys[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionHelper.cache[keyCacheKey]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (34728 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 17,
                                1012 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionHelper.cache[keyCacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                sourceKeys = transformed
            }
            // The round keys are copied from the second transformed pass, not from the array whose
            // size was just taken.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each block reads data[index] and data[index + 1], so data needs an even length;
            // nothing in this loop changes state.index except the reflected call at the end of the
            // block.
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars and then recombined into the
                // same value; for example, 0x00410042 becomes chars 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and reversed back afterwards, so each
                // block starts from the same key order; 16 rounds with 18 keys in reversed order
                // follow a Blowfish-like decryption layout.
                CipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each Feistel round XORs the left half with the round key and mixes it with
                    // roundFunction; a reflected method combines that with the state to give the
                    // next right half, and the halves then swap.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionHelper.cache[1067108058]
                        if (method == null) {
                            val holder = ReflectionHelper.loadClass(
                                (47056 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                29 - Gravity.getAbsoluteGravity(0, 0),
                                Color.green(0) + 183
                            ) as Class<*>
                            val start: Byte = 0
                            val seed = start
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeScaledDeltaString(start.toInt(), seed.toShort(), seed.toInt(), nameOut)
                            method = holder.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionHelper.cache[1067108058] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then whitens both halves with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // Each input int yields two chars, so the output position is index * 2; for
                // example, index 2 writes chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // A reflected call receives the state and is relied on to move state.index to the
                // next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionHelper.cache[-1605596433]
                    if (method == null) {
                        val holder = ReflectionHelper.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            AndroidCharacter.getMirror('0').code - 44,
                            (Process.myTid() shr 22) + 818
                        ) as Class<*>
                        val start: Byte = 0
                        val seed = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeScaledDeltaString(start.toInt(), seed.toShort(), (seed - 1).toByte().toInt(), nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.cache[-1605596433] = method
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
            // Only the first length chars are kept, so length must not exceed twice the size of
            // data.
            out[0] = String(chars, 0, length)
        }

        // Each decoded byte becomes one Latin-1 char.
        private fun decodeDeltaString(offset: Short, length: Byte, base: Short, out: Array<Any?>) {
            // The output has length + 4 bytes. The first byte is 114 - base, and each later byte
            // adds the next table entry, starting at offset + 5. For example, offset 0 and base 14
            // give a first byte of 100, then 100 + table[5], and so on; sums wrap when narrowed to
            // a byte.
            val size = length + 4
            var value = 114 - base
            val table: ByteArray? = deltaTable
            var position = offset + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = position + last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![position]
            }
        }

        /**
         * The output has count * 4 + 16 bytes. The first byte is seed + 105, and each later byte
         * subtracts the next table entry and adds 2, with entries read from start + 5. For
         * example, seed 0 gives a first byte of 105 and a second of 105 - table[5] + 2.
         */
        private fun decodeReverseDeltaString(count: Short, seed: Byte, start: Byte, out: Array<Any?>) {
            var value = seed + 105
            val size = count * 4 + 16
            var position = start + 4
            val table = reverseDeltaTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = value - position + 2
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value - table!![position] + 2
            }
        }

        /**
         * The output has count * 4 + 1 bytes. The first byte is seed * 57 + 65, truncated to 8
         * bits, and each later byte adds the next table entry, starting at index 4 - start * 4;
         * with count 0 the table is never read.
         */
        private fun decodeScaledDeltaString(start: Int, seed: Short, count: Int, out: Array<Any?>) {
            var value = seed * 57 + 65
            val table: ByteArray? = scaledDeltaTable
            var position = 3 - start * 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = position + value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index = nextIndex
                value += delta
            }
        }
    }
}
