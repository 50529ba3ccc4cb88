// Stand-in for the SDK's Flutter host screen (a FlutterActivity running the SDK's Flutter module:
// registration, KYC, top-up, card and loan routes). The Flutter engine and that module can't be had
// here, so this plain screen keeps the calls the native code makes: it is opened with the route the
// module would show, names that route, and records the screen as the host screen does.
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FlutterModuleActivity : AppCompatActivity() {

    internal val analyticsUseCase: AnalyticsUseCase by inject()

    val route: String get() = intent.getStringExtra(FlutterIntentConstant.ROUTE) ?: "/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = route })
        lifecycleScope.launch { runCatching { recordScreenAnalytics(route) } }
    }

    companion object {
        @JvmStatic
        val classNameRoute: Class<*> get() = FlutterModuleActivity::class.java

        @JvmStatic
        fun getFlutterIntent(context: Context, route: String, fromFirstRegistration: Boolean = false): Intent =
            Intent(context, classNameRoute)
                .putExtra(FlutterIntentConstant.ROUTE, route)
                .putExtra(FlutterIntentConstant.TAG_FROM_FIRST_REGISTRATION, fromFirstRegistration)
    }
}
