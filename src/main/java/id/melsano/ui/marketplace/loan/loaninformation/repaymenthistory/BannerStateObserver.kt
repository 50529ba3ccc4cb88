/*
 * Renders each ViewState on the repayment-history detail screen, mostly as the banner's title,
 * description, button visibility and click action. The class is a function type, so it can be
 * passed wherever a (ViewState) -> Unit handler is expected. It writes straight into the
 * activity's binding and has no state of its own. Message and Detail skip the banner and go to the
 * activity's showMessage, with the flag set to true or false respectively.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import android.content.Intent
import androidx.core.os.bundleOf
import app.Analytics
import app.DetailOnTimeRepaymentHistoryActivity
import app.VerificationActivity
import app.ViewState
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.visible
import id.melsano.ui.auth.login.LoginActivity

class BannerStateObserver(private val activity: DetailOnTimeRepaymentHistoryActivity) : (ViewState) -> Unit {

    override fun invoke(it: ViewState) {
        when (it) {
            is ViewState.Guest -> {
                activity.apply {
                    binding.value.bannerContainer.apply {
                        // For a guest, tapping the banner records the page source with Analytics
                        // and then opens login, leaving this screen on the back stack.
                        setOnClick {
                            Analytics.track(Pair("page source", "detail loan"))
                            startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    }

                    binding.value.titleText.text = getString(R.string.text_login_needed)
                    val infoVerification =
                        getString(R.string.text_login_before_invest)
                    binding.value.descText.text = infoVerification
                    binding.value.ctaButton.gone()
                    // The banner is shown only after its texts are set and the button is hidden.
                    binding.value.bannerContainer.visible()
                }
            }

            is ViewState.Unverified -> {
                activity.apply {
                    binding.value.titleText.text =
                        getString(R.string.text_verification_needed)
                    val infoVerification =
                        getString(R.string.text_verif_to_invest)
                    binding.value.descText.text = infoVerification
                    binding.value.bannerContainer.apply {
                        // Verification is started before finishAffinity, which closes this
                        // activity and the ones below it in the task.
                        setOnClick {
                            startActivity(Intent(activity, VerificationActivity::class.java))
                            finishAffinity()
                        }
                    }
                    binding.value.ctaButton.gone()
                    binding.value.bannerContainer.visible()
                }
            }

            is ViewState.Unavailable -> {
                activity.apply {
                    // An unavailable loan gets a title only; the description and button are hidden
                    // and the click action is left as it was.
                    binding.value.bannerContainer.visible()
                    binding.value.titleText.text =
                        getString(R.string.text_loan_not_available)
                    binding.value.descText.gone()
                    binding.value.ctaButton.gone()
                }
            }

            is ViewState.Funded -> {
                activity.apply {
                    binding.value.bannerContainer.visible()
                    // When the loan is funded, the download text is the description; otherwise
                    // that text becomes the title and the description is hidden.
                    if (it.isFunded) {
                        binding.value.titleText.text = getString(R.string.text_loan_funded)
                        binding.value.descText.text = getString(R.string.text_download_invest)
                    } else {
                        binding.value.titleText.text = getString(R.string.text_download_invest)
                        binding.value.descText.gone()
                    }
                    binding.value.bannerContainer.setOnClick {
                        // The bundle always carries is_funded = true, whatever value it.isFunded
                        // had.
                        setResultOKWithBundle(
                            bundleOf(
                                "is_funded" to true
                            )
                        )
                    }
                    binding.value.ctaButton.gone()
                }
            }

            is ViewState.Message -> {
                activity.showMessage(it.message, true)
            }

            is ViewState.Detail -> {
                activity.showMessage(it.message, false)
            }
        }
    }

}
