/*
 * Opens web pages in a Custom Tab and can first bind to the browser's Custom Tabs service to warm
 * it up. The object registers itself on the host Activity's lifecycle, so the stored service
 * connection is unbound when that Activity is destroyed. bindCustomTabService is meant to run
 * before initAndLaunchCustomTab: when the service connects, it may leave a session that the later
 * launch reuses. The launch adds slide animations and the app referrer, and shows a toast when no
 * browser can handle the intent.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.builder.ObnetixCustomTabBuilder
import com.obnetix.sdk.main.presentation.extension.showToast

/**
 * Launches web pages in a Custom Tab for the wallet SDK.
 *
 * @property builder the ObnetixCustomTabBuilder object.
 */
class ObnetixCustomTab(private val builder: ObnetixCustomTabBuilder) : LifecycleObserver {

    /**
     * builder.context must be an AppCompatActivity; any other Context makes the cast fail while
     * the object is being constructed.
     */
    private val activity: AppCompatActivity = builder.context as AppCompatActivity
    /**
     * Stays null until bindCustomTabService runs, and unbindCustomTabService skips unbinding in
     * that case.
     */
    private var connection: CustomTabsServiceConnection? = null
    /**
     * Set only after the service connects and a non-empty mayLaunchUrl was given; otherwise the
     * launch builds its intent with a null session.
     */
    private var customTabSession: CustomTabsSession? = null

    init {
        // listen to Activity Lifecycle's onDestroy to unbindCustomTabService()
        activity.lifecycle.addObserver(this)
    }

    /**
     * Called by the lifecycle observer registered in init, so the binding does not outlive its
     * Activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unbindCustomTabService() {
        connection?.let {
            activity.unbindService(it)
        }
    }

    /**
     * Binds to the Custom Tabs service and warms up the browser. If [mayLaunchUrl] is not empty,
     * a session is created and the URL is announced as likely to be launched.
     * The service is unbound when the Activity is destroyed.
     */
    fun bindCustomTabService(mayLaunchUrl: String? = null): ObnetixCustomTab {
        fun newSession(client: CustomTabsClient) {
            val session = client.newSession(object : CustomTabsCallback() {})
            customTabSession = session
            // A null session from newSession skips the mayLaunchUrl call without an error.
            session?.mayLaunchUrl(mayLaunchUrl?.let { Uri.parse(it) }, Bundle(), listOf<Bundle>())
        }

        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // Warms up the browser as soon as the service connects, whether or not a URL was
                // given.
                client.warmup(0)

                if (!mayLaunchUrl.isNullOrEmpty()) {
                    // mayLaunchUrl only works in a CustomTabsSession.
                    newSession(client)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
            }
        }

        this.connection = connection
        // Returns this so a launch can be chained after the bind call.
        CustomTabsClient.bindCustomTabsService(builder.context, builder.customTabPackageName, connection)
        return this
    }

    fun initAndLaunchCustomTab(launchUrl: String) {
        // launch CustomTab
        val customTabIntent: CustomTabsIntent = CustomTabsIntent.Builder(this.customTabSession)
            .setStartAnimations(
                builder.context, R.anim.slide_up_bottom, android.R.anim.fade_out
            )
            .build()
            .apply {
                // Sets the exit animation through this extra, paired with the start animations
                // above.
                intent.putExtra(
                    "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    ActivityOptionsCompat.makeCustomAnimation(
                        builder.context, android.R.anim.fade_in, R.anim.slide_down_bottom
                    ).toBundle()
                )
                addExtraReferrer(this)
            }

        try {
            ContextCompat.startActivity(
                builder.context, customTabIntent.let {
                    // The target URL is set on the built intent just before it starts.
                    it.intent.data = Uri.parse(launchUrl)
                    it.intent
                }, customTabIntent.startAnimationBundle
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Shows the no-browser toast instead of letting the missing activity crash the caller.
            builder.context.showToast(builder.context.getString(R.string.no_supported_browser_error))
        }
    }

    fun addExtraReferrer(customTabIntent: CustomTabsIntent) {
        val referrer = Uri.parse("${Intent.URI_ANDROID_APP_SCHEME}://${builder.clientPackageName}")
        customTabIntent.intent.putExtra(Intent.EXTRA_REFERRER, referrer)
    }

    companion object
}
