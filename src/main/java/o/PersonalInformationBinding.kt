/*
 * Looks up the personal-information form's views once, by id, in an inflated
 * activity_personal_information_bca tree and keeps them as fields. inflate builds the tree and the
 * constructor does every lookup, so callers read fields instead of searching the tree again.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA RDL personal-information form's views, as PersonalInformationActivity and its handlers use them. */
class PersonalInformationBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs in the constructor. Every property is declared non-null, so an id missing
     * from the layout fails here rather than when the view is first used.
     */
    val imvBack: ImageView = rootView.findViewById(R.id.imv_back)
    val fullName: EditText = rootView.findViewById(R.id.full_name)
    val identityNumber: EditText = rootView.findViewById(R.id.identity_number)
    val ktpCounter: TextView = rootView.findViewById(R.id.ktp_counter)
    val motherMaidenName: EditText = rootView.findViewById(R.id.mother_maiden_name)
    val maritalStatus: TextView = rootView.findViewById(R.id.marital_status)
    val countryOfBirth: TextView = rootView.findViewById(R.id.country_of_birth)
    val layoutTakeKtp: View = rootView.findViewById(R.id.layout_take_ktp)
    val layoutLoadingSelfieKtp: View = rootView.findViewById(R.id.layout_loading_selfie_ktp)
    val layoutShowKtp: View = rootView.findViewById(R.id.layout_show_ktp)
    val ivRemoveKtp: ImageView = rootView.findViewById(R.id.iv_remove_ktp)
    val layoutTakeSignature: View = rootView.findViewById(R.id.layout_take_signature)
    val layoutLoadingSignature: View = rootView.findViewById(R.id.layout_loading_signature)
    val layoutShowSignature: View = rootView.findViewById(R.id.layout_show_signature)
    val ivRemoveSignature: ImageView = rootView.findViewById(R.id.iv_remove_signature)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The layout is inflated with no parent, so the root's XML layout parameters are not
         * applied until setContentView or another parent attaches it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = PersonalInformationBinding(inflater.inflate(R.layout.activity_personal_information_bca, null, false))
    }
}
