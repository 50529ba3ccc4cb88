/*
 * Shows a login prompt with its app bar hidden. Tapping the action button records an analytics
 * event with page source "profile" and then opens LoginActivity.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id.melsano.core.utils.gone
import id.melsano.ui.auth.login.LoginActivity

class LoginPromptFragment : BaseFragment<LoginPromptBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginPromptBinding = LoginPromptBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appBar.root.gone()
            setOnClick(btnAction) {
                // The event is recorded before the activity start, so each tap is tracked even if
                // navigation does not happen.
                Analytics.trackEvent("page source" to "profile")
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                val context = requireActivity()
                context.startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
            }
        }
    }
}
