/*
 * Sets up the application process in one pass through onCreate. It starts the Koin container and
 * takes the PreferenceManager from it. It then configures the banking SDK, OneSignal, MoEngage,
 * Firebase token forwarding, Amplitude and the Analytics trackers, in that order. The
 * PreferenceManager is shared: its token-refresh LiveData sends the user to LoginActivity, and it
 * is passed to the OneSignal open handler and the MoEngage message listener, so it has to be
 * resolved first. The SDK steps write builder or static fields before the calls that read them.
 */
package id.melsano

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.Observer
import app.melsano.common.Analytics
import app.melsano.common.tracker.BaseTracker
import app.melsano.common.tracker.event.EventTracker
import app.melsano.common.tracker.screen.ScreenTracker
import app.melsano.common.tracker.user.UserTracker
import app.melsano.core.di.appModule
import app.melsano.core.di.networkModule
import app.melsano.core.di.preferenceModule
import app.melsano.feature.repositoryModule
import app.melsano.feature.viewModelModule
import app.melsano.notification.on_notification_opened
import app.melsano.notification.on_session
import com.google.firebase.iid.FirebaseInstanceId
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.external.data.CustomUiResource
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.service.MoengageMessageListener
import id.melsano.ui.auth.login.LoginActivity
import l1.g.a.b.m.e0
import l1.j.b.a0
import l1.j.b.c0
import l1.j.b.w
import l1.k.c3
import l1.k.i2
import l1.k.m2
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * Declared open, so a subclass can extend the start-up sequence. Any override of onCreate still
 * has to call this one, or none of the containers or SDKs below get configured.
 */
open class MelsanoApp : Application() {

    /**
     * Holds the started Koin application for later use. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koin: KoinApplication

    /**
     * Resolved from Koin in onCreate and then handed to the login redirect, OneSignal and
     * MoEngage. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefenceManager: PreferenceManager

    override fun onCreate() {
        super.onCreate()

        // Registers the Android context and loads the app modules
        val appDeclaration: KoinApplication.() -> Unit = {
            // Declares the Context, and the Application as well, as single definitions.
            androidContext(this@MelsanoApp)
            val modules = listOf(
                appModule,
                networkModule,
                repositoryModule,
                viewModelModule,
                preferenceModule
            )
            // At INFO level Koin logs the load time and the count of registered definitions.
            modules(modules)
        }

        // The global slot may be filled only once per process, so a second start throws
        // KoinApplicationAlreadyStartedException. Modules are loaded, then the instances created at
        // start, so any lookup from the container has to come after this call.
        val koinApplication = startKoin(appDeclaration)
        // Stored before any lookup, so other code can reach the container through this field once
        // onCreate returns.
        koin = koinApplication

        // Has to follow startKoin, because the PreferenceManager definition only exists once the
        // modules above are loaded.
        prefenceManager = koinApplication.koin.get<PreferenceManager>()

        // The banking SDK joins the app's Koin; the partner's client id, secret and widget key come
        // from the settings (the widget key by default the first the SDK accepts, as it refuses any
        // other at start), the colours from the app's brand colour.
        val brandColor = String.format("#%06X", 0xFFFFFF and getColor(R.color.splash_background))
        // The mask drops the alpha byte of the resource colour so the format yields six hex
        // digits. For example, 0xFF1A2B3C becomes "#1A2B3C". System.getProperty returns the given
        // default when the property is unset, so the client id and secret fall back to empty
        // strings.
        ObnetixSDK.initialize(
            ObnetixSecretData(
                System.getProperty("obnetix.sdk.clientId", ""),
                System.getProperty("obnetix.sdk.clientSecret", ""),
                System.getProperty("obnetix.sdk.widgetKey", "rwidonTH59")
            ),
            this,
            IntegrationEnv.LIVE,
            CustomUiResource(brandColor, brandColor, brandColor, brandColor, brandColor, "#FFFFFF", "poppins_regular")
        )

        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process. Every emission launches LoginActivity. NEW_TASK is required when starting
        // an activity from the Application context, and CLEAR_TASK removes the existing back
        // stack.
        prefenceManager.checkerRefreshToken.observeForever(Observer<Boolean> {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("Token has expired", "Token has expired")
            )
        })

        // OneSignal set-up
        val oneSignalBuilder = i2.g(this, null)
        // These builder fields are set first because the init call below reads b and c back from
        // the builder stored in i2.J.
        oneSignalBuilder.e = i2.n.Notification
        oneSignalBuilder.d = true
        oneSignalBuilder.b = on_session(this)
        oneSignalBuilder.c = on_notification_opened(prefenceManager)
        i2.J = oneSignalBuilder
        // The context is read out of the builder and the field is cleared, so the builder no
        // longer holds onto it after this point.
        val initContext = oneSignalBuilder.a
        oneSignalBuilder.a = null
        try {
            // If the application has no meta-data bundle, metaData is null and the next line
            // throws. The catch below logs that and start-up continues.
            val metaData = initContext.packageManager
                .getApplicationInfo(initContext.packageName, PackageManager.GET_META_DATA).metaData
            val projectNumber = metaData.getString("onesignal_google_project_number")
            // Drops the first four characters when the value is longer than four. For example,
            // "abcd1234" gives "1234". A value of four or fewer characters, or null, passes
            // through unchanged.
            val senderId =
                if (projectNumber != null && projectNumber.length > 4) projectNumber.substring(4) else projectNumber
            val appId = metaData.getString("onesignal_app_id")
            val initBuilder = i2.J
            i2.v(initContext, senderId, appId, initBuilder.b, initBuilder.c)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The two flags are written only when i2.c_3 is non-null; otherwise neither setting is
        // stored.
        if (i2.c_3 != null) {
            c3.i(c3.a, "GT_SOUND_ENABLED", true)
        }

        if (i2.c_3 != null) {
            c3.i(c3.a, "GT_VIBRATE_ENABLED", true)
        }

        // The m2(true) action runs straight away only when i2.c_3 is set and i2.H() returns false.
        // In every other case an error is logged and the action is queued through i2.d instead.
        if (!i2.G("setSubscription()")) {
            val action = m2(true)
            if (i2.c_3 != null && !i2.H()) {
                action.run()
            } else {
                i2.a(
                    i2.k.ERROR,
                    "OneSignal.init has not been called. Moving subscription action to a waiting task queue.",
                    null
                )
                i2.d(i2.r(action))
            }
        }

        // The MoEngage key is stored Base64-encoded between a leading and a trailing challenge string
        val mdpencodeddata = Base64.decode("VFRCaU1Xd3pCTzJQOEJDUkFEQVhGR0MxODY5NTZVNkFVek5qY2pOMFMyVjU=", Base64.DEFAULT)
        val mdpkeystring = String(mdpencodeddata, Charsets.UTF_8)
        // removePrefix and removeSuffix leave the text unchanged when the challenge string is
        // absent. A mismatched resource therefore passes the full decoded text as the key, without
        // any error.
        val mdpkeystringleadingStripped = mdpkeystring.removePrefix(getString(R.string.leading_challenge))
        val mdpkeystringStripped = mdpkeystringleadingStripped.removeSuffix(getString(R.string.trailing_challenge))

        val builder = MoEngage.b(this, mdpkeystringStripped)
        val config = builder.c
        val notificationConfig = config.r
        // The same drawable serves as both the small icon (b) and the large icon (a_4). The checks
        // further down log a message when either of these is still -1.
        notificationConfig.b = R.drawable.ic_stat_onesignal_default
        notificationConfig.a_4 = R.drawable.ic_stat_onesignal_default
        notificationConfig.e = false
        config.o = true
        notificationConfig.d = true
        val engage = MoEngage(builder, null)
        val logAdapter = l1.j.b.n0.c()
        val logManager = l1.j.b.m.a
        logManager.a_4.add(logAdapter)

        val initBuilder = engage.a
        val application = initBuilder?.b
        if (initBuilder != null && application != null) {
            val applicationContext = application.applicationContext
            // MoEngage.b follows the manifest's debuggable flag, and it decides below whether
            // "_DEBUG" is appended to the app id.
            MoEngage.b = (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            a0.x = a0()
            l1.j.b.k0.e_2.d().b(l1.j.b.l(applicationContext))
            // With an empty app id, the whole configuration block is skipped and only an error is
            // logged.
            if (!TextUtils.isEmpty(initBuilder.a)) {
                val initConfig = initBuilder.c
                var appId: String? = initBuilder.a
                // When w.o(appId) returns true the id becomes null. Otherwise a debuggable build
                // gets a suffix: for example, "ABC" becomes "ABC_DEBUG".
                if (w.o(appId)) {
                    appId = null
                } else if (MoEngage.b) {
                    appId = appId + "_DEBUG"
                }
                initConfig.a_4 = appId
                if (initBuilder.c.r.a_4 == -1) {
                    l1.j.b.m.b("Core_MoEngageinitialise() : Large icon not set")
                }
                if (initBuilder.c.r.b == -1) {
                    l1.j.b.m.b("Core_MoEngage initialise() : Small icon not set will not show notification")
                }
                // Cuts the tone name at its last dot. For example, "chime.mp3" becomes "chime" and
                // "a.b.wav" becomes "a.b". A name without a dot is kept as it is.
                if (!TextUtils.isEmpty(initBuilder.c.r.c)) {
                    val tone = initBuilder.c.r.c
                    val toneName = if (tone.contains(".")) tone.substring(0, tone.lastIndexOf(".")) else tone
                    initBuilder.c.r.c = toneName
                }
                val trackerActivities = ArrayList<String>()
                trackerActivities.add("com.moengage.pushbase.activities.PushTracker")
                trackerActivities.add("com.moengage.pushbase.activities.SnoozeTracker")
                trackerActivities.add("com.moengage.integrationverifier.IntegrationVerificationActivity")
                initBuilder.c.b = trackerActivities
                MoEHelper.a(applicationContext)
                if (initBuilder.b != null) {
                    val helper = MoEHelper.a(applicationContext)
                    val lifecycleApplication = initBuilder.b
                    l1.j.b.m.a("MoEHelper: Auto integration is enabled")
                    if (lifecycleApplication == null) {
                        l1.b.a.a.a.E(
                            "Core_MoEHelper",
                            " registerActivityLifecycle() : Cannot resiter for lifecycle callbacks. Application instance is null."
                        )
                    } else if (helper.e == null) {
                        val lifecycleCallbacks = l1.i.a.a()
                        helper.e = lifecycleCallbacks
                        lifecycleApplication.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                    }
                } else {
                    l1.j.b.m.e("Core_MoEngage initialise() : Segment integration is enabled. Will not register for lifecycle callbacks.")
                }
                // The config is published to c0.s before the logging check, because that check
                // reads the config back through c0.a().
                c0.s = initBuilder.c
                // Any exception while dumping the config is caught and logged, so that step cannot
                // abort onCreate.
                try {
                    if ((c0.a().l || MoEngage.b) && c0.a().k >= 5) {
                        l1.j.b.m.e("Core_MoEngage initialise() : Config: \n" + c0.a())
                    }
                } catch (e: Exception) {
                    l1.j.b.m.c("Core_MoEngage initialise() : ", e)
                }
            } else {
                l1.j.b.m.b("Core_MoEngageinitialise() : App-id not passed. Cannot use MoEngage Platform")
            }
        } else {
            l1.j.b.m.b("Core_MoEngageinitialise() Builder/Context/Application is null. Cannot initialise SDK.")
        }

        val pushHelper = l1.j.m.a.a()
        pushHelper.a = MoengageMessageListener(prefenceManager)

        // Hands the Firebase token over to MoEngage
        val instanceIdTask = FirebaseInstanceId.getInstance().c()
        val tokenListener = l1.g.a.b.m.c<l1.g.c.n.a> { task ->
            if (task.o()) {
                val result = task.k()
                if (result != null) {
                    // Double-checked locking: the instance is created at most once, even when
                    // several threads reach this point together.
                    if (l1.j.e.c.b == null) {
                        synchronized(l1.j.e.c::class.java) {
                            if (l1.j.e.c.b == null) {
                                l1.j.e.c.b = l1.j.e.c(null)
                            }
                        }
                    }
                    val firebaseHelper = l1.j.e.c.b as l1.j.e.c
                    val applicationContext = this@MelsanoApp.applicationContext
                    val token = result.a()
                    try {
                        val message: StringBuilder
                        if (w.o(token)) {
                            message = StringBuilder()
                            message.append(firebaseHelper.a_4)
                            message.append(" passPushToken() : Either Context is null or Token is empty/null.")
                        } else {
                            // When the check returns false, the token is forwarded with the source
                            // "App" and the listener returns early. Otherwise the rejection
                            // message is logged.
                            if (!l1.j.e.b.a(applicationContext).c()) {
                                l1.j.e.e_2.a(applicationContext, token, "App")
                                return@c
                            }
                            message = StringBuilder()
                            message.append(firebaseHelper.a_4)
                            message.append(" passPushToken() : Push notification opted out rejecting token.")
                        }
                        l1.j.b.m.b(message.toString())
                    } catch (e: Exception) {
                        l1.j.b.m.c(firebaseHelper.a_4 + " passPushToken() : Exception: ", e)
                    }
                }
            }
        }
        // The cast gives access to b(executor, listener), which attaches the listener to the
        // instance-id task.
        val taskImpl = instanceIdTask as e0
        taskImpl.b(l1.g.a.b.m.j.a, tokenListener)

        // Amplitude set-up
        val amplitudeClient = l1.a.a.a.a()
        // Locking on the client keeps a concurrent initialisation from interleaving with these
        // field writes.
        synchronized(amplitudeClient) {
            if (l1.a.a.t.c("YOUR_AMPLITUDE_API_KEY")) {
                Log.e(
                    "com.amplitude.api.AmplitudeClient",
                    "Argument apiKey cannot be null or blank in initialize()"
                )
            } else {
                val context = applicationContext
                amplitudeClient.a_4 = context
                amplitudeClient.d = "YOUR_AMPLITUDE_API_KEY"
                amplitudeClient.c = l1.a.a.n.n(context, amplitudeClient.e)
                amplitudeClient.k = if (l1.a.a.t.c(null)) "Android" else null
                amplitudeClient.l(l1.a.a.c(amplitudeClient, this, false, "YOUR_AMPLITUDE_API_KEY", null, amplitudeClient))
            }
        }
        // Foreground tracking callbacks are registered only when A is false and
        // c("enableForegroundTracking()") returns true.
        if (!amplitudeClient.A && amplitudeClient.c("enableForegroundTracking()")) {
            registerActivityLifecycleCallbacks(l1.a.a.b(amplitudeClient))
        }

        // The trackers are assigned last, after the SDKs above have been configured.
        Analytics.baseTracker = BaseTracker(this)
        Analytics.eventTracker = EventTracker(this)
        Analytics.screenTracker = ScreenTracker(this)
        Analytics.userTracker = UserTracker(this)
    }

}
