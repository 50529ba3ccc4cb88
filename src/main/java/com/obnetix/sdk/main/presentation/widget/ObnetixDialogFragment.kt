/*
 * newInstance stores an ObnetixDialogUI in the arguments, and the fragment reads it lazily.
 * onViewCreated calls setupUI, then setupUIListener, and both work on the binding inflated in
 * onCreateView. The binding is cleared in onDestroyView. Button callbacks receive this fragment,
 * so the caller decides whether and when to dismiss it.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.databinding.CustomObnetixDialogBinding

/**
 * The SDK's common dialog: title, optional body and up to two buttons, all described by an
 * ObnetixDialogUI passed in the arguments.
 */
class ObnetixDialogFragment : DialogFragment() {
    private var _binding: CustomObnetixDialogBinding? = null
    /**
     * Throws NullPointerException when read outside the time between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Null when no ObnetixDialogUI was put in the arguments.
     */
    private val dialogUI: ObnetixDialogUI? by lazy { arguments?.getParcelable(EXTRA_DIALOG_UI) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CustomObnetixDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupUI()
        setupUIListener()
    }

    private fun setupUI() {
        // Without an ObnetixDialogUI nothing is filled and the dialog stays cancelable. The
        // listeners are still attached but find no callbacks.
        val ui = dialogUI ?: return
        isCancelable = false
        with(binding) {
            tvCommonDialogTitle.text = ui.title
            tvCommonDialogBody.text = ui.bodyText
            // Each part's visibility comes only from its own flag, not from its text. A body or
            // button that is displayed with null text still shows, just empty.
            tvCommonDialogBody.visibility = if (ui.isBodyTextDisplayed) View.VISIBLE else View.GONE
            btnCommonDialogPrimary.text = ui.buttonPrimaryText
            // Enabled is the inverse of the Disable flag, so a displayed but disabled button stays
            // visible and takes no clicks.
            btnCommonDialogPrimary.isEnabled = !ui.isPrimaryButtonDisable
            btnCommonDialogPrimary.visibility = if (ui.isPrimaryButtonDisplayed) View.VISIBLE else View.GONE
            btnCommonDialogSecondary.text = ui.buttonSecondaryText
            btnCommonDialogSecondary.isEnabled = !ui.isSecondaryButtonDisable
            btnCommonDialogSecondary.visibility = if (ui.isSecondaryButtonDisplayed) View.VISIBLE else View.GONE
        }
    }

    private fun setupUIListener() {
        with(binding) {
            // dialogUI is read when the click happens; a null callback makes the click do nothing.
            btnCommonDialogPrimary.setOnClickListener { dialogUI?.onPrimaryButtonClick?.invoke(this@ObnetixDialogFragment) }
            btnCommonDialogSecondary.setOnClickListener { dialogUI?.onSecondaryButtonClick?.invoke(this@ObnetixDialogFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val EXTRA_DIALOG_UI = "extra_obnetix_dialog_ui"

        @JvmStatic
        fun newInstance(dialogUI: ObnetixDialogUI) = ObnetixDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_DIALOG_UI, dialogUI) }
        }
    }
}
