/*
 * Shows a searchable FAQ list. It first fills the list with placeholder rows and shows any
 * questions passed in the intent. It then asks DetailHelpViewModel for the full FAQ, a category
 * search or a keyword search, and the results arrive through faqData. Submitting the search field
 * puts the placeholders back and starts a plain keyword search. The lazy row adapter is shared
 * with FaqItemClickListener, which toggles rows and refreshes the list through it. Before setup,
 * attachBaseContext runs an integrity check: it reuses a stored results array while its stored
 * time is fresh, or recomputes and stores both, then compares two values from the results.
 */
package o

import app.ContainerLayout


import id.melsano.core.utils.setData
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.appcompat.widget.Toolbar
import app.IntegrityViolation
import app.ReflectionCache
import id.melsano.core.utils.DiffCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.onSubmitListener
import id.melsano.core.utils.removeNonAlphanumeric
import id.melsano.core.utils.sendEmail
import id.melsano.model.response.QuestionModel
import id.melsano.ui.help.`DetailHelpActivity$observeData$1$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method

@StabilityInferred(parameters = 0)
class FaqSearchActivity : BaseActivity<ActivityDetailHelpBinding>() {

    /** Compares question rows with equals. */
    val diffCallback = DiffCallback()

    /**
     * Chooses category search only for the first request; any submitted search sets it back to
     * false, so every later search is a plain keyword search.
     */
    var searchCategory = false

    val viewModel: DetailHelpViewModel by viewModel()

    /**
     * The lazy delegate creates a single adapter on first use, so the click listener's
     * notifyDataSetChanged refreshes the same adapter that holds the rows.
     */
    val adapter by lazy {
        GeneralRecyclerViewBindingAdapter<QuestionModel, ItemFaqBinding>(
            diffCallback,
            FaqListItemFactory,
            bind = FaqItemBinder,
            onClick = FaqItemClickListener(this@FaqSearchActivity)
        )
    }

    /**
     * Uses the class-typed overload on API 33 and later and the older generic one below that;
     * either returns null when the extra is absent.
     */
    private val questions by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("", QuestionModel::class.java)
        } else {
            intent.getParcelableArrayListExtra<QuestionModel>("")
        }
    }

    /**
     * A null keyword is not treated as empty: null fails the isEmpty check in setupView and falls
     * through to a search with an empty string, while only "" loads the full FAQ.
     */
    private val keyword by lazy {
        intent.getStringExtra("search_keyword")
    }

    override fun setupToolbar() {
        // Both casts require the included app bar to expose a Toolbar and a TextView under these
        // names; any other view type throws ClassCastException.
        val toolbar = viewBinding.appBar.toolbar as Toolbar
        val tvTitle = viewBinding.appBar.ivDrawable as TextView
        initToolbar(toolbar, tvTitle, intent.getStringExtra("title").orEmpty(), R.drawable.ic_keyboard_arrow_left_24dp)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        searchCategory = intent.getBooleanExtra("search_category", false)
        with(viewBinding.rvFaq) {
            // A placeholder adapter is shown at once; it is swapped for the real adapter here only
            // when the intent carried questions.
            setAdapter(AdapterFactory.createAdapter(R.layout.viewholder_placeholder_faq, diffCallback, 5))
            layoutManager = LinearLayoutManager(this@FaqSearchActivity)
        }
        // Questions from the intent are shown immediately, yet the view model request below still
        // runs and its results come back through faqData.
        if (!questions.isNullOrEmpty()) {
            viewBinding.rvFaq.setAdapter(adapter)
            adapter.setData(questions.orEmpty())
        }

        // Branch order matters: an empty keyword loads the full FAQ even when searchCategory is
        // true.
        if (keyword?.isEmpty() == true) {
            viewModel.getFaq()
        } else if (searchCategory) {
            viewModel.searchFaqCategory(keyword.orEmpty())
        }
        else {
            viewModel.searchFaq(keyword.orEmpty())
        }

        with(viewBinding) {
            // Every submit restores the placeholder adapter before the request, so the previous
            // results are hidden while new ones load.
            etSearch.onSubmitListener {
                rvFaq.setAdapter(AdapterFactory.createAdapter(R.layout.viewholder_placeholder_faq, diffCallback, 5))
                // Text that is empty after non-alphanumeric characters are removed, such as "?!",
                // loads the full FAQ and skips the analytics event.
                if (it.removeNonAlphanumeric().isEmpty()) {
                    viewModel.getFaq()
                    return@onSubmitListener
                }

                // The analytics event receives the raw text, while the search receives the
                // stripped form.
                Analytics.logEvent("question searching keyword" to it)
                searchCategory = false
                viewModel.searchFaq(keyword = it.removeNonAlphanumeric())
            }

            layoutContactCs.setClickAction {
                sendEmail("")
            }

            // Prepares the empty-result view's icon and title and hides its description.
            layoutNotFound.apply {
                (ivDrawable as ImageView).setImageDrawable(
                    getDrawableCompat(R.drawable.ic_search_not_found)
                )
                tvTitle.text = getString(R.string.help_searchnotfound)
                tvDesc.gone()
            }
        }

        // faqData results go to the DetailHelpActivity observer, which receives this activity.
        observeViewModel(viewModel)
        observeLiveData(viewModel.faqData, `DetailHelpActivity$observeData$1$1`(this))
    }

    override fun createViewBinding(): ActivityDetailHelpBinding {
        // Inflated without a parent, so the root gets no layout params from a container.
        val view = layoutInflater.inflate(R.layout.activity_faq_search, null, false)
        // Starts as app_bar so that a missing app bar needs no else branch of its own; each later
        // else records the next missing ID.
        var missingId = R.id.app_bar
        val appBarView = ViewFinder.findChildViewById(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = IncludeLayoutBinding.bindAppBar(appBarView)
            val etSearch = ViewFinder.findChildViewById(R.id.et_search, view) as EditText?
            if (etSearch != null) {
                val layoutContactCs =
                    ViewFinder.findChildViewById(R.id.layout_contact_cs, view) as ContainerLayout?
                if (layoutContactCs != null) {
                    val notFoundView = ViewFinder.findChildViewById(R.id.layout_not_found, view)
                    if (notFoundView != null) {
                        val layoutNotFound = IncludeLayoutBinding.bindNotFound(notFoundView)
                        val rvFaq = ViewFinder.findChildViewById(R.id.rv_faq, view) as RecyclerView?
                        if (rvFaq != null) {
                            // These three TextViews are checked for presence only and are not
                            // stored in the binding.
                            if (ViewFinder.findChildViewById(R.id.tv_contact_cs_desc, view) as TextView? != null) {
                                if (ViewFinder.findChildViewById(R.id.tv_contact_cs_title, view) as TextView? != null) {
                                    if (ViewFinder.findChildViewById(R.id.tv_question_mark, view) as TextView? != null) {
                                        // The root is cast to ContainerLayout, so the layout's
                                        // root view must be of that type.
                                        return ActivityDetailHelpBinding(
                                            view as ContainerLayout,
                                            appBar,
                                            etSearch,
                                            layoutContactCs,
                                            layoutNotFound,
                                            rvFaq
                                        )
                                    }
                                    missingId = R.id.tv_question_mark
                                } else {
                                    missingId = R.id.tv_contact_cs_title
                                }
                            } else {
                                missingId = R.id.tv_contact_cs_desc
                            }
                        } else {
                            missingId = R.id.rv_faq
                        }
                    } else {
                        missingId = R.id.layout_not_found
                    }
                } else {
                    missingId = R.id.layout_contact_cs
                }
            } else {
                missingId = R.id.et_search
            }
        }
        // Reports only the first missing child in check order; for example, with both rv_faq and
        // the contact title absent, the message names rv_faq.
        val message = "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }

    /**
     * This override and the lifecycle overrides below only call the superclass and add no
     * behaviour.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onResume() {
        super.onResume()
    }

    // Compares the stored integrity values, recomputing and storing them when missing or expired.
    override fun attachBaseContext(newBase: Context?) {
        // The base context is attached first, so the activity keeps it even when the check below
        // returns early.
        super.attachBaseContext(newBase)
        val results: Array<*>
        // These stay false and zero unless a stored time is found, which sends control to the
        // recompute branch.
        var cached = false
        var expiry = 0L
        var now = 0L
        try {
            // The holder class and its static field are found by reflection from names that
            // decodeMemberName builds.
            val holder = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                27 - (KeyEvent.getMaxKeyCode() shr 16),
                156 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>
            val b = (memberNameData[17] + 1).toByte()
            val b1 = (memberNameMask and 0x2d).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), (b.toInt() or 0x18).toByte().toInt(), b1.toShort(), nameOut)
            val stored = holder.getField(nameOut[0] as String).getLong(null)
            // -1 marks that no time is stored; otherwise the stored time plus 2013 becomes the
            // expiry, compared against the current time read through a reflected clock method.
            if (stored != -1L) {
                cached = true
                expiry = stored + 2013L
                val classNameLength = 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val classNameOut = arrayOfNulls<Any>(1)
                decryptString(classNameLength, intArrayOf(), classNameOut)
                val clockClass = Class.forName(classNameOut[0] as String)
                val methodNameLength = 15 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val methodNameOut = arrayOfNulls<Any>(1)
                decryptString(methodNameLength, intArrayOf(), methodNameOut)
                now = (clockClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection failure in this block ends the method with a bare RuntimeException
            // and drops the original cause.
            throw RuntimeException()
        }
        // The stored results are reused only while the expiry has not passed; for example, a
        // stored 1000 gives expiry 3013, so now = 3013 reuses them and now = 3014 recomputes.
        if (cached && expiry >= now) {
            val c = (Color.green(0) + 45643).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holder = ReflectionCache.loadClass(
                c,
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 26,
                156 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>
            val data = memberNameData
            val b = (-data[11]).toByte()
            val b1 = data[29]
            val b2 = (data[17] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1.toInt(), b2.toShort(), nameOut)
            results = holder.getField(nameOut[0] as String).get(null) as Array<*>
        } else {
            // Without an application context the check stops here and no comparison is made.
            val applicationContext = if (newBase != null) newBase.applicationContext else newBase
            if (applicationContext == null) {
                return
            }
            // A reflectively loaded static method computes an int checksum from this activity;
            // reflection wraps anything thrown, so the cause is rethrown in place of the wrapper.
            val checksum = try {
                val args = arrayOf<Any?>(this)
                val b = classNameData[5]
                val b1 = (b - 1).toByte()
                val classNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b.toShort(), b1.toInt(), b1, classNameOut)
                val checksumClass = Class.forName(classNameOut[0] as String)
                val b2 = (classNameData[5] - 1).toByte()
                val b3 = classNameData[5]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b2.toShort(), b3.toInt(), (b3 - 1).toByte(), methodNameOut)
                checksumClass.getMethod(methodNameOut[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val instance = try {
                val args = arrayOf<Any?>(-1966254910)
                // The constructor is cached in ReflectionCache under a fixed key, so only the
                // first call pays for the class lookup.
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    constructor = (ReflectionCache.loadClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 28,
                        128 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The application context, the checksum, 32 and the new instance go to a static method
            // that returns the results array; that Method is cached the same way as the
            // constructor.
            results = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = instance
                args[2] = 32
                args[1] = checksum
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        (45643 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        156 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val b = (memberNameData[17] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(32, b.toInt(), (b.toInt() or 0xa).toByte().toShort(), nameOut)
                    method = holder.getMethod(
                        nameOut[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            32 - TextUtils.lastIndexOf("", '0', 0, 0),
                            306 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new results are written to the same static field that the reuse branch reads, so
            // the next attach within the expiry can skip recomputing.
            val resultHolder = ReflectionCache.loadClass(
                (45643 - TextUtils.getOffsetAfter("", 0)).toChar(),
                27 - Gravity.getAbsoluteGravity(0, 0),
                155 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>
            val data = memberNameData
            val b = (-data[11]).toByte()
            val b1 = data[29]
            val b2 = (data[17] + 1).toByte()
            val resultNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1.toInt(), b2.toShort(), resultNameOut)
            resultHolder.getField(resultNameOut[0] as String).set(null, results)
            // The current time is read through the reflected clock, and any failure again becomes
            // a bare RuntimeException.
            val timestamp: Long = try {
                val classNameLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val classNameOut = arrayOfNulls<Any>(1)
                decryptString(classNameLength, intArrayOf(), classNameOut)
                val clockClass = Class.forName(classNameOut[0] as String)
                val methodNameLength = 15 - View.getDefaultSize(0, 0)
                val methodNameOut = arrayOfNulls<Any>(1)
                decryptString(methodNameLength, intArrayOf(), methodNameOut)
                clockClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val c = (((Process.getThreadPriority(0) + 20) shr 6) + 45643).toChar()
            val classIndex = 27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val minVolume = AudioTrack.getMinVolume()
            val timestampHolder = ReflectionCache.loadClass(
                c,
                classIndex,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 156
            ) as Class<*>
            val b3 = (memberNameData[17] + 1).toByte()
            val b4 = (memberNameMask and 0x2d).toByte()
            val timestampNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(b3.toInt(), (b3.toInt() or 0x18).toByte().toInt(), b4.toShort(), timestampNameOut)
            // Stores the new time as the stored value that the next attach compares against.
            timestampHolder.getField(timestampNameOut[0] as String).set(null, timestamp)
        }
        // Both branches end here; elements 0 and 1 of results must be IntArrays, and only their
        // first entries are compared.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, the actual value, the expected value and 2 are passed to
            // IntegrityViolation.
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * Tables and constants read by the decoders below and by attachBaseContext to derive their
     * arguments.
     */
    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        @JvmField
        val methodNameOffset: Int = 4

        @JvmField
        val memberNameData: ByteArray = byteArrayOf()

        @JvmField
        val memberNameMask: Int = 219

        /**
         * Read only by decodeClassName.
         */
        private var classNameData: ByteArray = byteArrayOf()

        @JvmField
        val cipherSeed: Int = 71

        /**
         * Supplies both key copies that decryptString converts.
         */
        private var stringKey: IntArray = intArrayOf()

        // Decrypts an encoded string with a 16-round block cipher whose key is derived through reflective calls.
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            // The output holds two chars per input int, because each int is split into a high and
            // a low 16-bit half; for example, 4 ints give 8 chars before trimming to length.
            val result = CharArray(data.size * 2)
            var firstKey = stringKey
            val cacheKey = -791971822
            // Each key entry is converted through a static int method found by reflection; the
            // Method is cached under cacheKey, so only the first entry pays for the lookup.
            if (firstKey != null) {
                val size = firstKey.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = firstKey[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.cache.get(cacheKey)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 34727).toChar()
                            val classIndex = 17 - Color.argb(0, 0, 0, 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                c,
                                classIndex,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1012
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                }
                firstKey = decoded
            }
            val keyLength = firstKey.size
            val roundKeys = IntArray(keyLength)
            // The key is converted a second time into a separate array, and this second copy is
            // what fills roundKeys; the first copy only sets keyLength.
            var secondKey = stringKey
            if (secondKey != null) {
                val size = secondKey.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = secondKey[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.cache.get(cacheKey)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (MotionEvent.axisFromString("") + 34729).toChar(),
                                Drawable.resolveOpacity(0, 0) + 17,
                                1012 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                }
                secondKey = decoded
            }
            // roundKeys needs at least 18 entries, because the rounds use indexes 0 to 15 and the
            // final step uses 16 and 17.
            System.arraycopy(secondKey, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Data is read as pairs of ints, so its size must be even; each pair becomes the
            // 32-bit left and right halves.
            while (state.index < data.size) {
                // Splitting each int into 16-bit chars and joining them again gives back the same
                // int; for example, 0x00410042 gives 0x0041 and 0x0042, which rejoin to
                // 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKey(roundKeys)
                // Sixteen rounds: the left half is XORed with the round key, mixed by
                // roundFunction and a reflected step, and then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.cache.get(1067108058)
                        if (method == null) {
                            val c = (47057 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val roundClass = ReflectionCache.loadClass(
                                c,
                                30 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                183 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b = (methodNameOffset - 4).toByte()
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, (b1 - 1).toByte().toShort(), nameOut)
                            method = roundClass.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(1067108058, method)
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
                // Undoes the swap from the last round, then XORs key words 16 and 17 into the two
                // halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKey(roundKeys)
                // Writes four chars starting at index * 2, matching the two ints that were
                // consumed.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // No line of this loop changes state.index itself; it moves forward only through
                // the calls that receive state, such as this reflected one.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(-1605596433)
                    if (method == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 4,
                            ExpandableListView.getPackedPositionChild(0L) + 819
                        ) as Class<*>
                        val b = (methodNameOffset - 4).toByte()
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, b1.toShort(), nameOut)
                        method = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1605596433, method)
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
            // Keeps only the first length chars of the two-chars-per-int buffer.
            out[0] = String(result, 0, length)
        }

        // Decodes an encoded member name from memberNameData.
        private fun decodeMemberName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            // Builds i1 + 4 bytes, so i1 = 4 gives 8. The first byte is the start value, and each
            // later byte adds the next table byte, read from index 34 - 3 * s onward. The bytes
            // are read as ISO-8859-1, so each byte maps to one char.
            val data = memberNameData
            var value = i + 82
            val length = i1 + 4
            var index = 33 - s * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                value += last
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
                index++
                pos++
                value += data[index]
            }
        }

        // Decodes an encoded class or method name from classNameData.
        private fun decodeClassName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // Builds b * 2 + 16 bytes, so b = 0 gives 16. The first byte is the start value, and
            // each later byte is the previous one minus a table byte plus 2, with table reads
            // starting at index 19 - 15 * i.
            val data = classNameData
            val length = b * 2 + 16
            var value = s + 105
            var index = 19 - i * 15
            val bytes = ByteArray(length)
            run decode@{
                var step: Int
                var pos: Int
                if (data == null) {
                    step = index
                    pos = 0
                } else {
                    bytes[0] = value.toByte()
                    pos = 1
                    if (pos == length) {
                        return@decode
                    }
                    step = data[index].toInt()
                }
                while (true) {
                    index++
                    value = value - step + 2
                    bytes[pos++] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an encoded method name from methodNameData.
        private fun decodeMethodName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // Builds 1 - 3 * i bytes, so any positive i gives a length below 1. Each later byte
            // subtracts the next table byte, read from index 4 - 4 * s onward.
            var index = 3 - s * 4
            val length = 1 - i * 3
            val data = methodNameData
            var value = 122 - b * 57
            val bytes = ByteArray(length)
            var pos: Int
            if (data == null) {
                value += -index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                // The length check comes after the write, so a length of 1 returns after the first
                // byte without reading the table.
                pos++
                index++
                if (pos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -data[index]
            }
        }
    }
}
