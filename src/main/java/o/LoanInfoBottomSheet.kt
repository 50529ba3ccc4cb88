/*
 * Shows a bottom sheet fragment that opens fully expanded, checks that the inflated layout holds
 * each listed child view, fills two texts from string resources and wires two click handlers.
 * onCreateDialog defers sheet setup to a show listener, which forces STATE_EXPANDED and registers
 * LoanInfoBottomSheetCallback. onCreateView assigns the lateinit binding that onViewCreated then
 * reads, so the fragment lifecycle calling them in that order is what keeps the binding
 * initialized. Each click listener is wrapped in DebouncedClickListener and receives this
 * fragment.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.melsano.R
import id.melsano.core.utils.toHtmlText
import id.melsano.ui.marketplace.loan.loaninformation.BlockingFundingActionListener
import id.melsano.ui.marketplace.loan.loaninformation.BlockingFundingRegisterListener

@StabilityInferred(parameters = 0)
class LoanInfoBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetBlockingFundingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast lets the show
        // listener reach the sheet container and its behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setup waits for the show event because by then the fragment's view sits inside the
        // dialog and the design_bottom_sheet container can be looked up.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // If the container is not found, nothing is configured and the sheet keeps the
            // behavior's default state and peek height.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The callback resets the peek height to the sheet's height on every slide, so a
                // partly dragged sheet does not settle lower than its full height.
                behavior.addBottomSheetCallback(LoanInfoBottomSheetCallback(behavior))
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        val view = inflater.inflate(2131558616, container, false)
        // Every view of the layout is required; the first missing one is reported
        val actionButton = ViewBindings.findChildViewById(view, R.id.btn_action) as Button?
            ?: throw missingView(view, R.id.btn_action)
        // Views that are only checked here keep no reference; the call exists to fail early with
        // the missing resource name.
        ViewBindings.findChildViewById<View>(view, R.id.cardview_logo_danamon)
            ?: throw missingView(view, R.id.cardview_logo_danamon)
        ViewBindings.findChildViewById<View>(view, R.id.const_rdl_danamon)
            ?: throw missingView(view, R.id.const_rdl_danamon)
        ViewBindings.findChildViewById<View>(view, R.id.header_line)
            ?: throw missingView(view, R.id.header_line)
        ViewBindings.findChildViewById<View>(view, R.id.iv_image_logo)
            ?: throw missingView(view, R.id.iv_image_logo)
        ViewBindings.findChildViewById<View>(view, R.id.ll_logo_danamon)
            ?: throw missingView(view, R.id.ll_logo_danamon)
        val danamonText = ViewBindings.findChildViewById(view, R.id.tv_danamon) as TextView?
            ?: throw missingView(view, R.id.tv_danamon)
        val explanationText = ViewBindings.findChildViewById(view, R.id.tv_explanation) as TextView?
            ?: throw missingView(view, R.id.tv_explanation)
        val registerText = ViewBindings.findChildViewById(view, R.id.tv_register) as TextView?
            ?: throw missingView(view, R.id.tv_register)
        val titleText = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            ?: throw missingView(view, R.id.tv_title)
        ViewBindings.findChildViewById<View>(view, R.id.view_bottom)
            ?: throw missingView(view, R.id.view_bottom)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootView = view as ConstraintLayout
        // The binding keeps only the root and the five views that onViewCreated uses.
        binding = BottomSheetBlockingFundingBinding(
            rootView,
            actionButton,
            danamonText,
            explanationText,
            registerText,
            titleText
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already assigned here.
        with(binding) {
            danamonText.text = getString(2132019064)
            // The explanation string goes through toHtmlText, so its markup is rendered rather
            // than shown literally.
            explanationText.text = getString(2132019062).toHtmlText()
            // The register handler receives both the binding and this fragment, while the action
            // handler below receives only the fragment.
            registerText.setOnClickListener(
                DebouncedClickListener(
                    BlockingFundingRegisterListener(
                        this,
                        this@LoanInfoBottomSheet
                    )
                )
            )
            actionButton.setOnClickListener(
                DebouncedClickListener(
                    BlockingFundingActionListener(
                        this@LoanInfoBottomSheet
                    )
                )
            )
        }
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
