/*
 * Shows an account settings screen with a change-password entry, a delete-account entry and a
 * fingerprint-login switch, all bound from one inflated layout. createBinding resolves the
 * required child views and fails on the first missing one, setupToolbar titles the app bar, and
 * setupView wires click handlers, seeds the switch from preferences and observes two view-model
 * streams. Turning the switch on goes through the view model, while turning it off writes
 * preferences directly. attachBaseContext runs a reflective check that either reuses results
 * stored in a static field while a stored timestamp is within range, or recomputes them and stores
 * new results and a new timestamp before comparing two values. The companion's tables and decoders
 * produce the class and member names those reflective calls look up.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.ViewModelLazy

import id.melsano.R
import id.melsano.core.utils.isFingerprintAvailable
import id.melsano.ui.profile.settingaccount.`SettingAccountActivity$observeData$1$1`
import id.melsano.ui.profile.settingaccount.`SettingAccountActivity$observeData$1$2`

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.Pair

public class SettingAccountActivity : BaseActivity<ActivitySettingAccountBinding>() {

  /**
   * The scope is resolved once, when the activity object is constructed; the store and factory
   * lambdas run only on the first read of value, so the view model is created at that point.
   */
  private val viewModelHolder: ViewModelLazy<SettingAccountViewModel> = run {
    val scope = ActivityScopeResolver.getScope(this)
    ViewModelLazy(
      SettingAccountViewModel::class,
      { viewModelStore },
      {
        ViewModelFactoryProvider.getViewModelFactory(
          this, SettingAccountViewModel::class, null, null, null, scope
        )
      },
    )
  }

  /**
   * The dialog is built on the first read of value; its confirm action calls dismissDialog, which
   * reads the same lazy and so reaches this already-built instance.
   */
  private val dialogLazy: Lazy<MessageDialog> = lazy {
    MessageDialog(
      context = this@SettingAccountActivity,
      title = getString(2132017195),
      desc = getString(2132017194),
      iconDrawable = 2131235203,
      buttonText = getString(2132017193),
      onConfirmSetting = ::dismissDialog,
      isDismiss = true,
    )
  }

  /**
   * Each required child is looked up in turn and the first null result decides the error. For
   * example, if app_bar and layout_set_fingerprint resolve but menu_change_password does not,
   * missingId becomes menu_change_password and the exception names that resource.
   */
  override fun createBinding(): ActivitySettingAccountBinding {
    val view = layoutInflater.inflate(2131558587, null, false)
    // Starts at app_bar because the outer if has no else branch, so a missing app bar falls
    // straight through to the throw with this value.
    var missingId = R.id.app_bar
    val appBarView = BindingViews.findChildViewById(R.id.app_bar, view)
    if (appBarView != null) {
      val appBar = AppToolbarBinding.bind(appBarView)
      val layoutSetFingerprint = BindingViews.findChildViewById(R.id.layout_set_fingerprint, view) as ContainerLayout?
      if (layoutSetFingerprint != null) {
        val menuChangePassword = BindingViews.findChildViewById(R.id.menu_change_password, view) as ContainerLayout?
        if (menuChangePassword != null) {
          val menuDeleteAccount = BindingViews.findChildViewById(R.id.menu_delete_account, view) as ContainerLayout?
          if (menuDeleteAccount != null) {
            // The separator only has to exist; it is not passed into the binding.
            if (BindingViews.findChildViewById(R.id.separator, view) != null) {
              val switchFingerprint = BindingViews.findChildViewById(R.id.switch_fingerprint, view) as SwitchView?
              if (switchFingerprint != null) {
                return ActivitySettingAccountBinding(
                  view as ContainerLayout,
                  appBar,
                  layoutSetFingerprint,
                  menuChangePassword,
                  menuDeleteAccount,
                  switchFingerprint,
                )
              }
              missingId = R.id.switch_fingerprint
            } else {
              missingId = R.id.separator
            }
          } else {
            missingId = R.id.menu_delete_account
          }
        } else {
          missingId = R.id.menu_change_password
        }
      } else {
        missingId = R.id.layout_set_fingerprint
      }
    }
    // Reached only when one of the lookups returned null; getResourceName turns the recorded ID
    // into its full resource name for the message.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /**
   * Called from the dialog's confirm action, by which time the lazy has already produced the
   * dialog.
   */
  private fun dismissDialog() {
    dialogLazy.value.dismiss()
  }

  public override fun setupToolbar() {
    viewBinding.apply {
      // Passes the app bar's title view together with a string resource and a resource ID into
      // initToolbar.
      appBar.toolbar.initToolbar(
        appBar.toolbarTitle,
        getString(2132017197),
        2131235041,
      )
    }
  }

  public override fun setupView(bundle: Bundle?) {
    viewBinding.apply {
      // GONE rather than INVISIBLE, so the fingerprint row takes no space on devices where
      // isFingerprintAvailable returns false.
      layoutSetFingerprint.visibility = if (isFingerprintAvailable()) View.VISIBLE else View.GONE

      // A tracking event is sent before the screen opens. CLEAR_TOP with SINGLE_TOP means that if
      // ChangePasswordActivity is already in the task, the activities above it are removed and the
      // existing instance receives the intent instead of a new one being created.
      menuChangePassword.onClick {
        ScopeHolder.getInstance().moEngageTracking.trackEvent("open change password")
        Intent(this@SettingAccountActivity, ChangePasswordActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also { startActivity(it) }
      }

      // Uses the same flags as the change-password entry but sends no tracking event.
      menuDeleteAccount.onClick {
        Intent(this@SettingAccountActivity, DeleteAccountActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
          startActivity(it)
        }
      }

      switchFingerprint.apply {
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not call updateFingerprint.
        isChecked = preferenceManager.setFingerprint
        setOnCheckedChangeListener { _, isChecked ->
          updateFingerprint(isChecked)
        }
      }

      viewModelHolder.value.apply {
        // After observeViewModel, the fingerprint result and error streams each get a handler that
        // holds a reference to this activity.
        observeViewModel(this)

        fingerprintResult.observeValue(`SettingAccountActivity$observeData$1$1`(this@SettingAccountActivity))

        errorEvent.observeValue(`SettingAccountActivity$observeData$1$2`(this@SettingAccountActivity))
      }
    }
  }

  /**
   * The tracked event carries the new switch state converted with toInt. Enabling does not touch
   * preferences here; it only calls setFingerprint on the view model. Disabling takes effect at
   * once by clearing both the flag and the stored credential.
   */
  private fun updateFingerprint(status: Boolean) {
    ScopeHolder.getInstance().moEngageTracking.trackEvent(
      "change fingerprint usage",
      Pair("fingerprint status", status.toInt()),
    )

    if (status) {
      viewModelHolder.value.setFingerprint()
    } else {
      with(preferenceManager) {
        setFingerprint = false
        credential = ""
      }
    }
  }

  // Reuses the stored check values while their timestamp is still valid, otherwise recomputes and stores them.
  public override fun attachBaseContext(context: Context?) {
    super.attachBaseContext(context)
    // results is assigned on exactly one of the two paths below and read once at the end.
    val results: Array<Any?>?
    var nameSeed: Byte = 0
    var hasTimestamp = false
    var expiry = 0L
    var now = 0L
    // Any failure while reading the stored timestamp or the current time is replaced by a bare
    // RuntimeException, so the original cause is lost.
    try {
      val stampHolder = ReflectionCache.loadClass(
        (45642 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
        26 - TextUtils.indexOf("", '0', 0, 0),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 156,
      ) as Class<*>
      val stampSeed = (decodeTableD!![17] + 1).toByte()
      nameSeed = 32
      val stampName = arrayOfNulls<Any>(1)
      decodeIncrementString(stampSeed, (stampSeed.toInt() or 9).toByte().toInt(), nameSeed.toShort(), stampName)
      val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
      // A stored value of -1 leaves hasTimestamp false, which forces the recompute path below.
      if (stamp != -1L) {
        hasTimestamp = true
        // The stored stamp is extended by a fixed 2041 to form the expiry that the current time is
        // compared against.
        expiry = stamp + 2041L
        val clockNameLength = 21 - KeyEvent.getModifierMetaStateMask().toByte()
        val clockName = arrayOfNulls<Any>(1)
        decryptString(clockNameLength, intArrayOf(), clockName)
        val clock = Class.forName(clockName[0] as String)
        val nowNameLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val nowName = arrayOfNulls<Any>(1)
        decryptString(nowNameLength, intArrayOf(), nowName)
        // The current time comes from a static, no-argument method on a class, both found by names
        // that decryptString produces.
        now = clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
      }
    } catch (e: Exception) {
      throw RuntimeException()
    }
    // Stored results are reused only while the stamp plus 2041 has not been passed. For example,
    // with stamp 10000 the expiry is 12041, so a now of 11500 reuses the results and a now of
    // 12100 recomputes them.
    if (hasTimestamp && expiry >= now) {
      val cachedHolder = ReflectionCache.loadClass(
        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45643).toChar(),
        27 - Drawable.resolveOpacity(0, 0),
        156 - (KeyEvent.getMaxKeyCode() shr 16),
      ) as Class<*>
      val cachedTable = decodeTableD!!
      val cachedFirst = cachedTable[14]
      val cachedSecond = (cachedTable[17] + 1).toByte()
      val cachedThird = cachedTable[14]
      val cachedName = arrayOfNulls<Any>(1)
      // These seeds are the same ones used when results are written further down, so this read
      // targets the field that the recompute path fills.
      decodeIncrementString(cachedFirst, cachedSecond.toInt(), cachedThird.toShort(), cachedName)
      results = cachedHolder.getField(cachedName[0] as String).get(null) as Array<Any?>?
    } else {
      // With a null context, or one whose applicationContext is null, the method returns right
      // after super without checking or storing anything.
      val applicationContext: Context? = if (context != null) context.applicationContext else context
      if (applicationContext == null) {
        return
      }
      // The checksum comes from a static method found by name and given the activity as its only
      // argument. Each reflective call below rethrows e.cause when it is present, so an exception
      // thrown inside the target surfaces instead of the reflection wrapper.
      val checksum: Int = try {
        val args = arrayOf<Any?>(this)
        val classSeed = (decodeTableA!![5] - 1).toByte()
        val classSeedCopy = classSeed
        val className = arrayOfNulls<Any>(1)
        decodeDecrementString(classSeed, classSeedCopy.toShort(), classSeedCopy.toShort(), className)
        val checker = Class.forName(className[0] as String)
        val methodSeed = decodeTableA!![5]
        val methodSeedCopy = methodSeed
        val methodName = arrayOfNulls<Any>(1)
        decodeDecrementString(methodSeed, methodSeedCopy.toShort(), (methodSeedCopy - 1).toByte().toShort(), methodName)
        checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val checkToken: Any? = try {
        val args = arrayOf<Any?>(-650622773)
        // The int-argument constructor is looked up once and kept in ReflectionCache.cache under a
        // fixed key; later calls reuse the cached constructor.
        var constructor = ReflectionCache.cache.get(1615633209)
        if (constructor == null) {
          constructor = (ReflectionCache.loadClass(
            KeyEvent.getDeadChar(0, 0).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28,
            128 - View.MeasureSpec.getSize(0),
          ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(1615633209, constructor)
        }
        (constructor as Constructor<*>).newInstance(*args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The arguments are filled in the order of the looked-up signature: application context,
      // checksum, the constant 32 and the token built above.
      results = try {
        val args = arrayOfNulls<Any>(4)
        args[3] = checkToken
        args[2] = 32
        args[1] = checksum
        args[0] = applicationContext
        // As with the constructor, the method lookup, including decoding its name, happens only
        // when the cache has no entry for this key.
        var method = ReflectionCache.cache.get(1728820907)
        if (method == null) {
          val computeHolder = ReflectionCache.loadClass(
            (45643 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            27 - ExpandableListView.getPackedPositionType(0L),
            155 - TextUtils.lastIndexOf("", '0', 0),
          ) as Class<*>
          val computeFirst = (decodeKeyE and 0x38).toByte()
          val computeSecond = (decodeKeyE and 0x2a).toByte()
          val computeThird = (decodeTableD!![17] + 1).toByte()
          val computeName = arrayOfNulls<Any>(1)
          decodeIncrementString(computeFirst, computeSecond.toInt(), computeThird.toShort(), computeName)
          method = computeHolder.getMethod(
            computeName[0] as String,
            Context::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            ReflectionCache.loadClass(
              (TextUtils.indexOf("", '0') + 1).toChar(),
              33 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
              306 - Color.argb(0, 0, 0, 0),
            ) as Class<*>,
          )
          ReflectionCache.cache.put(1728820907, method)
        }
        (method as Method).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Only the sign of the thread time enters the class lookup, through the three-way comparison
      // below.
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      val resultsHolder = ReflectionCache.loadClass(
        (45644 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
        27 - View.MeasureSpec.makeMeasureSpec(0, 0),
        TextUtils.getOffsetAfter("", 0) + 156,
      ) as Class<*>
      val resultsTable = decodeTableD!!
      val resultsFirst = resultsTable[14]
      val resultsSecond = (resultsTable[17] + 1).toByte()
      val resultsThird = resultsTable[14]
      val resultsName = arrayOfNulls<Any>(1)
      decodeIncrementString(resultsFirst, resultsSecond.toInt(), resultsThird.toShort(), resultsName)
      // Stores the fresh results in the same static field the reuse path reads, so the next call
      // within the expiry window skips the recompute.
      resultsHolder.getField(resultsName[0] as String).set(null, results)
      // The time is read again after the results are computed, so the stored stamp marks when the
      // recompute finished rather than when it started.
      val refreshedNow: Long = try {
        val clockNameLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val clockName = arrayOfNulls<Any>(1)
        decryptString(clockNameLength, intArrayOf(), clockName)
        val clock = Class.forName(clockName[0] as String)
        val nowNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15
        val nowName = arrayOfNulls<Any>(1)
        decryptString(nowNameLength, intArrayOf(), nowName)
        clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      val stampClassSeed = (45643 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
      val stampClassOffset = -16777189 - Color.rgb(0, 0, 0)
      // As with the thread time, only the sign of elapsedRealtime affects the lookup.
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val newStampHolder = ReflectionCache.loadClass(
        stampClassSeed,
        stampClassOffset,
        157 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
      ) as Class<*>
      val newStampSeed = (decodeTableD!![17] + 1).toByte()
      val newStampName = arrayOfNulls<Any>(1)
      // Uses the same seeds as the read at the top of the method, so the refreshed time replaces
      // the stamp that the next call checks.
      decodeIncrementString(newStampSeed, (newStampSeed.toInt() or 9).toByte().toInt(), nameSeed.toShort(), newStampName)
      newStampHolder.getField(newStampName[0] as String).set(null, refreshedNow)
    }
    // Both paths arrive here. results must hold an IntArray at indexes 0 and 1, and only their
    // first elements are compared; the !! throws if the stored or returned array is null.
    val expected = (results!![1] as IntArray)[0]
    val actual = (results[0] as IntArray)[0]
    if (actual != expected) {
      // On a mismatch an IntegrityMismatch is constructed with the actual value, the expected
      // value and 2.
      IntegrityMismatch(actual, expected, 2)
    }
  }

  /**
   * These overrides and the lifecycle methods below only forward to super and add no behavior.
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
    @JvmField
    val decodeTableJ: ByteArray? = byteArrayOf()
    const val decodeKeyK: Int = 157
    @JvmField
    val decodeTableD: ByteArray? = byteArrayOf()
    const val decodeKeyE: Int = 95
    private var decodeTableA: ByteArray? = byteArrayOf()
    const val cacheSalt: Int = 153
    private var encodedIntData: IntArray? = intArrayOf()

    // Decrypts pairs of ints from the encoded data with the mapped round keys.
    private fun decryptString(length: Int, encoded: IntArray, out: Array<Any?>) {
      // block carries the running index and the two 32-bit halves between the rounds and the
      // reflective helpers.
      val block = CipherBlock()
      val halves = CharArray(4)
      val decoded = CharArray(encoded.size * 2)
      // encodedIntData is passed, entry by entry, through a static int-to-int method whose lookup
      // is cached under keyMapperId, so the reflective lookup runs at most once across both loops.
      var keys = encodedIntData
      val keyMapperId: Int = -791971822
      if (keys != null) {
        val keyCount = keys.size
        val mappedKeys = IntArray(keyCount)
        for (index in 0 until keyCount) {
          val key = keys[index]
          val mapped: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.cache.get(keyMapperId)
            if (method == null) {
              val classSeed = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 34728).toChar()
              val classOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(
                classSeed,
                classOffset,
                1014 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(keyMapperId, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mappedKeys[index] = mapped
        }
        keys = mappedKeys
      }
      // roundKeys is sized from the first mapped array but filled from the second, and the round
      // code reads indexes 0 to 17, so at least 18 entries are needed.
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var sourceKeys = encodedIntData
      if (sourceKeys != null) {
        val sourceCount = sourceKeys.size
        val mappedKeys = IntArray(sourceCount)
        for (index in 0 until sourceCount) {
          val key = sourceKeys[index]
          val mapped: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.cache.get(keyMapperId)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                (34728 - KeyEvent.getDeadChar(0, 0)).toChar(),
                17 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1013,
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(keyMapperId, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mappedKeys[index] = mapped
        }
        sourceKeys = mappedKeys
      }
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
      block.index = 0
      // encoded is read two ints at a time, so its length has to be even. Each pair is split into
      // four 16-bit chars and rebuilt into left and right.
      while (block.index < encoded.size) {
        halves[0] = (encoded[block.index] shr 16).toChar()
        halves[1] = encoded[block.index].toChar()
        halves[2] = (encoded[block.index + 1] shr 16).toChar()
        halves[3] = encoded[block.index + 1].toChar()
        block.left = (halves[0].code shl 16) + halves[1].code
        block.right = (halves[2].code shl 16) + halves[3].code
        // The key order is reversed before the rounds and reversed again after them, so every pair
        // starts from the same key order.
        CipherBlock.reverseKeys(roundKeys)
        // Each of the 16 rounds XORs left with that round's key, mixes it, and gets the new right
        // value from a reflective helper that receives block and the mixed value; the old right
        // value becomes left.
        for (round in 0 until 16) {
          block.left = block.left xor roundKeys[round]
          val mixed = CipherBlock.mix(block.left)
          val roundValue: Int = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = block
            args[2] = block
            args[1] = mixed
            args[0] = block
            var method = ReflectionCache.cache.get(1067108058)
            if (method == null) {
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val roundHolder = ReflectionCache.loadClass(
                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 47057).toChar(),
                29 - (ViewConfiguration.getTouchSlop() shr 8),
                183 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
              ) as Class<*>
              val nameSeed = (decodeTableJ!![2] - 1).toByte()
              val nameSeedCopy = nameSeed
              val roundName = arrayOfNulls<Any>(1)
              decodeSumString(nameSeed.toInt(), nameSeedCopy.toInt(), nameSeedCopy.toShort(), roundName)
              method = roundHolder.getMethod(
                roundName[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java,
                Any::class.java,
              )
              ReflectionCache.cache.put(1067108058, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block.left = block.right
          block.right = roundValue
        }
        // After the last round the halves are swapped back, and keys 16 and 17 are XORed into
        // right and left.
        val swapped = block.left
        block.left = block.right
        block.right = swapped
        block.right = block.right xor roundKeys[16]
        block.left = block.left xor roundKeys[17]
        halves[0] = (block.left ushr 16).toChar()
        halves[1] = block.left.toChar()
        halves[2] = (block.right ushr 16).toChar()
        halves[3] = block.right.toChar()
        CipherBlock.reverseKeys(roundKeys)
        // Each pair of ints produces four chars, written starting at twice the block index.
        decoded[block.index * 2] = halves[0]
        decoded[block.index * 2 + 1] = halves[1]
        decoded[block.index * 2 + 2] = halves[2]
        decoded[block.index * 2 + 3] = halves[3]
        // Nothing else in the loop changes block.index, so the loop depends on this reflective
        // call to move it forward.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = block
          args[0] = block
          var method = ReflectionCache.cache.get(-1605596433)
          if (method == null) {
            val advanceHolder = ReflectionCache.loadClass(
              (-1 - MotionEvent.axisFromString("")).toChar(),
              4 - (ViewConfiguration.getTapTimeout() shr 16),
              818 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ) as Class<*>
            val nameSeed = (decodeTableJ!![2] - 1).toByte()
            val nameTail = decodeTableJ!![2]
            val advanceName = arrayOfNulls<Any>(1)
            decodeSumString(nameSeed.toInt(), nameSeed.toInt(), nameTail.toShort(), advanceName)
            method = advanceHolder.getMethod(advanceName[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.cache.put(-1605596433, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // decoded holds two chars per encoded int; only the first length chars are kept.
      out[0] = String(decoded, 0, length)
    }

    // Builds a string by adding successive table bytes to a running value.
    private fun decodeIncrementString(lengthSeed: Byte, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
      // position is moved forward before each byte is written, so the first table entry used is
      // the one after the start. With size 3 and start p, the bytes are c, c plus table[p+1], and
      // that plus table[p+2].
      val table = decodeTableD
      var position = 33 - offsetSeed * 3
      // size is 28 minus lengthSeed, so a lengthSeed of 25 gives three bytes and a lengthSeed
      // above 28 makes ByteArray throw for a negative size.
      val size = 28 - lengthSeed
      var current = 114 - valueSeed
      val buffer = ByteArray(size)
      val last = size - 1
      var index: Int
      // With a null table the start value is replaced, and only a one-byte result can finish,
      // because any further step dereferences the table with !!.
      if (table == null) {
        current = position + last
        index = 0
      } else {
        index = 0
      }
      while (true) {
        position++
        buffer[index] = current.toByte()
        val next = index + 1
        if (index == last) {
          // Each byte is masked to 0 to 255 before becoming a char, so negative bytes map to the
          // upper half of that range.
          out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
          return
        }
        current += table!![position]
        index = next
      }
    }

    // Builds a string by subtracting successive table bytes from a running value.
    private fun decodeDecrementString(offsetSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
      // Unlike decodeIncrementString, the table is read before position moves, and each step
      // subtracts the entry and adds 2. With start p, the second byte is the first minus table[p]
      // plus 2.
      val table = decodeTableA
      var position = 19 - offsetSeed * 15
      var current = 106 - valueSeed
      // size is 16 minus three times lengthSeed; for example, a lengthSeed of 4 gives four bytes.
      val size = 16 - lengthSeed * 3
      val buffer = ByteArray(size)
      val last = size - 1
      var index: Int
      // A null table only yields a result when size is 1, for the same reason as in
      // decodeIncrementString.
      if (table == null) {
        current = position - last + 2
        position++
        index = 0
      } else {
        index = 0
      }
      while (true) {
        buffer[index] = current.toByte()
        val next = index + 1
        if (index == last) {
          out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
          return
        }
        current = current - table!![position] + 2
        position++
        index = next
      }
    }

    // Builds a short string by summing successive table bytes.
    private fun decodeSumString(offsetSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
      val table = decodeTableJ
      // The start value is valueSeed times 57 plus 65, and each later byte adds the next table
      // entry, read before position moves.
      var position = 4 - offsetSeed * 2
      var current = valueSeed * 57 + 65
      // size is 1 minus twice lengthSeed, so it is always odd: a lengthSeed of 0 gives one byte,
      // -1 gives three, and any positive value gives a negative size that ByteArray rejects.
      val size = 1 - lengthSeed * 2
      val buffer = ByteArray(size)
      var index: Int
      if (table == null) {
        position++
        index = 0
        current = size + current
      } else {
        index = 0
      }
      while (true) {
        buffer[index] = current.toByte()
        // The count is checked right after each write, so a one-byte result never reads the table.
        if (++index == size) {
          out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
          return
        }
        val step = table!![position]
        position++
        current = step + current
      }
    }
  }

}
