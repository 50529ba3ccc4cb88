/*
 * Looks up every view of the personal-document layout by id once, when the binding is constructed,
 * and exposes each one as a property. If an id is missing from the layout, findViewById returns
 * null, and assigning that null to a non-null property throws at construction instead of on first
 * use. The form's handlers read these properties to show, hide and check the KTP, selfie, NPWP and
 * supporting-file parts.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.custom.CustomEditText

/** Views of the personal-document form (layout activity_personal_document), as its handlers use them. */
class PersonalDocumentBinding(private val rootView: View) : ViewBinding {
    /**
     * Returns the inflated layout root that the activity shows.
     */
    override fun getRoot(): View = rootView

    val layoutTakeKtp: LinearLayout = rootView.findViewById(R.id.layout_take_ktp)
    val layoutShowKtp: LinearLayout = rootView.findViewById(R.id.layout_show_ktp)
    val layoutLoadingKtp: LinearLayout = rootView.findViewById(R.id.layout_loading_ktp)
    val tvKtpError: TextView = rootView.findViewById(R.id.tv_ktp_error)
    val labelNik: TextView = rootView.findViewById(R.id.label_nik)
    val fieldKtpId: TextInputLayout = rootView.findViewById(R.id.field_ktp_id)
    /**
     * CustomEditText fields hold the KTP number, the full name and the NPWP number that the
     * validators read.
     */
    val etKtp: CustomEditText = rootView.findViewById(R.id.et_ktp)
    val labelFullname: TextView = rootView.findViewById(R.id.label_fullname)
    val fieldFullname: TextInputLayout = rootView.findViewById(R.id.field_fullname)
    val etFullname: CustomEditText = rootView.findViewById(R.id.et_fullname)
    val layoutTakeSelfie: LinearLayout = rootView.findViewById(R.id.layout_take_selfie)
    val tvRetakeSelfie: TextView = rootView.findViewById(R.id.tv_retake_selfie)
    /**
     * cbHasNpwp and cbNoNpwp both trigger a recheck, but submitForm decides NPWP presence from
     * cbNoNpwp alone.
     */
    val cbHasNpwp: CheckBox = rootView.findViewById(R.id.cb_has_npwp)
    val cbNoNpwp: CheckBox = rootView.findViewById(R.id.cb_no_npwp)
    val cbHusbandNpwp: CheckBox = rootView.findViewById(R.id.cb_husband_npwp)
    val tvNpwpInfo: TextView = rootView.findViewById(R.id.tv_npwp_info)
    val ivNpwpInfo: ImageView = rootView.findViewById(R.id.iv_npwp_info)
    val layoutTakeNpwp: LinearLayout = rootView.findViewById(R.id.layout_take_npwp)
    val tvRetakeNpwp: TextView = rootView.findViewById(R.id.tv_retake_npwp)
    val layoutShowNpwp: LinearLayout = rootView.findViewById(R.id.layout_show_npwp)
    val layoutLoadingNpwp: LinearLayout = rootView.findViewById(R.id.layout_loading_npwp)
    val tvNpwpError: TextView = rootView.findViewById(R.id.tv_npwp_error)
    val labelNpwp: TextView = rootView.findViewById(R.id.label_npwp)
    val fieldNpwpId: TextInputLayout = rootView.findViewById(R.id.field_npwp_id)
    val etNpwp: CustomEditText = rootView.findViewById(R.id.et_npwp)
    val layoutTakeFile: LinearLayout = rootView.findViewById(R.id.layout_take_file)
    val tvRetakeFile: TextView = rootView.findViewById(R.id.tv_retake_file)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)

    companion object {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters from the
        // XML are not applied until the view is added to a parent.
        fun inflate(inflater: LayoutInflater): PersonalDocumentBinding =
            PersonalDocumentBinding(inflater.inflate(R.layout.activity_personal_document, null, false))
    }
}
