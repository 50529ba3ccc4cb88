/*
 * Routes a tap on the CIH entry by login and verification state. Guests, unverified users and
 * users awaiting verification go to BlockerActivity with a "type" extra naming the case. Every
 * other user is sent through cihLauncher or loginLauncher. Which one, and which screen, depends on
 * whether the amar data is registered and whether the CIH label shows the expired-session text.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.AmarAccountActivity
import app.AnalyticsManager
import id.melsano.ui.blocker.BlockerActivity
import o.CashInHandActivity
import o.HomeDashboardFragment
import com.obnetix.sdk.main.ObnetixSDK
import id.melsano.core.utils.preference.UserStatusState
import payment.AmarData

class HomeFragmentCihClickListener(private val fragment: HomeDashboardFragment) : () -> Unit {
    override fun invoke() {
        val preferenceManager = fragment.preference.value
        if (preferenceManager.isLogin) {
            // UNVERIFIED and WAITING_VERIFIED differ only in the "type" extra; every other state
            // falls through to the else branch.
            when (preferenceManager.getUserStatusState()) {
                UserStatusState.UNVERIFIED -> {
                    fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), BlockerActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses a BlockerActivity already on the stack
                        // instead of stacking another copy.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtras(bundleOf(Pair("type", "not_verified")))
                    })
                }
                UserStatusState.WAITING_VERIFIED -> {
                    fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), BlockerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtras(bundleOf(Pair("type", "wait_verified")))
                    })
                }
                else -> {
                    // The click is tracked only for logged-in users who passed both blocker
                    // checks.
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click CIH", *arrayOf<Pair<kotlin.String, kotlin.Any>>())

                    // A missing amar value falls back to a default AmarData, so the unregistered
                    // path still passes a non-null extra.
                    val amarData = fragment.homeViewModel.value.amarData.value ?: AmarData()
                    if (amarData.registered) {
                        // Reads the live value again rather than the fallback; if it is null here,
                        // nothing is launched.
                        fragment.homeViewModel.value.amarData.value?.let { handler ->
                            if (fragment.binding.tvCih.text == fragment.getString(id.melsano.R.string.text_expired_session)) {
                                // Expiry is detected by comparing the displayed CIH text with the
                                // expired-session string, so this depends on whatever code sets
                                // that label.
                                fragment.loginLauncher.launch(ObnetixSDK.goToLogin(fragment.requireActivity(), handler.userId, handler.token, handler.userId))
                            } else {
                                fragment.cihLauncher.launch(Intent(fragment.requireActivity(), AmarAccountActivity::class.java).apply {
                                    putExtras(bundleOf(Pair("amar_data_user", handler)))
                                })
                            }
                        }
                    } else {
                        // Unregistered users open CashInHandActivity with the possibly default
                        // amar data and whether the amar widget is currently shown.
                        fragment.cihLauncher.launch(Intent(fragment.requireActivity(), CashInHandActivity::class.java).apply {
                            putExtras(bundleOf(Pair("amar_data_user", amarData), Pair("show_amar_widget", fragment.isAmarWidgetShown())))
                        })
                    }
                }
            }
        } else fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), BlockerActivity::class.java).apply {
            // Logged-out users get the same blocker screen with type "not_login".
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundleOf(Pair("type", "not_login")))
        })
    }
}
