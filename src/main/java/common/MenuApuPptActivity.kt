/*
 * Shows two data sections and a submit button. Each section opens its form through one launcher,
 * and a form that returns RESULT_OK triggers menuViewModel.load() again, so the observers refresh
 * the markers and the submit's enabled state. The view model's completeness flags are inverted
 * before they reach the marker observers.
 */
package common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.map
import app.PersonalProfileActivity
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile
import core.MenuApuPptViewModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.showToast
import id.melsano.ui.apuppt.ObserveDataDocumentLambda
import id.melsano.ui.apuppt.ObserveDataEnabledLambda
import id.melsano.ui.apuppt.ObserveDataIconLambda
import id.melsano.ui.apuppt.ObserveDataImageLambda
import id.melsano.ui.apuppt.ObserveDataInvestmentLambda
import id.melsano.ui.apuppt.ObserveDataProfileLambda
import o.PersonalInfoActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The APU-PPT data check's menu (written from its observers in id/melsano/ui/apuppt): the personal
 * profile and the investment background, each opened in the completing-data (v3) form and marked
 * when incomplete; its submit, enabled once both are complete, opens the summary to confirm and send.
 */
class MenuApuPptActivity : BaseActivity(R.layout.activity_menu_apu_ppt) {

    class Binding(root: View) {
        val iconView: ImageView = root.findViewById(R.id.icon_view)
        val iconAltView: ImageView = root.findViewById(R.id.icon_alt_view)
        val submitButton: Button = root.findViewById(R.id.submit_button)
    }

    val menuViewModel: MenuApuPptViewModel by viewModel()
    /**
     * Lazy, so the views are looked up at first use, after the layout is set.
     */
    val bindingLazy: Lazy<Binding> = lazy { Binding(findViewById(android.R.id.content)) }
    /** The personal document as last loaded. */
    var personalDocument: PersonalDocumentModel? = null
    var personalProfile: PersonalProfile? = null
    /**
     * Passed unchanged to the investment form under "investment_background", the key that form
     * reads.
     */
    var investmentBackground: InvestmentBackgroundModel? = null

    /** A section form; when it comes back saved, the sections are loaded again. */
    private val sectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled form leaves the shown data as it is.
            if (it.resultCode == RESULT_OK) menuViewModel.load()
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Inside with, names like personalProfile resolve to the view model's LiveData, not to the
        // activity's fields of the same name.
        with(menuViewModel) {
            observe(personalProfile, ObserveDataProfileLambda(this@MenuApuPptActivity, this))
            observe(personalDocument, ObserveDataDocumentLambda(this@MenuApuPptActivity))
            observe(investmentBackground, ObserveDataInvestmentLambda(this@MenuApuPptActivity, this))
            // Negated so these lambdas get true when a section is incomplete.
            observe(isPersonalProfileComplete.map { !it }, ObserveDataImageLambda(this@MenuApuPptActivity))
            observe(isInvestmentBackgroundComplete.map { !it }, ObserveDataIconLambda(this@MenuApuPptActivity))
            observe(isAllComplete, ObserveDataEnabledLambda(this@MenuApuPptActivity))
            // A null message shows an empty toast.
            observe(error) { showToast(it.message.orEmpty()) }
        }
        findViewById<View>(R.id.ly_personal_profile).setOnClickListener {
            sectionLauncher.launch(Intent(this, PersonalProfileActivity::class.java))
        }
        findViewById<View>(R.id.ly_investment_background).setOnClickListener {
            // One launcher serves both sections, since either saved form needs the same reload.
            sectionLauncher.launch(Intent(this, InvestmentBackgroundActivity::class.java).putExtra("investment_background", investmentBackground))
        }
        bindingLazy.value.submitButton.setOnClickListener {
            startActivity(Intent(this, PersonalInfoActivity::class.java))
        }
        // Called last, after all observers are attached.
        menuViewModel.load()
    }
}
