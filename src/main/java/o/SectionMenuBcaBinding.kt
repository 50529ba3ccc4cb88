/*
 * Finds each section-menu view by its id in one inflated layout when the binding is built and
 * keeps it in a field, so callers reach the section rows, status icons, arrows and texts and the
 * submit button without further lookups; inflate creates the layout and getRoot hands back its top
 * view.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA RDL section menu's views, as SectionMenuBcaActivity and its observers use them. */
class SectionMenuBcaBinding(private val rootView: View) : ViewBinding {
    /**
     * Every lookup searches only under rootView and runs once, in declaration order, at
     * construction.
     */
    val imvBack: ImageView = rootView.findViewById(R.id.imv_back)
    val menuPersonalInformation: View = rootView.findViewById(R.id.menu_personal_information)
    val personalStatusIcon: ImageView = rootView.findViewById(R.id.personal_status_icon)
    val menuOccupationInformation: View = rootView.findViewById(R.id.menu_occupation_information)
    val occupationStatusIcon: ImageView = rootView.findViewById(R.id.occupation_status_icon)
    val occupationArrowIcon: ImageView = rootView.findViewById(R.id.occupation_arrow_icon)
    val occupationStatusText: TextView = rootView.findViewById(R.id.occupation_status_text)
    val viewOccupationInformation: View = rootView.findViewById(R.id.view_occupation_information)
    val menuFinancialInformation: View = rootView.findViewById(R.id.menu_financial_information)
    val financialStatusIcon: ImageView = rootView.findViewById(R.id.financial_status_icon)
    val financialArrowIcon: ImageView = rootView.findViewById(R.id.financial_arrow_icon)
    val financialStatusText: TextView = rootView.findViewById(R.id.financial_status_text)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = SectionMenuBcaBinding(inflater.inflate(R.layout.activity_section_menu_bca, null, false))
    }
}
