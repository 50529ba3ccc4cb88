/*
 * Shows a bottom sheet for a blocked account in one of two variants, chosen by a boolean argument
 * that newInstance stores in the fragment arguments. The lazily read flag decides the layout,
 * which analytics event names go to the shared PinTransferVM, and whether the reactivation button
 * is visible. onViewCreated sets up the layout first, then the click handlers, then posts the open
 * event. The reactivation button opens a help page in a custom tab through LoginNavigator.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.BsBlockCrmfBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class BlockCrmfBS : BaseBottomSheet<BsBlockCrmfBinding>() {

    private val navigator: LoginNavigator by inject { parametersOf(activity) }
    private val baseUrl: BaseUrlRepository by inject()

    private val isBlockedPermanent: Boolean by lazy {
        // If arguments is null, this falls back to the permanent variant. A bundle that lacks the
        // key makes getBoolean return false, which selects the temporary variant.
        arguments?.getBoolean(IS_BLOCKED_PERMANENT) ?: true
    }

    /**
     * Koin's sharedViewModel takes the view model from the host activity, so events go to the same
     * PinTransferVM instance the activity uses.
     */
    private val viewModel: PinTransferVM by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()

        if (isBlockedPermanent) {
            viewModel.postEvent("pg_blockedAccount_open")
        } else {
            viewModel.postEvent("pg_blockedAccount30m_open")
        }
    }

    private fun setupUI() {
        with(binding) {
            val constraintSet = ConstraintSet()

            // In the temporary variant the reactivation button is hidden. Cloning copies the
            // current constraints of clBsBody, so only the description's top anchor changes when
            // applyTo runs.
            if (!isBlockedPermanent) {
                btnReaktivasi.visibility = View.GONE
                tvDescription.text = getString(R.string.bs_block_crmf_desc_temp)
                constraintSet.clone(clBsBody)
                // Anchor the description to the top of the parent
                constraintSet.connect(
                    tvDescription.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(clBsBody)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            ivClose.setOnClickListener {
                if (isBlockedPermanent) {
                    viewModel.postEvent("btn_closeReactivateBottomsheet_click")
                } else {
                    viewModel.postEvent("btn_closeBlocked30mBottomsheet_click")
                }

                dismiss()
            }

            btnReaktivasi.setOnClickListener {
                viewModel.postEvent("btn_reactivateAccount_click")

                // This handler only fires in the permanent variant, because the temporary variant
                // hides the button.
                navigator.goToCustomTab(reactiveAccount)
            }
        }
    }

    /**
     * The URL is rebuilt on each access, so it uses whatever support URL the repository holds at
     * click time.
     */
    private val reactiveAccount: String
        get() = "${baseUrl.urlSupportObnetix}/help-center/faq/aktivasi-ulang-akun?source=example-mobile"

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BsBlockCrmfBinding {
        return BsBlockCrmfBinding.inflate(inflater, container, false)
    }

    companion object {
        const val BLOCK_CRMF_BS_TAG = "block_crmf_bs_tag"
        const val IS_BLOCKED_PERMANENT = "is_blocked_permanent"

        fun newInstance(isBlockedPermanent: Boolean): BlockCrmfBS {
            return BlockCrmfBS().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_BLOCKED_PERMANENT, isBlockedPermanent)
                }
            }
        }
    }
}
