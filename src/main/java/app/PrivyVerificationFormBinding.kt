/*
 * Wraps one inflated form layout and looks up every view the form's actions use once, when the
 * binding is built, so callers reach them as typed fields instead of repeating findViewById. The
 * KTP, selfie and four numbered document slots each repeat the same six views: a container, a
 * tooltip icon, a "take" layout, a "show" layout, an image view and a retake text. The companion's
 * inflate builds the tree without a parent and passes it to the constructor, and getRoot hands
 * that same tree back for setContentView.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the Privy re-verification form (layout activity_privy_verification_form), as its actions use them. */
class PrivyVerificationFormBinding(private val rootView: View) : ViewBinding {
    /**
     * Returns the view given to the constructor, the same tree every field below was found in.
     */
    override fun getRoot(): View = rootView

    /**
     * Fields resolve in declaration order as the object is built; the result of findViewById is
     * checked against each non-null declared type, so a layout lacking any of these ids throws
     * here, at construction, not on first use.
     */
    val tvRejectReason: TextView = rootView.findViewById(R.id.tv_reject_reason)
    val ivInfoIcon: ImageView = rootView.findViewById(R.id.iv_info_icon)
    val tvInfoDescription: TextView = rootView.findViewById(R.id.tv_info_description)
    val ivSecurityIcon: ImageView = rootView.findViewById(R.id.iv_security_icon)
    val tvSecurityInfo: TextView = rootView.findViewById(R.id.tv_security_info)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)
    /**
     * The KTP slot; the selfie and document1 to document4 slots below follow the same six-view
     * shape under their own ids, so adding or renaming a view in one slot means matching changes
     * in the others.
     */
    val layoutKtp: LinearLayout = rootView.findViewById(R.id.layout_ktp)
    val ivTooltipDocumentKtp: ImageView = rootView.findViewById(R.id.iv_tooltip_document_ktp)
    val layoutTakeKtp: LinearLayout = rootView.findViewById(R.id.layout_take_ktp)
    val layoutShowKtp: LinearLayout = rootView.findViewById(R.id.layout_show_ktp)
    val ivKtp: ImageView = rootView.findViewById(R.id.iv_ktp)
    val tvRetakeKtp: TextView = rootView.findViewById(R.id.tv_retake_ktp)
    val layoutSelfie: LinearLayout = rootView.findViewById(R.id.layout_selfie)
    val ivTooltipDocumentSelfie: ImageView = rootView.findViewById(R.id.iv_tooltip_document_selfie)
    val layoutTakeSelfie: LinearLayout = rootView.findViewById(R.id.layout_take_selfie)
    val layoutShowSelfie: LinearLayout = rootView.findViewById(R.id.layout_show_selfie)
    val ivSelfie: ImageView = rootView.findViewById(R.id.iv_selfie)
    val tvRetakeSelfie: TextView = rootView.findViewById(R.id.tv_retake_selfie)
    val layoutDocument1: LinearLayout = rootView.findViewById(R.id.layout_document1)
    /**
     * The numbered tooltip ids carry an underscore before the digit (iv_tooltip_document_1) while
     * the other document ids do not (layout_document1).
     */
    val ivTooltipDocument1: ImageView = rootView.findViewById(R.id.iv_tooltip_document_1)
    val layoutTakeDocument1: LinearLayout = rootView.findViewById(R.id.layout_take_document1)
    val layoutShowDocument1: LinearLayout = rootView.findViewById(R.id.layout_show_document1)
    val ivDocument1: ImageView = rootView.findViewById(R.id.iv_document1)
    val tvRetakeDocument1: TextView = rootView.findViewById(R.id.tv_retake_document1)
    val layoutDocument2: LinearLayout = rootView.findViewById(R.id.layout_document2)
    val ivTooltipDocument2: ImageView = rootView.findViewById(R.id.iv_tooltip_document_2)
    val layoutTakeDocument2: LinearLayout = rootView.findViewById(R.id.layout_take_document2)
    val layoutShowDocument2: LinearLayout = rootView.findViewById(R.id.layout_show_document2)
    val ivDocument2: ImageView = rootView.findViewById(R.id.iv_document2)
    val tvRetakeDocument2: TextView = rootView.findViewById(R.id.tv_retake_document2)
    val layoutDocument3: LinearLayout = rootView.findViewById(R.id.layout_document3)
    val ivTooltipDocument3: ImageView = rootView.findViewById(R.id.iv_tooltip_document_3)
    val layoutTakeDocument3: LinearLayout = rootView.findViewById(R.id.layout_take_document3)
    val layoutShowDocument3: LinearLayout = rootView.findViewById(R.id.layout_show_document3)
    val ivDocument3: ImageView = rootView.findViewById(R.id.iv_document3)
    val tvRetakeDocument3: TextView = rootView.findViewById(R.id.tv_retake_document3)
    val layoutDocument4: LinearLayout = rootView.findViewById(R.id.layout_document4)
    val ivTooltipDocument4: ImageView = rootView.findViewById(R.id.iv_tooltip_document_4)
    val layoutTakeDocument4: LinearLayout = rootView.findViewById(R.id.layout_take_document4)
    val layoutShowDocument4: LinearLayout = rootView.findViewById(R.id.layout_show_document4)
    val ivDocument4: ImageView = rootView.findViewById(R.id.iv_document4)
    val tvRetakeDocument4: TextView = rootView.findViewById(R.id.tv_retake_document4)

    companion object {
        // Passing a null parent with attachToRoot false returns the layout's own root, unattached;
        // the caller attaches it, for example through setContentView.
        fun inflate(inflater: LayoutInflater): PrivyVerificationFormBinding =
            PrivyVerificationFormBinding(inflater.inflate(R.layout.activity_privy_verification_form, null, false))
    }
}
