/*
 * Looks up the re-verification form's views once, when the binding is constructed. These are a
 * rejection-reason text, two arrow-and-text info rows, a document tooltip, the submit button, and
 * three document groups (NPWP, KK and DGT1). inflate inflates the layout without attaching it and
 * passes the root to the constructor, which stores it for getRoot.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the Melsano document re-verification form (layout activity_melsano_verification_form), as its handlers use them. */
class ActivityMelsanoVerificationFormBinding(private val rootView: View) : ViewBinding {
    /**
     * Property initializers run top to bottom while the binding is built; getRoot is a function,
     * so its place among them makes no difference.
     */
    override fun getRoot(): View = rootView

    val tvRejectReason: TextView = rootView.findViewById(R.id.tv_reject_reason)
    val ivInfoArrow: ImageView = rootView.findViewById(R.id.iv_info_arrow)
    val ivTooltipDocument: ImageView = rootView.findViewById(R.id.iv_tooltip_document)
    val tvInfoDescription: TextView = rootView.findViewById(R.id.tv_info_description)
    val ivSecurityArrow: ImageView = rootView.findViewById(R.id.iv_security_arrow)
    val tvSecurityInfo: TextView = rootView.findViewById(R.id.tv_security_info)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)
    /**
     * Each document group has the same six views: the group layout, a take layout, a show layout,
     * a file-name image, and images for showing and removing the picture. NPWP and DGT1 each add a
     * number field.
     */
    val layoutDocumentNpwp: LinearLayout = rootView.findViewById(R.id.layout_document_npwp)
    val layoutTakeNpwp: LinearLayout = rootView.findViewById(R.id.layout_take_npwp)
    val layoutShowNpwp: LinearLayout = rootView.findViewById(R.id.layout_show_npwp)
    val imvFileNameNpwp: ImageView = rootView.findViewById(R.id.imv_file_name_npwp)
    val ivShowPictureNpwp: ImageView = rootView.findViewById(R.id.iv_show_picture_npwp)
    val ivRemovePictureNpwp: ImageView = rootView.findViewById(R.id.iv_remove_picture_npwp)
    val etNpwpNumber: EditText = rootView.findViewById(R.id.et_npwp_number)
    /**
     * The KK group has no number EditText; only NPWP and DGT1 carry one.
     */
    val layoutDocumentKk: LinearLayout = rootView.findViewById(R.id.layout_document_kk)
    val layoutTakeKk: LinearLayout = rootView.findViewById(R.id.layout_take_kk)
    val layoutShowKk: LinearLayout = rootView.findViewById(R.id.layout_show_kk)
    val imvFileNameKk: ImageView = rootView.findViewById(R.id.imv_file_name_kk)
    val ivShowPictureKk: ImageView = rootView.findViewById(R.id.iv_show_picture_kk)
    val ivRemovePictureKk: ImageView = rootView.findViewById(R.id.iv_remove_picture_kk)
    val layoutDocumentDgt1: LinearLayout = rootView.findViewById(R.id.layout_document_dgt1)
    val layoutTakeDgt1: LinearLayout = rootView.findViewById(R.id.layout_take_dgt1)
    val layoutShowDgt1: LinearLayout = rootView.findViewById(R.id.layout_show_dgt1)
    val imvFileNameDgt1: ImageView = rootView.findViewById(R.id.imv_file_name_dgt1)
    val ivShowPictureDgt1: ImageView = rootView.findViewById(R.id.iv_show_picture_dgt1)
    val ivRemovePictureDgt1: ImageView = rootView.findViewById(R.id.iv_remove_picture_dgt1)
    val etDgt1Number: EditText = rootView.findViewById(R.id.et_dgt1_number)

    companion object {
        // Uses a null parent and no attachment, so the activity using the binding must set the
        // root as its content.
        fun inflate(inflater: LayoutInflater): ActivityMelsanoVerificationFormBinding =
            ActivityMelsanoVerificationFormBinding(inflater.inflate(R.layout.activity_melsano_verification_form, null, false))
    }
}
