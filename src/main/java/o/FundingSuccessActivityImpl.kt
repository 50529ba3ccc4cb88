/*
 * Shows the screen confirming a completed funding. It fills the views from parcelable extras in
 * the launching intent and wires the back and dashboard buttons. createViewBinding inflates the
 * layout and requires each listed child view, setupUi writes the funding response and loan detail
 * into those views, and clickView sends tracking, sets click handlers and shows a dialog.
 * attachBaseContext and onResume each keep a result array and a time stamp in static fields of
 * reflectively resolved classes. They reuse that array while the stamp is recent enough, otherwise
 * they rerun the check and rewrite both fields, then compare the first ints of the array's first
 * two elements. The companion object holds byte tables and decoders that produce the class, method
 * and field names those reflective calls use.
 */
package o

import androidx.viewbinding.ViewBinding

import app.ContainerLayout

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getDateAndTimeNow
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.setResultOK
import id.melsano.model.response.FundingResponse
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.payment.LoanDetail

/**
 * Funding success
 */
@StabilityInferred(parameters = 0)
class FundingSuccessActivityImpl : BaseActivity<ViewBinding>()  {
  /**
   * View binding
   *
   */
  override fun createViewBinding(): ViewBinding {
    // Inflates by numeric layout id with no parent and attachToRoot false, so the root is returned
    // on its own and can be cast to ContainerLayout for the binding.
    val viewHolder =
      layoutInflater.inflate(2131558491, null, false)
    // Each lookup first records its id here, so when a lookup yields null and the block is left,
    // the exception below names the view that was missing. It starts at app_bar because that view
    // is looked up first.
    var missingId = R.id.app_bar
    // Any return@bind leaves only this run block and falls through to the throw. The return of the
    // ViewBinding inside it returns from createViewBinding itself, so a complete layout never
    // reaches the throw.
    run bind@{
      // The app bar is a nested layout, so its root view is bound through LayoutAppBarBinding,
      // which provides the toolbar and title later passed to setupToolBar.
      val appBarView = findChildViewById(R.id.app_bar, viewHolder) ?: return@bind
      val appBar = LayoutAppBarBinding.bind(appBarView)
      missingId = R.id.btn_back
      val btnBack = findChildViewById(R.id.btn_back, viewHolder) as Button? ?: return@bind
      missingId = R.id.btn_back_to_dashboard
      val btnBackToDashboard = findChildViewById(R.id.btn_back_to_dashboard, viewHolder) as Button? ?: return@bind
      missingId = R.id.const_amar_banner
      val constAmarBanner = findChildViewById(R.id.const_amar_banner, viewHolder) as ContainerLayout? ?: return@bind
      missingId = R.id.const_info_funding
      // Lookups whose result is discarded still require the view to exist and throw when it is
      // absent, even though the binding never receives these views.
      findChildViewById(R.id.const_info_funding, viewHolder) as ContainerLayout? ?: return@bind
      missingId = R.id.iv_amar_logo
      findChildViewById(R.id.iv_amar_logo, viewHolder) as ImageView? ?: return@bind
      missingId = R.id.iv_background_update
      val ivBackgroundUpdate = findChildViewById(R.id.iv_background_update, viewHolder) as ImageView? ?: return@bind
      missingId = R.id.iv_rate
      val ivRate = findChildViewById(R.id.iv_rate, viewHolder) as ImageView? ?: return@bind
      missingId = R.id.text_borrower
      findChildViewById(R.id.text_borrower, viewHolder) as TextView? ?: return@bind
      missingId = R.id.text_funding
      findChildViewById(R.id.text_funding, viewHolder) as TextView? ?: return@bind
      missingId = R.id.text_interest_rate
      findChildViewById(R.id.text_interest_rate, viewHolder) as TextView? ?: return@bind
      missingId = R.id.text_period_of_time
      findChildViewById(R.id.text_period_of_time, viewHolder) as TextView? ?: return@bind
      missingId = R.id.text_type_funding
      findChildViewById(R.id.text_type_funding, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_amar_upgrade_title
      findChildViewById(R.id.tv_amar_upgrade_title, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_borrower
      val tvBorrower = findChildViewById(R.id.tv_borrower, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_content_amar
      val tvContentAmar = findChildViewById(R.id.tv_content_amar, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_content_amar_update
      findChildViewById(R.id.tv_content_amar_update, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_date
      val tvDate = findChildViewById(R.id.tv_date, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_funding
      val tvFunding = findChildViewById(R.id.tv_funding, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_funding_id
      val tvFundingId = findChildViewById(R.id.tv_funding_id, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_interest_rate
      val tvInterestRate = findChildViewById(R.id.tv_interest_rate, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_label_date
      findChildViewById(R.id.tv_label_date, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_label_funding_id
      findChildViewById(R.id.tv_label_funding_id, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_label_payment_method
      findChildViewById(R.id.tv_label_payment_method, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_payment_method
      val tvPaymentMethod = findChildViewById(R.id.tv_payment_method, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_period_of_time
      val tvPeriodOfTime = findChildViewById(R.id.tv_period_of_time, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_title_amar
      val tvTitleAmar = findChildViewById(R.id.tv_title_amar, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_title_funding_success
      findChildViewById(R.id.tv_title_funding_success, viewHolder) as TextView? ?: return@bind
      missingId = R.id.tv_type_funding
      val tvTypeFunding = findChildViewById(R.id.tv_type_funding, viewHolder) as TextView? ?: return@bind
      missingId = R.id.view_big_sparator
      val viewBigSparator = findChildViewById(R.id.view_big_sparator, viewHolder) ?: return@bind
      missingId = R.id.view_sparator
      findChildViewById(R.id.view_sparator, viewHolder) ?: return@bind
      // The inflated root is cast with a plain cast, so a root of any other type throws
      // ClassCastException here instead of reaching the missing-view message.
      return ViewBinding(
        viewHolder as ContainerLayout,
        appBar,
        btnBack,
        btnBackToDashboard,
        constAmarBanner,
        ivBackgroundUpdate,
        ivRate,
        tvBorrower,
        tvContentAmar,
        tvDate,
        tvFunding,
        tvFundingId,
        tvInterestRate,
        tvPaymentMethod,
        tvPeriodOfTime,
        tvTitleAmar,
        tvTypeFunding,
        viewBigSparator,
      )
    }
    // Reached only when a required child view is absent from the layout
    throw NullPointerException("Missing required view with ID: " + viewHolder.resources.getResourceName(missingId))
  }

  /**
   * Response funding
   *
   */
  private val responseFunding: FundingResponse? by lazy {
    // Lazy, so the intent is read on first use during the activity's lifetime. On API 33 and later
    // the typed getParcelableExtra is used; on older versions the untyped call plus a safe cast
    // yields null when the extra is absent or holds another type.
    intent?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelableExtra("funding_success", FundingResponse::class.java)
      } else {
        it.getParcelableExtra<Parcelable>("funding_success") as? FundingResponse
      }
    }
  }

  /**
   * Tracking data
   *
   */
  private val trackingData: Array<Pair<String, Any>>? by lazy {
    // Null when the intent has no extras or no value under this key. The cast is not a safe cast,
    // so a value of another type under this key throws on the first read of trackingData.
    intent?.let {
      it.extras?.get("tracking_property") as Array<Pair<String, Any>>?
    }
  }

  /**
   * Rate model
   *
   */
  private val rateModel: String? by lazy {
    // Null when the extra is absent; setupUi writes this string, unchanged, into the payment
    // method text.
    intent?.getStringExtra("loan_rate_model")
  }

  /**
   * Loan detail
   *
   */
  private val loanDetail: LoanDetail by lazy {
    // Uses the same API-level split as responseFunding, but falls back to a default LoanDetail(),
    // so loanDetail is never null and setupUi can read loanCode, rating and interestRate without
    // checks.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent?.getParcelableExtra("loan_detail", LoanDetail::class.java)
    } else {
      intent?.getParcelableExtra<Parcelable>("loan_detail") as? LoanDetail
    } ?: LoanDetail()
  }

  /**
   * Setup ui
   *
   */
  override fun setupUi() {
    // The title comes from a string resource id; the last argument is passed as null.
    setupToolBar(viewBinding.appBar.toolbar, viewBinding.appBar.title, getString(2132019340), null)

    // When there is no funding response this whole block is skipped, so the funding id, borrower,
    // type, amount, date and tenor views keep their layout text, even though the funding id comes
    // from loanDetail.
    responseFunding?.let {
      viewBinding.tvFundingId.text = loanDetail.loanCode
      viewBinding.tvBorrower.text = it.borrowerName.orEmptyData()
      viewBinding.tvTypeFunding.text = it.loanType
      // A null investAmount sets the text to null; otherwise the value is converted with toInt
      // before being formatted as currency.
      viewBinding.tvFunding.text = it.investAmount?.let { value ->
        formatCurrency(value.toInt(), this@FundingSuccessActivityImpl)
      }
      // For a user whose isRegisterAmar is set, the current date and time are shown instead of the
      // response's investDate. That date is passed to convertDate along with the pattern
      // yyyy-MM-dd HH:mm:ss.
      viewBinding.tvDate.text = if (preferenceManager.isRegisterAmar()) {
        getDateAndTimeNow("")
      } else {
        convertDate(it.investDate, "yyyy-MM-dd HH:mm:ss")
      }

      val loanTenor = it.loanTenor
      // Only the type "D" selects the first string resource. Any other type, and a null tenor,
      // select the second. Example: type "D" with count 30 formats the first resource with "30".
      // With a null tenor, loanTenor?.count.toString() produces the text "null".
      val tenor = if (loanTenor?.type == "D") {
        // loanTenor is known to be non-null here because a null tenor makes the comparison with
        // "D" false.
        getString(2132018969, it.loanTenor.count.toString())
      } else {
        getString(2132018970, loanTenor?.count.toString())
      }

      viewBinding.tvPeriodOfTime.text = tenor
    }

    // Runs whether or not a funding response exists, using the rating from loanDetail or from its
    // default.
    viewBinding.ivRate.loadImage(loanDetail.rating, this)
    // A null status code counts as 0. The banner is shown only for status 104 while isRegisterAmar
    // is false. Example: 104 and not registered gives VISIBLE; 104 and registered, or any other
    // code, gives GONE.
    if ((accountInfo.statusCode?.toInt() ?: 0) == 104 && !preferenceManager.isRegisterAmar()) {
      viewBinding.clickable(View.VISIBLE)
    } else {
      viewBinding.clickable(View.GONE)
    }
    // The interest rate comes from loanDetail, not from the funding response.
    viewBinding.tvInterestRate.text = formatRate(loanDetail.interestRate, this@FundingSuccessActivityImpl)
    viewBinding.ivBackgroundUpdate.click { }
    viewBinding.tvPaymentMethod.text = rateModel
  }

  /**
   * Applies one View visibility constant to the four banner views together, so they are always
   * shown or hidden as a group.
   */
  private fun ViewBinding.clickable(s: Int) {
    constAmarBanner.visibility = s
    tvTitleAmar.visibility = s
    tvContentAmar.visibility = s
    viewBigSparator.visibility = s
  }

  /**
   * Click view
   */
  override fun clickView(savedInstanceState: Bundle?) {
    Adjust.trackEvent(AdjustEvent(""))

    // With tracking data present, a flag is appended: PROMO_CODE's value as a string, where a
    // missing pair or a null value becomes "null". Example: value "NEW10" gives 1; no PROMO_CODE
    // pair gives "null" and so 0; an empty value gives 0.
    trackingData?.let { data ->
      val isUsePromocode = data.firstOrNull { it.first == "PROMO_CODE" }?.second.toString()
      // plus returns a new array, so trackingData keeps only the original pairs and only the event
      // gets the extra flag.
      val pairs = data
        .plus(
          arrayOf<Pair<String, Any>>(
            "is use promocode" to
              if (isUsePromocode == "" || isUsePromocode == "null") {
                0
              } else {
                1
              }
          )
        )
      // The pairs are spread as vararg properties of the "success funding" event.
      TrackingManager.getInstance()
        .moEngageFundingTracking.trackEvent(
          "success funding",
          *pairs
        )
    }

    // System back is routed to this button by onBackPressed, so both paths call setResultOK.
    viewBinding.btnBack.click {
      setResultOK()
    }

    // After starting DashboardActivity, finishAffinity finishes this activity and the activities
    // below it in the task that share its affinity. The user therefore cannot navigate back to
    // this screen.
    viewBinding.btnBackToDashboard.click {
      val marker = STATE_MARKER
      startActivity(
        Intent(this, DashboardActivity::class.java)
      )
      finishAffinity()
    }

    // Shown each time clickView runs. Because dialog is lazy, the same FundingSuccessDialog
    // instance is used every time.
    dialog.show(supportFragmentManager, "FundingSuccessActivity")
  }

  /**
   * On back pressed
   *
   */
  override fun onBackPressed() {
    // super is not called, so the default finish does not happen. Back performs only btnBack's
    // listener, and if no listener was set, callOnClick does nothing.
    viewBinding.btnBack.callOnClick()
  }

  /**
   * Created on first access, which is the show call in clickView.
   */
  private val dialog: FundingSuccessDialog by lazy {
    FundingSuccessDialog()
  }

  // Integrity check: reuses the cached result while it is still fresh, otherwise recomputes and caches it
  public override fun attachBaseContext(context: Context?) {
    // super runs first so the base context is attached before the reflective steps below run.
    super.attachBaseContext(context)
    // Holds the check result, filled either from the cached static field or from a fresh run, and
    // read after both loops.
    var os: Array<*>? = null
    // Both do-while(false) loops run once and serve only as jump targets: break@freshCheck falls
    // through to the fresh run, and break@cacheCheck skips it and goes straight to the comparison.
    cacheCheck@ do {
      freshCheck@ do {
        var expiry = 0L
        var now = 0L
        try {
          val holderClass = ReflectionCache.resolveClass(
            (Color.rgb(0, 0, 0) + 16822859).toChar(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 27,
            156 - TextUtils.indexOf("", "")
          ) as Class<*>
          // The field name is decoded from memberNameTable into a one-element array that acts as
          // an out parameter.
          val key = memberNameTable[27]
          val subKey = (key.toInt() or 0x25).toByte()
          val fieldName = arrayOfNulls<Any>(1)
          decodeMemberName(key, subKey.toInt(), subKey.toShort(), fieldName)
          // getLong(null) reads a static long. A stored -1 means no earlier result, so the fresh
          // run is used.
          val lastCheck = holderClass.getField(fieldName[0] as String).getLong(null)
          if (lastCheck == -1L) {
            break@freshCheck
          }
          // The cached result stays valid while the stored stamp plus 1908 is at least the current
          // value. Example: stamp 10000 gives 11908; a current value of 11000 reuses the cache,
          // and 12000 triggers a fresh run.
          expiry = lastCheck + 1908L
          val complexToFloat = TypedValue.complexToFloat(0)
          val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
          val indices = byteArrayOf()
          val className = arrayOfNulls<Any>(1)
          decodeChars(offset, null, indices, null, className)
          val clockClass = Class.forName(className[0] as String)
          val methodOffset = Color.blue(0) + 127
          val methodIndices = byteArrayOf()
          val methodName = arrayOfNulls<Any>(1)
          decodeChars(methodOffset, null, methodIndices, null, methodName)
          // The current value is the Long returned by a static no-argument method whose class and
          // method names are decoded by decodeChars.
          now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        } catch (e: Exception) {
          // Any reflective failure while checking freshness becomes a RuntimeException with no
          // message or cause.
          throw RuntimeException()
        }
        // Still fresh: the cached array is read from another static field and the fresh run is
        // skipped.
        if (expiry >= now) {
          val c = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45643).toChar()
          val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
          val length = PointF.length(0.0f, 0.0f)
          val holderClass = ReflectionCache.resolveClass(
            c,
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26,
            156 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
          ) as Class<*>
          val key: Byte = 17
          val subKey = memberNameTable[47]
          val fieldName = arrayOfNulls<Any>(1)
          decodeMemberName(key, (key + 5).toByte().toInt(), subKey.toShort(), fieldName)
          os = holderClass.getField(fieldName[0] as String).get(null) as Array<*>?
          break@cacheCheck
        }
      } while (false)
      // The fresh run needs an application context. With a null context, the method returns
      // without running the check or the comparison.
      val applicationContext: Context?
      if (context != null) {
        applicationContext = context.applicationContext
      } else {
        applicationContext = context
      }
      if (applicationContext == null) {
        return
      }
      // A static method that takes one Object is called with this activity, and its Int result is
      // passed on to the main check.
      val checkValue = try {
        val args = arrayOf<Any?>(this)
        val key = (-classNameTable[31]).toByte()
        val subKey = classNameTable[25]
        val className = arrayOfNulls<Any>(1)
        decodeClassName(key.toShort(), subKey, subKey.toInt(), className)
        val targetClass = Class.forName(className[0] as String)
        val methodKey = classNameTable[9]
        val methodSubKey = classNameTable[25]
        val methodName = arrayOfNulls<Any>(1)
        decodeClassName(30, methodKey, methodSubKey.toInt(), methodName)
        targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      // Builds an object through a single-int constructor. The constructor is cached in
      // ReflectionCache.cache under a fixed key, so later runs skip the class and constructor
      // lookup.
      val checkToken = try {
        val args = arrayOf<Any?>(375054975)
        var constructor = ReflectionCache.cache.get(1615633209)
        if (constructor == null) {
          constructor = (ReflectionCache.resolveClass(
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
            Color.alpha(0) + 28,
            128 - TextUtils.indexOf("", "", 0, 0)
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
      // The main check is a static method taking a Context, two ints and a fourth reflectively
      // resolved type. It is given the application context, checkValue, 32 and the token, and its
      // array result becomes os.
      os = try {
        val args = arrayOfNulls<Any>(4)
        args[3] = checkToken
        args[2] = 32
        args[1] = checkValue
        args[0] = applicationContext
        // The method is looked up and stored only on a cache miss. Its name comes from
        // decodeMemberName, with keys derived from MEMBER_NAME_SEED and memberNameTable.
        var method = ReflectionCache.cache.get(1728820907)
        if (method == null) {
          val c = (45643 - TextUtils.getTrimmedLength("")).toChar()
          val size = (ViewConfiguration.getEdgeSlop() shr 16) + 27
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val targetClass = ReflectionCache.resolveClass(
            c,
            size,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 155
          ) as Class<*>
          val key = (MEMBER_NAME_SEED and 0x5c).toByte()
          val subKey = (-memberNameTable[6]).toByte()
          val extraKey = memberNameTable[8]
          val methodName = arrayOfNulls<Any>(1)
          decodeMemberName(key, subKey.toInt(), extraKey.toShort(), methodName)
          method = targetClass.getMethod(
            methodName[0] as String,
            Context::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            ReflectionCache.resolveClass(
              (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
              Color.blue(0) + 33,
              (ViewConfiguration.getLongPressTimeout() shr 16) + 306
            ) as Class<*>
          )
          ReflectionCache.cache.put(1728820907, method)
        }
        (method as Method).invoke(null, *args) as Array<*>?
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      val resultClass = ReflectionCache.resolveClass(
        (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar(),
        27 - View.getDefaultSize(0, 0),
        156 - View.MeasureSpec.getSize(0)
      ) as Class<*>
      val resultKey: Byte = 17
      val resultSubKey = memberNameTable[47]
      val resultName = arrayOfNulls<Any>(1)
      decodeMemberName(resultKey, (resultKey + 5).toByte().toInt(), resultSubKey.toShort(), resultName)
      // The new array is stored in the same static field the fresh branch reads, so a later call
      // within the window reuses it.
      resultClass.getField(resultName[0] as String).set(null, os)
      val now = try {
        val offset = 127 - (android.os.Process.myTid() shr 22)
        val indices = byteArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeChars(offset, null, indices, null, className)
        val clockClass = Class.forName(className[0] as String)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val methodOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126
        val methodIndices = byteArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeChars(methodOffset, null, methodIndices, null, methodName)
        clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      val uptimeMillis = SystemClock.uptimeMillis()
      val stampClass = ReflectionCache.resolveClass(
        (45644 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
        26 - KeyEvent.getModifierMetaStateMask().toByte(),
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 156
      ) as Class<*>
      val stampKey = memberNameTable[27]
      val stampSubKey = (stampKey.toInt() or 0x25).toByte()
      val stampName = arrayOfNulls<Any>(1)
      decodeMemberName(stampKey, stampSubKey.toInt(), stampSubKey.toShort(), stampName)
      // The stamp is written last, so when any earlier step throws, the old stamp is kept and the
      // next call decides freshness from it.
      stampClass.getField(stampName[0] as String).set(null, now)
    } while (false)
    // Element 1 holds the expected value and element 0 the actual one, each as the first int of an
    // IntArray. Only a mismatch constructs a TamperReport, with code 2.
    val expected = (os!![1] as IntArray)[0]
    val actual = (os[0] as IntArray)[0]
    if (actual != expected) {
      TamperReport(actual, expected, 2)
    }
  }

  /**
   * These overrides and the onCreate and onPause overrides below only call super, so they behave
   * exactly like the base class.
   */
  override fun getApplicationContext(): Context? {
    return super.getApplicationContext()
  }

  override fun getBaseContext(): Context? {
    return super.getBaseContext()
  }

  override fun getResources(): Resources {
    return super.getResources()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  public override fun onPause() {
    super.onPause()
  }

  // Integrity check: reuses the cached result while it is still fresh, otherwise recomputes it; a mismatch is reported
  public override fun onResume() {
    // Follows the same pattern as attachBaseContext, with its own fields, a window of 1898, a
    // context fallback, and super.onResume on both the early-return and the normal path.
    var os: Array<*>? = null
    cacheCheck@ do {
      freshCheck@ do {
        try {
          val c = (50488 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
          val complexToFloat = TypedValue.complexToFloat(0)
          val holderClass = ReflectionCache.resolveClass(
            c,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42,
            86 - TextUtils.indexOf("", "", 0)
          ) as Class<*>
          val key = (-memberNameTable[7]).toByte()
          val subKey = (key + 2).toByte()
          val fieldName = arrayOfNulls<Any>(1)
          decodeMemberName(key, subKey.toInt(), (subKey.toInt() shl 1).toByte().toShort(), fieldName)
          // A stored -1 means no earlier result and leads to the fresh run.
          val lastCheck = holderClass.getField(fieldName[0] as String).getLong(null)
          if (lastCheck == -1L) {
            break@freshCheck
          }
          val offset = 127 - Color.alpha(0)
          val indices = byteArrayOf()
          val className = arrayOfNulls<Any>(1)
          decodeChars(offset, null, indices, null, className)
          val clockClass = Class.forName(className[0] as String)
          val methodOffset = (KeyEvent.getMaxKeyCode() shr 16) + 127
          val methodIndices = byteArrayOf()
          val methodName = arrayOfNulls<Any>(1)
          decodeChars(methodOffset, null, methodIndices, null, methodName)
          // The fresh run happens once the current value is past the stamp plus 1898. Example:
          // stamp 5000 with a current value of 6898 reuses the cache, while 6899 recomputes.
          if (lastCheck + 1898L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
            break@freshCheck
          }
        } catch (e: Exception) {
          throw RuntimeException()
        }
        val holderClass = ReflectionCache.resolveClass(
          (50488 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
          View.resolveSizeAndState(0, 0, 0) + 42,
          (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 86
        ) as Class<*>
        val key = memberNameTable[27]
        val fieldName = arrayOfNulls<Any>(1)
        decodeMemberName(23, key.toInt(), key.toShort(), fieldName)
        // Within the window, the cached array is read from a static field and the fresh run is
        // skipped.
        os = holderClass.getField(fieldName[0] as String).get(null) as Array<*>?
        break@cacheCheck
      } while (false)
      // When no base context is attached yet, one is obtained reflectively. An ApplicationInfo
      // supplies a decode offset, and a static method on a class named by decodeChars returns the
      // context.
      var currentContext: Context? = baseContext
      if (currentContext == null) {
        val info = try {
          val key = (classNameTable[49] - 1).toByte()
          val subKey = (-classNameTable[32]).toByte()
          val extraKey = classNameTable[30]
          val className = arrayOfNulls<Any>(1)
          decodeClassName(key.toShort(), subKey, extraKey.toInt(), className)
          val contextClass = Class.forName(className[0] as String)
          val methodKey = classNameTable[25]
          val methodSubKey = classNameTable[48]
          val methodExtraKey = classNameTable[8]
          val methodName = arrayOfNulls<Any>(1)
          decodeClassName(methodKey.toShort(), methodSubKey, methodExtraKey.toInt(), methodName)
          contextClass.getMethod(methodName[0] as String).invoke(this) as ApplicationInfo
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The offset depends on the app's targetSdkVersion, and the method offset on the code
        // point at index 10 of packageName. A package name shorter than 11 chars throws
        // StringIndexOutOfBoundsException.
        val offset = info.targetSdkVersion + 94
        val indices = byteArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeChars(offset, null, indices, null, className)
        val appClass = Class.forName(className[0] as String)
        val methodOffset = packageName.codePointAt(10) + 26
        val methodIndices = byteArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeChars(methodOffset, null, methodIndices, null, methodName)
        currentContext = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
      }
      if (currentContext != null) {
        // Both the base context and the fallback context are narrowed to their application context
        // before the check uses them.
        currentContext = currentContext.applicationContext
      }
      // Without a context, the check is skipped, but onResume still completes through
      // super.onResume.
      if (currentContext == null) {
        super.onResume()
        return
      }
      val checkValue = try {
        val args = arrayOf<Any?>(this)
        val key = (-classNameTable[31]).toByte()
        val subKey = classNameTable[25]
        val className = arrayOfNulls<Any>(1)
        decodeClassName(key.toShort(), subKey, subKey.toInt(), className)
        val targetClass = Class.forName(className[0] as String)
        val methodKey = classNameTable[9]
        val methodSubKey = classNameTable[25]
        val methodName = arrayOfNulls<Any>(1)
        decodeClassName(30, methodKey, methodSubKey.toInt(), methodName)
        targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      os = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = 4
        args[1] = checkValue
        args[0] = currentContext
        val key = (-checkNameTable[62]).toByte()
        val subKey = (key - 1).toByte()
        val className = arrayOfNulls<Any>(1)
        decodeCheckName(key, subKey.toInt(), subKey.toShort(), className)
        val checkerClass = Class.forName(className[0] as String)
        val methodKey = (checkNameTable[62] + 1).toByte()
        val methodSubKey = (-checkNameTable[62]).toByte()
        val methodName = arrayOfNulls<Any>(1)
        decodeCheckName(methodKey, methodSubKey.toInt(), methodSubKey.toShort(), methodName)
        val name = methodName[0] as String
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val typeKey = (classNameTable[49] - 1).toByte()
        val typeSubKey = (-classNameTable[32]).toByte()
        val typeExtraKey = classNameTable[30]
        val typeName = arrayOfNulls<Any>(1)
        decodeClassName(typeKey.toShort(), typeSubKey, typeExtraKey.toInt(), typeName)
        parameterTypes[0] = Class.forName(typeName[0] as String)
        parameterTypes[1] = Int::class.javaPrimitiveType
        parameterTypes[2] = Int::class.javaPrimitiveType
        checkerClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<*>?
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      val firstElapsed = SystemClock.elapsedRealtime()
      val secondElapsed = SystemClock.elapsedRealtime()
      val resultClass = ReflectionCache.resolveClass(
        (50489 - (if (firstElapsed < 0L) -1 else if (firstElapsed == 0L) 0 else 1)).toChar(),
        43 - (if (secondElapsed < 0L) -1 else if (secondElapsed == 0L) 0 else 1),
        134 - AndroidCharacter.getMirror('0').code
      ) as Class<*>
      val resultKey = memberNameTable[27]
      val resultName = arrayOfNulls<Any>(1)
      decodeMemberName(23, resultKey.toInt(), resultKey.toShort(), resultName)
      // The fresh array replaces the cached one before the stamp is updated below.
      resultClass.getField(resultName[0] as String).set(null, os)
      val now = try {
        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
        val indices = byteArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeChars(offset, null, indices, null, className)
        val clockClass = Class.forName(className[0] as String)
        val methodIndices = byteArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeChars(127, null, methodIndices, null, methodName)
        clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      val stampChar = (KeyEvent.getModifierMetaStateMask().toByte() + 50489).toChar()
      val stampSize = 42 - TextUtils.getCapsMode("", 0, 0)
      val thirdElapsed = SystemClock.elapsedRealtime()
      val stampClass = ReflectionCache.resolveClass(
        stampChar,
        stampSize,
        (if (thirdElapsed < 0L) -1 else if (thirdElapsed == 0L) 0 else 1) + 85
      ) as Class<*>
      val stampKey = (-memberNameTable[7]).toByte()
      val stampSubKey = (stampKey + 2).toByte()
      val stampName = arrayOfNulls<Any>(1)
      decodeMemberName(stampKey, stampSubKey.toInt(), (stampSubKey.toInt() shl 1).toByte().toShort(), stampName)
      // The stamp is set only after the array is stored, so a failure before this point leaves the
      // old stamp in place.
      stampClass.getField(stampName[0] as String).set(null, now)
    } while (false)
    // On a mismatch, two extra values are collected by calling static methods named "read" and
    // "asInterface" with the whole array. They are passed to TamperReport along with code 8.
    val expected = (os!![1] as IntArray)[0]
    val actual = (os[0] as IntArray)[0]
    if (actual != expected) {
      val list = ArrayList<Any?>()
      val firstDetail = try {
        val args = arrayOf<Any?>(os)
        // Each lookup is cached under its own fixed key, so the class and method resolution
        // happens only once per key.
        var method = ReflectionCache.cache.get(268180029)
        if (method == null) {
          method = (ReflectionCache.resolveClass(
            (Gravity.getAbsoluteGravity(0, 0) + 24175).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 42,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1147
          ) as Class<*>).getMethod("read", Array<Any>::class.java)
          ReflectionCache.cache.put(268180029, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      list.add(firstDetail)
      val secondDetail = try {
        val args = arrayOf<Any?>(os)
        var method = ReflectionCache.cache.get(-62645080)
        if (method == null) {
          method = (ReflectionCache.resolveClass(
            (24175 - (android.os.Process.myTid() shr 22)).toChar(),
            42 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1147
          ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
          ReflectionCache.cache.put(-62645080, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      list.add(secondDetail)
      TamperReport(actual, expected, 8, list)
      val codes = IntArray(actual)
      val last = actual - 1
      codes[last] = 1
      Toast.makeText(null, codes[actual * last % 2 - 1], 1).show()
    }
    super.onResume()
  }

  companion object {
    const val STATE_MARKER = 0

    /**
     * Each byte table is read by one decoder: methodNameTable by decodeMethodName, checkNameTable
     * by decodeCheckName and memberNameTable by decodeMemberName. Some entries are also read
     * directly by index in the lifecycle methods.
     */
    @JvmField
    val methodNameTable = byteArrayOf()
    const val METHOD_NAME_SEED = 137

    @JvmField
    val checkNameTable = byteArrayOf()
    const val CHECK_NAME_SEED = 251

    @JvmField
    val memberNameTable = byteArrayOf()
    const val MEMBER_NAME_SEED = 58

    /**
     * Read by decodeClassName and indexed directly in attachBaseContext and onResume to derive
     * decoder keys.
     */
    private var classNameTable = byteArrayOf()
    const val STATE_SEED = 131
    /**
     * Selects which index array decodeChars reads: the byte indices first, then the char indices,
     * and otherwise the int indices. With the initial values, the byte-index branch is taken.
     */
    private var useByteIndices = true
    private var useCharIndices = true
    /**
     * When non-null, each char is first passed through a reflective int-to-char method, and that
     * mapped copy is what decodeChars indexes.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * Passed through a reflective int-to-int method, whose result is subtracted from every decoded
     * char.
     */
    private var charKey = 64800848

    // Decodes a string from the character table, read through the given index array in reverse order
    @JvmStatic
    private fun decodeChars(
      offset: Int,
      charIndices: CharArray?,
      byteIndices: ByteArray?,
      intIndices: IntArray?,
      out: Array<Any?>
    ) {
      // DecodeState carries the loop index and length, so reflective helpers can receive and work
      // on the loop position.
      val state = DecodeState()
      var table = charTable
      if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
          val c = table[index]
          val charValue = try {
            val args = arrayOf<Any?>(c.code)
            var method = ReflectionCache.cache.get(-1136162880)
            if (method == null) {
              val targetClass = ReflectionCache.resolveClass(
                (MotionEvent.axisFromString("") + 1).toChar(),
                TextUtils.indexOf("", '0') + 5,
                Drawable.resolveOpacity(0, 0) + 538
              ) as Class<*>
              val key: Byte = 5
              val subKey = (key - 5).toByte()
              val methodName = arrayOfNulls<Any>(1)
              decodeMethodName(key.toShort(), subKey, subKey, methodName)
              method = targetClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(-1136162880, method)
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
      val keySource = charKey
      val intValue = try {
        val args = arrayOf<Any?>(keySource)
        var method = ReflectionCache.cache.get(210360436)
        if (method == null) {
          val targetClass = ReflectionCache.resolveClass(
            (45643 - Drawable.resolveOpacity(0, 0)).toChar(),
            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            155 - TextUtils.indexOf("", '0', 0)
          ) as Class<*>
          val key: Byte = 2
          val subKey = (key - 2).toByte()
          val methodName = arrayOfNulls<Any>(1)
          decodeMethodName(key.toShort(), subKey, subKey, methodName)
          method = targetClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(210360436, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      if (useByteIndices) {
        state.length = byteIndices!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Output position i reads indices[length - 1 - i], so the indices are consumed in
          // reverse. Example: byte indices [3, 7] with offset 10 give table[17] then table[13],
          // each minus intValue.
          decoded[state.index] = (table!![byteIndices[state.length - 1 - state.index] + offset].code - intValue).toChar()
          // The loop body does not advance state.index itself; the loop depends on this invoked
          // method, which receives the state object twice, to change it.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.cache.get(1469706869)
            if (method == null) {
              val c = (Gravity.getAbsoluteGravity(0, 0) + 18585).toChar()
              val length = PointF.length(0.0f, 0.0f)
              val targetClass = ReflectionCache.resolveClass(
                c,
                4 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                786 - View.MeasureSpec.makeMeasureSpec(0, 0)
              ) as Class<*>
              val key: Byte = 0
              val subKey = key
              val methodName = arrayOfNulls<Any>(1)
              decodeMethodName(key.toShort(), subKey, subKey, methodName)
              method = targetClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.cache.put(1469706869, method)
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
        out[0] = String(decoded)
        return
      }
      if (useCharIndices) {
        state.length = charIndices!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Unlike the byte branch, this branch subtracts the offset from each index char's code
          // instead of adding it.
          decoded[state.index] = (table!![charIndices[state.length - 1 - state.index].code - offset].code - intValue).toChar()
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.cache.get(1469706869)
            if (method == null) {
              val targetClass = ReflectionCache.resolveClass(
                (Gravity.getAbsoluteGravity(0, 0) + 18585).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                786 - Color.red(0)
              ) as Class<*>
              val key: Byte = 0
              val subKey = key
              val methodName = arrayOfNulls<Any>(1)
              decodeMethodName(key.toShort(), subKey, subKey, methodName)
              method = targetClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.cache.put(1469706869, method)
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
        out[0] = String(decoded)
        return
      }
      // Unlike the other two branches, this one advances state.index itself through next, with no
      // reflective call.
      var next = 0
      state.length = intIndices!!.size
      val decoded = CharArray(state.length)
      while (true) {
        state.index = next
        if (state.index >= state.length) {
          break
        }
        decoded[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - intValue).toChar()
        next = state.index + 1
      }
      out[0] = String(decoded)
    }

    // Decodes a member name from the member name table
    @JvmStatic
    private fun decodeMemberName(lengthKey: Byte, valueKey: Int, positionKey: Short, out: Array<Any?>) {
      // The first byte is 119 - valueKey, and each later byte equals the previous one minus the
      // next table entry minus 2. Reading starts at 51 - positionKey because position is
      // incremented before each read. The result length is 28 - lengthKey.
      var value = 119 - valueKey
      var position = 50 - positionKey
      val length = 28 - lengthKey
      val table = memberNameTable
      val result = ByteArray(length)
      var index: Int
      if (table == null) {
        index = 0
        value = value + -length - 2
      } else {
        index = 0
      }
      while (true) {
        position++
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
          // Each byte is stored after toByte, which keeps its low 8 bits. ISO_8859_1 maps each
          // byte to exactly one char, so the string has exactly length chars. Example: valueKey 19
          // gives 100, and deltas 5 and 1 give 93 and 90.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val delta = table[position]
        index = next
        value = value + -delta - 2
      }
    }

    // Decodes a class or method name from the class name table
    @JvmStatic
    private fun decodeClassName(positionKey: Short, valueKey: Byte, lengthKey: Int, out: Array<Any?>) {
      val table = classNameTable
      // Length is lengthKey + 16 and the first byte is 106 - valueKey. Each later byte subtracts
      // the table entry plus 4, and reading starts at 56 - positionKey. Example: first byte 100
      // and delta 2 give 94 next.
      val length = lengthKey + 16
      var value = 106 - valueKey
      var position = 55 - positionKey
      val result = ByteArray(length)
      var index: Int
      if (table == null) {
        index = 0
        value = position - value - 4
      } else {
        index = 0
      }
      while (true) {
        position++
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val delta = table[position]
        index = next
        value = value - delta - 4
      }
    }

    // Decodes a name from the check name table
    @JvmStatic
    private fun decodeCheckName(lengthKey: Byte, positionKey: Int, valueKey: Short, out: Array<Any?>) {
      // Reading starts at positionKey * 50 + 4, and position is incremented after each read.
      // Length is lengthKey * 40 + 11, so lengthKey 0 gives 11 bytes.
      var position = positionKey * 50 + 4
      var value = 99 - valueKey * 2
      val table = checkNameTable
      val length = lengthKey * 40 + 11
      val result = ByteArray(length)
      var index: Int
      if (table == null) {
        val start = position
        index = 0
        position++
        value = value + start + 3
      } else {
        index = 0
      }
      while (true) {
        result[index] = value.toByte()
        if (++index == length) {
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val delta = table[position]
        // Unlike the other decoders, this one adds the table entry plus 3 at each step. Example: a
        // first byte of 99 and delta 2 give 104.
        position++
        value = value + delta + 3
      }
    }

    // Decodes a method name from the method name table
    @JvmStatic
    private fun decodeMethodName(valueKey: Short, positionKey: Byte, lengthKey: Byte, out: Array<Any?>) {
      // Length is lengthKey * 4 + 1 and the first byte is 71 - valueKey. With lengthKey 0, as in
      // each call in decodeChars, only that first byte is written and the table is never read.
      var position = 4 - positionKey * 3
      val table = methodNameTable
      var value = 71 - valueKey
      val length = lengthKey * 4 + 1
      val result = ByteArray(length)
      run decode@{
        var delta: Int
        var index: Int
        if (table == null) {
          delta = position
          index = 0
        } else {
          val first = 0
          index = first + 1
          result[first] = value.toByte()
          if (index == length) {
            return@decode
          }
          // Each step subtracts the delta read at the previous position, then moves the position
          // forward before reading the next delta.
          delta = table[position].toInt()
        }
        while (true) {
          position++
          value += -delta
          val current = index
          index = current + 1
          result[current] = value.toByte()
          if (index == length) {
            break
          }
          delta = table[position].toInt()
        }
      }
      out[0] = String(result, Charsets.ISO_8859_1)
    }
  }
}
